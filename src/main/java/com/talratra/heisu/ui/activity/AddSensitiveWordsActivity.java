/*
 * Creates a sensitive word, or edits an existing one, for a given owner type and config id. A
 * positive record id ("id2") switches the title and the request from create to update. Both paths
 * post FlushSensitiveWordsEvent on success so listeners can reload, then close the screen.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.event.FlushSensitiveWordsEvent;
import com.common.data.req.SensitiveWordReq;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityAddSensitiveWordsBinding;

import org.greenrobot.eventbus.EventBus;

public class AddSensitiveWordsActivity extends BaseActivity<ActivityAddSensitiveWordsBinding> {

    private int mOwnerType;
    private int cId;
    private int rId;
    private String mWord;
    private int mMatchType;

    /**
     * Builds a launch intent carrying only the owner type, config id and record id. The "word" and
     * "matchType" extras read in initView are not set here, so intents from this helper start with
     * no word and match type 0.
     */
    public static Intent newIntent(Context context, int ownerType, int cId, int rId) {
        Intent intent = new Intent(context, AddSensitiveWordsActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", cId);
        intent.putExtra("id2", rId);
        return intent;
    }

    @Override
    protected ActivityAddSensitiveWordsBinding createViewBind() {
        return ActivityAddSensitiveWordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        cId = getIntent().getIntExtra("id", 0);
        rId = getIntent().getIntExtra("id2", 0);
        mWord = getIntent().getStringExtra("word");
        mMatchType = getIntent().getIntExtra("matchType", 0);
        // Any rId of 0 or below, including the default when "id2" is absent, is treated as a new
        // word.
        binding.viewTitle.setTitle(rId > 0 ? "编辑敏感词" : "新增敏感词");
        initListener();
        initData();
    }

    private void initData() {
        // Match type 1 selects the accurate option and 2 the vague one. Any other value, such as
        // the default 0, leaves both unselected.
        binding.layoutAccurate.setSelected(mMatchType == 1);
        binding.layoutVague.setSelected(mMatchType == 2);
        if (!TextUtils.isEmpty(mWord)) {
            binding.etContent.setText(mWord);
        }
    }

    private void initListener() {
        // The two option layouts act as a radio pair. Each click selects one and clears the other.
        binding.layoutAccurate.setOnClickListener(v -> {
            binding.layoutAccurate.setSelected(true);
            binding.layoutVague.setSelected(false);
        });

        binding.layoutVague.setOnClickListener(v -> {
            binding.layoutAccurate.setSelected(false);
            binding.layoutVague.setSelected(true);
        });

        binding.tvCreate.setOnClickListener(v -> {
            // The text is not trimmed, so only a completely empty field is rejected.
            String content = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入敏感词");
                return;
            }
            SensitiveWordReq req = new SensitiveWordReq();
            req.setConfigId(cId);
            req.setConfigType(mOwnerType);
            req.setWord(content);
            // When neither option is selected, for example after opening with matchType 0 and
            // tapping neither, isSelected is false and the request goes out with match type 2.
            req.setMatchType(binding.layoutAccurate.isSelected() ? 1 : 2);

            // The create and update branches share the same success handling and differ only in
            // which CommonBiz call they make.
            if (rId > 0) {
                startTask(CommonBiz.getInstance().updateSensitiveWord(rId, req), response -> {
                    EventBus.getDefault().post(new FlushSensitiveWordsEvent());
                    ToastUtils.showShort(R.string.operator_suc);
                    finish();
                });
            } else {
                startTask(CommonBiz.getInstance().createSensitiveWord(req), response -> {
                    EventBus.getDefault().post(new FlushSensitiveWordsEvent());
                    ToastUtils.showShort(R.string.operator_suc);
                    finish();
                });
            }
        });
    }
}
