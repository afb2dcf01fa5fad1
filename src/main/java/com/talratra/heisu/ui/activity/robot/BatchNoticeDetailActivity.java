/*
 * Builds a new batch notification from a list of message items and sends it with
 * CommonBiz.createNotifications. initView reads the launch extras, shows or hides the group
 * section by owner type, registers the picker launcher and listeners, then fills the form from an
 * optional NotificationsRes. The group picker (SelectUnionGroupActivity) returns its choice
 * through launcherAddGroup into mContactItemBeans and selectedGroupIdList; the all-groups switch
 * listener, initData and submit all read and reset that shared state. submit validates, builds the
 * request, and on success posts FlushBatchNoticeEvent and finishes.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.FlushBatchNoticeEvent;
import com.common.data.response.MyGroupInUnionRes;
import com.common.data.response.NotificationsRes;
import com.common.net.CommonBiz;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.databinding.ActivityBatchNoticeDetailBinding;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.util.VIPTipsUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增批量通知
 */
public class BatchNoticeDetailActivity extends BaseMsgListActivity<ActivityBatchNoticeDetailBinding> {

    private String mOwnerId;
    private String mRobotUserId;
    private int mOwnerType;
    private NotificationsRes mNotificationsRes;

    /**
     * Registered inside initView via initListener, before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcherAddGroup;
    /**
     * Null until the picker returns, and null again after the all-groups switch turns on; submit
     * uses that null to fall back to selectedGroupIdList.
     */
    private List<MyGroupInUnionRes> mContactItemBeans;
    List<String> selectedGroupIdList = new ArrayList<>();//选择的群id

    /**
     * The notice is attached only when non-null, so getSerializableExtra in initView returns null
     * and the form starts blank.
     */
    public static Intent newIntent(Context context, int type, String id, String id2, NotificationsRes notificationsRes) {
        Intent intent = new Intent(context, BatchNoticeDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("id2", id2);
        if (notificationsRes != null) {
            intent.putExtra("object", notificationsRes);
        }
        return intent;
    }

    @Override
    protected ActivityBatchNoticeDetailBinding createViewBind() {
        return ActivityBatchNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing type reads as 0; since only type 1 hides the group section, 0 takes the group
        // branch, and submit then skips both the group check and the VIP check.
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        mNotificationsRes = (NotificationsRes) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        binding.viewTitle.setTitle("新增批量通知").setRightTv("发送", view -> submit());

        if (mOwnerType == 1) {
            binding.unionLayout.setVisibility(View.GONE);
        } else {
            binding.unionLayout.setVisibility(View.VISIBLE);
            // Checked before the listener below is attached, so this default does not run the
            // listener.
            binding.allGroupSwitch.setChecked(true);
            binding.selGroupLayout.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.groupCountTv.setText("");

            binding.allGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Going back to all groups drops the preselected ids, so a later picker
                        // opens empty. mContactItemBeans is dropped too, so turning the switch
                        // off again needs a new pick.
                        selectedGroupIdList.clear();
                        mContactItemBeans = null;
                        binding.selGroupLayout.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.groupCountTv.setText("");
                    } else {
                        binding.selGroupLayout.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        // initData comes after the listener setup, so restoring allGroup=0 from a saved notice
        // flips the switch and the listener shows the group picker row.
        queryIsVip();
        initRvContent();
        initListener();
        initData();
    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int n) {
        // For example n=3 shows the bar with "共3个"; n=0 hides it.
        binding.layoutSendMsg.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        binding.tvCount.setText("共" + n + "个");
    }

    private void initListener() {
        launcherAddGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The picked beans replace any earlier pick, and the id list is rebuilt from
                    // their IM group ids so the next picker launch preselects them; two picks show
                    // "2个群".
                    mContactItemBeans = (List<MyGroupInUnionRes>) data.getSerializableExtra("list");
                    selectedGroupIdList = new ArrayList<>();
                    for (MyGroupInUnionRes bean : mContactItemBeans) {
                        selectedGroupIdList.add(bean.getImGroupId());
                    }
                    binding.groupCountTv.setText(mContactItemBeans.size() + "个群");
                }
            }
        });
        binding.selGroupLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectUnionGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("unionId", mOwnerId);
            bundle.putString("title", "选择通知群");
            bundle.putBoolean("single", false);
            // The current ids are handed over as the picker's preselection.
            bundle.putSerializable("list", (Serializable) selectedGroupIdList);
            intent.putExtras(bundle);
            launcherAddGroup.launch(intent);
        });

        binding.tvAddContent.setOnClickListener(view -> addMsg());

    }

    private void initData() {
        // New notices default to @all; a prefilled notice overrides this only when its atAll is
        // "1".
        binding.switchAtAll.setChecked(true);

        if (mNotificationsRes != null) {
            binding.switchAtAll.setChecked(TextUtils.equals("1", mNotificationsRes.getAtAll()));
            String content = mNotificationsRes.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Content is a JSON array of MessageContentBean, the same form submit writes with
                // gson.toJson, so a saved notice round-trips into the adapter.
                List<MessageContentBean> list = GsonUtils.fromJson(content, new TypeToken<List<MessageContentBean>>() {
                }.getType());
                mSendContentAdapter.submitList(list);
                flushCount(mSendContentAdapter.getItems().size());
            }

            // The saved all-groups choice is restored. The prefilled group ids become the picker's
            // preselection and, until a new pick, the send targets; the count shows their number.
            binding.allGroupSwitch.setChecked(mNotificationsRes.getAllGroup() == 1);
            // This is the notice's own list object, not a copy made here, so the switch's clear()
            // also empties it.
            selectedGroupIdList = mNotificationsRes.getImGroupIds();
            binding.groupCountTv.setText(mNotificationsRes.getImGroupIds().size() + "个群");
        }
    }

    //执行创建
    private void submit() {
        // Checks run in order: content must exist, then a type 2 partial send needs picked groups
        // (or the prefilled ids until the picker has returned), then type 1 needs VIP. The first
        // failure stops the send.
        if (CollectionUtils.isEmpty(mSendContentAdapter.getItems())) {
            ToastUtils.showShort("请添加需要发送的内容");
            return;
        }
        if (mOwnerType == 2 && !binding.allGroupSwitch.isChecked()
                && (mContactItemBeans == null ? CollectionUtils.isEmpty(selectedGroupIdList) : mContactItemBeans.isEmpty())) {
            ToastUtils.showShort("请选择需要通知的群");
            return;
        }

        if (mOwnerType == 1 && !isVIP) {
            VIPTipsUtils.showTips(this, null);
            return;
        }

        // The request always carries status "1", an empty name, and contentNum as the item count
        // in string form.
        Gson gson = new GsonBuilder().create();
        NotificationsRes res = new NotificationsRes();
        res.setOwnerId(mOwnerId);
        res.setOwnerType(mOwnerType);
        res.setRobotUserId(mRobotUserId);
        res.setNotificationName("");
        res.setContent(gson.toJson(mSendContentAdapter.getItems()));
        res.setContentNum("" + mSendContentAdapter.getItems().size());
        res.setAtAll(binding.switchAtAll.isChecked() ? "1" : "0");
        res.setStatus("1");
        // Target ids: for type 1 this is the owner id alone. For type 2 with all groups it stays
        // empty and allGroup=1 carries the meaning. Otherwise it holds each picked group's IM id,
        // or the prefilled ids until the picker has returned.
        List<String> list = new ArrayList<>();
        if (mOwnerType == 1) {
            list.add(mOwnerId);
        } else {
            //群聊
            if (binding.allGroupSwitch.isChecked()) {
                res.setAllGroup(1);
            } else {
                res.setAllGroup(0);
                if (mContactItemBeans == null) {
                    list.addAll(selectedGroupIdList);
                }
                // The null check in the loop condition keeps the prefilled-ids path from also
                // reading beans.
                for (int i = 0; mContactItemBeans != null && i < mContactItemBeans.size(); i++) {
                    list.add(mContactItemBeans.get(i).getImGroupId());
                }
            }
        }
        res.setImGroupIds(list);

        // The dialog is dismissed in the success callback only; on success the event lets
        // subscribers refresh before this screen closes.
        showRunningDialog();

        startTask(CommonBiz.getInstance().createNotifications(res), (response) -> {
            dismissRunningDialog();
            ToastUtils.showShort(R.string.operator_suc);
            EventBus.getDefault().post(new FlushBatchNoticeEvent());
            finish();
        });


    }

}
