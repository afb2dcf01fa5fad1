/*
 * Provides the screen for creating or editing a keyword auto-reply rule, made of up to 10
 * keywords, a list of message contents to send and a reply mode. The launching Intent carries an
 * owner type, two ids and, when editing, an existing KeyWordRes whose JSON keyword and content
 * strings are parsed to prefill both lists. Keywords are added and edited through AddKeywordPop,
 * and contents go into the inherited mSendContentAdapter. Saving serializes both lists back to
 * JSON in a new KeyWordRes, then creates or updates on the server depending on whether a rule was
 * passed in. It then posts KeywordManagerEvent and finishes, and for owner type 1 saving first
 * requires the asynchronously fetched VIP flag.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.KeywordManagerEvent;
import com.common.data.response.ItemKeywordRes;
import com.common.data.response.KeyWordRes;
import com.common.net.CommonBiz;
import com.common.widget.MyGridLayoutManager;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.AddKeywordAdapter;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.databinding.ActivityAddKeywordBinding;
import com.talratra.heisu.ui.pop.AddKeywordPop;
import com.talratra.heisu.util.VIPTipsUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑关键字
 */
public class AddKeywordActivity extends BaseMsgListActivity<ActivityAddKeywordBinding> {
    /**
     * Owner type 1 is the only type whose save is gated behind VIP status.
     */
    private int mOwnerType;
    private String mOwnerId;
    /**
     * Sent as the configId of the submitted rule.
     */
    private String mId;

    private AddKeywordAdapter mAddKeywordAdapter;
    /**
     * Rule being edited; null means create mode, which decides between createKeywords and
     * putKeywords in submit.
     */
    private KeyWordRes mKeyWordRes;

    /**
     * When keyWordRes is null no "object" extra is written, so getSerializableExtra returns null
     * and the screen opens in create mode.
     */
    public static Intent newIntent(Context context, int type, String id, String id2, KeyWordRes keyWordRes) {
        Intent intent = new Intent(context, AddKeywordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("id2", id2);
        if (keyWordRes != null) {
            intent.putExtra("object", keyWordRes);
        }
        return intent;
    }

    /**
     * Starts false and changes only when the getVipInfo response arrives, so a type-1 save tapped
     * before then shows the VIP tips instead of submitting.
     */
    boolean isVIP = false;

    @Override
    protected ActivityAddKeywordBinding createViewBind() {
        return ActivityAddKeywordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mId = getIntent().getStringExtra("id2");

        mKeyWordRes = (KeyWordRes) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        binding.viewTitle
                .setTitle("新增关键词")
                .setRightTv(getString(R.string.save), v1 -> {
                    if (mOwnerType == 1 && !isVIP) {
                        VIPTipsUtils.showTips(this, null);
                        return;
                    }
                    submit();
                });

        // Must run before initData, which submits parsed keywords into mAddKeywordAdapter created
        // here.
        initKeyWordRv();
        initRvContent();
        initListener();
        // Defaults the reply mode to all-reply; initData overrides this when an existing rule says
        // otherwise.
        binding.layoutAllReply.setSelected(true);

        initData();
        queryIsVip();
    }

    @Override
    public void queryIsVip() {
        startTask(CommonBiz.getInstance().getVipInfo(), data -> {
            isVIP = data.data.isVip();
        });
    }

    private void initData() {
        if (mKeyWordRes != null) {
            // Reply mode "1" selects all-reply; any other value, including null, selects random.
            if (TextUtils.equals("1", mKeyWordRes.getReplyMode())) {
                binding.layoutAllReply.setSelected(true);
                binding.layoutRandom.setSelected(false);
            } else {
                binding.layoutAllReply.setSelected(false);
                binding.layoutRandom.setSelected(true);
            }
            try {
                String keywords = mKeyWordRes.getKeywords();
                if (!TextUtils.isEmpty(keywords)) {
                    // Keywords are stored as a JSON array of ItemKeywordRes, the same format
                    // submit writes; for example three entries make the counter read "3/10".
                    List<ItemKeywordRes> list = GsonUtils.fromJson(keywords, new TypeToken<List<ItemKeywordRes>>() {
                    }.getType());
                    mAddKeywordAdapter.submitList(list);
                    binding.keyCountTv.setText(list.size() + "/10");
                }
            } catch (Exception e) {
                ;
            }

            String content = mKeyWordRes.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Content is a JSON array of MessageContentBean, again matching what submit sends.
                List<MessageContentBean> list = GsonUtils.fromJson(content, new TypeToken<List<MessageContentBean>>() {
                }.getType());
                mSendContentAdapter.submitList(list);
                flushCount(mSendContentAdapter.getItems().size());
            }
        }
    }

    private void initListener() {
        binding.layoutAllReply.setOnClickListener(v -> {
            binding.layoutAllReply.setSelected(true);
            binding.layoutRandom.setSelected(false);
        });
        binding.layoutRandom.setOnClickListener(v -> {
            binding.layoutAllReply.setSelected(false);
            binding.layoutRandom.setSelected(true);
        });
        binding.layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the list at 10 keywords before the popup opens; position -1 marks the popup
                // result as a new entry.
                if (mAddKeywordAdapter.getItemCount() >= 10) {
                    ToastUtils.showShort("最多添加10个关键词");
                    return;
                }
                showAddKeywordPop(-1, null);
            }
        });
        binding.tvCreate.setOnClickListener(v -> {
            addMsg(1);
        });


    }

    private void showAddKeywordPop(int position, ItemKeywordRes itemKeywordRes) {
        AddKeywordPop pop = new AddKeywordPop(this, position, itemKeywordRes);
        pop.setCallBack(new AddKeywordPop.CallBack() {
            @Override
            public void doConfirm(ItemKeywordRes itemKeywordRes, int position) {
                // A negative position means a new keyword, rejected if its content exactly equals
                // (case-sensitive String.equals) an existing one; otherwise the row at position is
                // updated in place with the new match type and content.
                if (position < 0) {
                    for (ItemKeywordRes res : mAddKeywordAdapter.getItems()) {
                        if (res.getContent().equals(itemKeywordRes.getContent())) {
                            ToastUtils.showShort("已添加过当前关键词");
                            return;
                        }
                    }
                    mAddKeywordAdapter.add(itemKeywordRes);
                } else {
                    ItemKeywordRes item = mAddKeywordAdapter.getItem(position);
                    item.setMatchType(itemKeywordRes.getMatchType());
                    item.setContent(itemKeywordRes.getContent());
                    mAddKeywordAdapter.notifyItemChanged(position);
                }

                // The counter is refreshed after both the add and the edit path.
                binding.keyCountTv.setText(mAddKeywordAdapter.getItemCount() + "/10");
            }

            @Override
            public void doCancel() {

            }
        });

        new XPopup.Builder(this)
                .asCustom(pop)
                .show();

    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int count) {
        // For example a count of 0 hides the send-message section and shows "共0个"; any positive
        // count shows it.
        binding.layoutSendMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvCount.setText("共" + count + "个");
    }


    private void initKeyWordRv() {
        // A one-column grid, so keywords lay out as a vertical list.
        binding.rvKeyword.setLayoutManager(new MyGridLayoutManager(this, 1));
        mAddKeywordAdapter = new AddKeywordAdapter();
        binding.rvKeyword.setAdapter(mAddKeywordAdapter);
        mAddKeywordAdapter.addOnItemChildClickListener(R.id.iv_edit, (adapter, view, position) -> {
            // Passing the row's position makes the popup callback take the in-place edit branch.
            showAddKeywordPop(position, adapter.getItem(position));

        });
        mAddKeywordAdapter.addOnItemChildClickListener(R.id.iv_del, new BaseQuickAdapter.OnItemChildClickListener<ItemKeywordRes>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ItemKeywordRes, ?> adapter, @NonNull View v, int position) {
                // Removal is local only; the server sees it when the rule is saved.
                mAddKeywordAdapter.removeAt(position);
                binding.keyCountTv.setText(mAddKeywordAdapter.getItemCount() + "/10");
            }
        });
    }


    private void submit() {
        List<ItemKeywordRes> items = mAddKeywordAdapter.getItems();
        // Validation runs keywords first, then contents, and returns after the first failure
        // without contacting the server.
        if (CollectionUtils.isEmpty(items)) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
        if (CollectionUtils.isEmpty(mSendContentAdapter.getItems())) {
            ToastUtils.showShort("请添加需要发送的内容");
            return;
        }
        KeyWordRes res = new KeyWordRes();

        res.setConfigId(mId);
        // 关键字列表
        Gson gson = new GsonBuilder().create();

        // Both lists are sent as JSON strings, the same shape initData parses back when editing.
        res.setKeywords(gson.toJson(items));

        res.setContent(gson.toJson(mSendContentAdapter.getItems()));

        // 内容数量
        res.setContentNum(mSendContentAdapter.getItems().size() + "");
        // 内容回复模式 1-全部回复，2-随机回复

        res.setReplyMode(binding.layoutAllReply.isSelected() ? "1" : "2");

        // Every saved rule gets status "1" and the logged-in IM user id as creator.
        res.setStatus("1");
        res.setCreatorId(TUILogin.getUserId());


        // The running dialog is dismissed inside the success callbacks below.
        showRunningDialog();
        // Without an existing rule a new one is created; otherwise the existing id is updated.
        // Both paths post KeywordManagerEvent so subscribers can reload, then close the screen.
        if (mKeyWordRes == null) {
            // 新增
            startTask(CommonBiz.getInstance().createKeywords(res), data -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new KeywordManagerEvent());
                finish();
            });
        } else {
            startTask(CommonBiz.getInstance().putKeywords(mKeyWordRes.getId(), res), data -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new KeywordManagerEvent());
                finish();
            });
        }
    }

    /**
     * Joins keyword contents with commas, for example ["a","b"] becomes "a,b"; an empty list gives
     * "".
     */
    private String getKeywords(List<ItemKeywordRes> itemKeywordRes) {
        String data = "";
        for (ItemKeywordRes res : itemKeywordRes) {
            if (TextUtils.isEmpty(data)) {
                data = res.getContent();
            } else {
                data += "," + res.getContent();
            }
        }
        return data;
    }

}
