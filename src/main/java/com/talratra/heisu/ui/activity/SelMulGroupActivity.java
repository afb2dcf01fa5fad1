/*
 * Hosts a MyGroupFragment in multi-select mode so the user can pick several groups. selMap holds
 * the current selection and is public, and flushView redraws the bottom strip and count from it.
 * The "type" extra decides what the next button does: type "1" opens GroupSendDetailActivity with
 * the picked groups, and type "2" returns them to the caller as the activity result.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.BaseActivity;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupAdapter;
import com.talratra.heisu.databinding.ActivitySelMulGroupBinding;
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity;
import com.talratra.heisu.ui.fragment.MyGroupFragment;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelMulGroupActivity extends BaseActivity<ActivitySelMulGroupBinding> {
    public static final String TYPE_GROUP_SEND = "1";//群发列表的选群
    public static final String TYPE_ADD_GROUP = "2";//进群消息入群设置的选群
    /**
     * flushView shows this map's values, so the strip follows HashMap iteration order rather than
     * the order in which groups were picked.
     */
    public Map<String, ContactItemBean> selMap = new HashMap<>();
    /**
     * Filled only in TYPE_ADD_GROUP mode, from a "list" extra that neither newIntent overload
     * adds, so the caller must put it on the intent itself.
     */
    public List<String> hasSelId = new ArrayList<>();

    public static Intent newIntent(Context context, String type, String gId) {
        Intent intent = new Intent(context, SelMulGroupActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", gId);
        return intent;
    }

    /**
     * Adds gIds under "id2". The shorter overload leaves it absent, so initView reads null for it.
     */
    public static Intent newIntent(Context context, String type, String gId, String gIds) {
        Intent intent = new Intent(context, SelMulGroupActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", gId);
        intent.putExtra("id2", gIds);
        return intent;
    }

    private String mType;
    private String gId;
    private String gIds;
    private MyGroupFragment fragment;
    private CreateGroupAdapter mCreateGroupAdapter;

    @Override
    protected ActivitySelMulGroupBinding createViewBind() {
        return ActivitySelMulGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // newIntent stored the type as a String, so the Serializable read is cast back to one.
        mType = (String) getIntent().getSerializableExtra("type");
        gId = getIntent().getStringExtra("id");
        gIds = getIntent().getStringExtra("id2");
        if (TextUtils.equals(TYPE_ADD_GROUP, mType)) {
            List<String> list = (List<String>) getIntent().getSerializableExtra("list");
            if (!CollectionUtils.isEmpty(list)) {
                hasSelId.addAll(list);
            }
        }
        // The select-all lambda runs only on click, by which point fragment has already been
        // assigned a few lines below.
        binding.viewTitle.setTitle("选择群聊").setRightTv(R.string.ybc_all_select, v -> {
            fragment.allSel();
        });

        fragment = MyGroupFragment.newInstance(true, gId, gIds);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();

        initRv();
        initListener();
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A horizontal strip that shows the chosen groups.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvData.setLayoutManager(manager);
        mCreateGroupAdapter = new CreateGroupAdapter();
        binding.rvData.setAdapter(mCreateGroupAdapter);
    }

    private void initListener() {
        binding.tvNext.setOnClickListener(v -> {
            if (TextUtils.equals(TYPE_GROUP_SEND, mType)) {
                // Neither newIntent overload sets "ScheduledSend", so the value is 1 unless the
                // caller adds the extra. The groups sent are the adapter's items, that is, the
                // last snapshot flushView submitted.
                int scheduledSend = getIntent().getIntExtra("ScheduledSend", 1);
                ActivityUtils.startActivity(GroupSendDetailActivity.newIntent(this, mCreateGroupAdapter.getItems(), 2, scheduledSend));
                finish();
            } else if (TextUtils.equals(TYPE_ADD_GROUP, mType)) {
                List<ContactItemBean> list = mCreateGroupAdapter.getItems();
                Intent intent = new Intent();
                // The chosen ContactItemBean list goes back under "list".
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
    }

    public void flushView() {
        // When the map is empty only the bottom bar is hidden. The adapter and count keep their
        // old contents until the next non-empty flush replaces them.
        if (!selMap.isEmpty()) {
            binding.tvCount.setText(getString(R.string.has_select_count_, selMap.size()));
            List<ContactItemBean> itemBeans = selMap.values().stream().collect(Collectors.toList());
            mCreateGroupAdapter.submitList(itemBeans);
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }


}
