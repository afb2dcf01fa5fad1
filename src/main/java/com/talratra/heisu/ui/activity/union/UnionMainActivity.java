/*
 * Shows the settings screen for one alliance, identified by the "id" extra, and routes to its
 * sub-screens. Each time the screen resumes, loadData sends two requests: the alliance details
 * fill the header and the auto-review switch, and the role query sets unionRole and reveals the
 * disband or invite entry. Most click handlers wait for the details to arrive, and the manager
 * entry also waits for the role. Toggling the switch sends an edit request. The invite flow goes
 * popup, then friend picker, then launcher result, and sends a custom IM message to the chosen
 * contact.
 */
package com.talratra.heisu.ui.activity.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.UpdateGroupEvent;
import com.common.data.event.UpdateUnionDataEvent;
import com.common.data.req.AllianceEditReq;
import com.common.data.response.GroupUnionDetailRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.common.widget.ImageHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.databinding.ActivityUnionMainBinding;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.pop.InviteJoinUnionPop;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteJoinUnionMsg;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnionMainActivity extends BaseActivity<ActivityUnionMainBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Alliance id read from the "id" extra. Every request and sub-screen on this page is keyed by
     * it.
     */
    private String mId;
    /**
     * Null until the first allianceInfo response arrives, and replaced on each resume. Handlers
     * that need it return early while it is null.
     */
    private GroupUnionDetailRes mGroupUnionDetailRes;
    /**
     * Static, so the value is shared by all instances and kept after this screen finishes. It is
     * reset to -1 on each load and set when the role query returns; until then the manager entry
     * does nothing.
     */
    private static int unionRole = -1;


    /**
     * Pairs with initView, which reads the same "id" key back.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, UnionMainActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected ActivityUnionMainBinding createViewBind() {
        return ActivityUnionMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("联盟设置").setIvBack(R.mipmap.ic_back_white).setRightImage(R.mipmap.icon_setting, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(GroupUnionBasicInfoActivity.newIntent(UnionMainActivity.this, mId));
            }
        }).setTitleColor(getResources().getColor(R.color.white));
        // Listeners are attached once here, while data is reloaded on every resume.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView means the header, switch and role are queried
        // again each time the screen comes back to the foreground.
        loadData();
    }

    private void initListener() {
        binding.layoutWanQun.setOnClickListener(view -> {
            if (mGroupUnionDetailRes == null) {
                return;
            }
            ActivityUtils.startActivity(WanQunBroadcastActivity.newIntent(UnionMainActivity.this, mId, mGroupUnionDetailRes.getRobotUserId()));
        });
        binding.layoutManager.setOnClickListener(view -> {
            // A negative role means the role query has not answered since the last loadData reset
            // it.
            if (mGroupUnionDetailRes == null || unionRole < 0) {
                return;
            }
            ActivityUtils.startActivity(UnionManagerActivity.newIntent(UnionMainActivity.this, mGroupUnionDetailRes, unionRole));
        });
        binding.layoutStatistics.setOnClickListener(view -> {
            // Statistics only need the id, so this entry works before the details load.
            ActivityUtils.startActivity(UnionStatActivity.newIntent(this, mId));
        });

        binding.layoutRobot.setOnClickListener(view -> {
            if (mGroupUnionDetailRes == null) {
                return;
            }
            // Owner type 2 makes UnionRobotActivity use its alliance titles and hide the kick row,
            // because that screen treats any value other than 1 as an alliance.
            ActivityUtils.startActivity(UnionRobotActivity.newIntent(UnionMainActivity.this, 2, mId, mGroupUnionDetailRes.getRobotId()));
        });
        // Disbanding goes through a confirm popup.
        binding.tvDel.setOnClickListener(view -> {
            CommonPop commonPop = new CommonPop(this);
            commonPop.setCallBack(new CommonPop.CallBack() {
                @Override
                public void doConfirm() {
                    showRunningDialog();
                    // On response, two events are posted so that other subscribers can refresh
                    // their alliance and group data, and then this screen finishes.
                    startTask(CommonBiz.getInstance().allianceDisband(mId), response -> {
                        dismissRunningDialog();
                        ToastUtils.showShort(com.talratra.heisu.R.string.operator_suc);
                        EventBus.getDefault().post(new UpdateUnionDataEvent());
                        EventBus.getDefault().post(new UpdateGroupEvent());
                        finish();
                    });
                }

                @Override
                public void doCancel() {

                }
            });
            commonPop.setTitle("提醒").setContent("解散群联盟后无法恢复，是否继续？");
            XPopup.Builder builder = new XPopup.Builder(this);
            // The popup ignores back presses, outside taps and drags, so only its own buttons
            // close it.
            builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(commonPop).show();
        });
        binding.switchApply.setOnCheckedChangeListener(this);
        // The invite popup offers two routes: apply with the current user's own group, or pick a
        // friend to receive an invite message.
        binding.inviteJoinTv.setOnClickListener(view1 -> {
            InviteJoinUnionPop inviteJoinUnionPop = new InviteJoinUnionPop(UnionMainActivity.this);
            inviteJoinUnionPop.setCallBack(new InviteJoinUnionPop.CallBack() {
                @Override
                public void myGroupJoin() {
                    ActivityUtils.startActivity(ApplyAddGroupUnionActivity.newIntent(UnionMainActivity.this, mId, TUILogin.getUserId(), TUILogin.getNickName()));
                }

                @Override
                public void friendGroupJoin() {
                    // The picker result comes back through launcher below, which reads only the
                    // first contact in the returned list.
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", 1);
                    bundle.putInt("type", 12);
                    Intent intent = new Intent(UnionMainActivity.this, SelectFriendActivity.class);
                    intent.putExtras(bundle);
                    launcher.launch(intent);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(UnionMainActivity.this);
            // Unlike the disband dialog, this popup can be closed by back, an outside tap or a
            // drag.
            builder.dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true).asCustom(inviteJoinUnionPop).show();
        });
    }

    private void loadData() {
        // Resetting the role blocks the manager entry until the new role query answers, so a stale
        // role is never passed on.
        unionRole = -1;
        startTask(CommonBiz.getInstance().allianceInfo(mId), response -> {
            mGroupUnionDetailRes = response.data;
            binding.tvName.setText(StringUtils.null2Length0(mGroupUnionDetailRes.getAllianceName()));
            ImageHelper.loadAvatar(binding.ivAvatar, mGroupUnionDetailRes.getAllianceAvatar());
            binding.tvHeiSuNum.setText("联盟ID：" + mGroupUnionDetailRes.getAllianceNo());
            String allianceDescription = mGroupUnionDetailRes.getAllianceDescription();
            binding.tvDesc.setText(allianceDescription);
            // The listener is detached around setChecked so that showing the server value does not
            // fire onCheckedChanged and send an edit. For example, autoReview "1" checks the
            // switch, and any other value unchecks it.
            binding.switchApply.setOnCheckedChangeListener(null);
            binding.switchApply.setChecked(TextUtils.equals("1", mGroupUnionDetailRes.getAutoReview()));
            binding.switchApply.setOnCheckedChangeListener(this);
        });
        // Made visible at once, before either response; the disband and invite entries inside are
        // revealed later by role.
        binding.ownerLayout.setVisibility(View.VISIBLE);
        startTask(CommonBiz.getInstance().queryUnionRole(mId), response -> {
            List<Integer> data = response.data;
            // 0 = owner, 1 = manager, 3 = ordinary member
            if (data.contains(0)) {
                unionRole = 0;
            } else if (data.contains(1)) {
                unionRole = 1;
            } else {
                unionRole = 3;
            }
            // This code only reveals these views and never hides them again. Only role 0 shows
            // disband and only role 1 shows invite.
            if (unionRole == 0) {
                binding.tvDel.setVisibility(View.VISIBLE);
            }
            if (unionRole == 1) {
                binding.inviteJoinTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The boolean is mapped to the same "1"/"0" encoding that autoReview uses, so the two can
        // be compared directly.
        String value = b ? "1" : "0";
        if (mGroupUnionDetailRes == null) {
            return;
        }
        // This skips a request when the switch already matches the stored value, for example when
        // it was set from loaded data.
        if (TextUtils.equals(value, mGroupUnionDetailRes.getAutoReview())) {
            return;
        }
        showRunningDialog();
        AllianceEditReq allianceEditReq = new AllianceEditReq();
        allianceEditReq.setAllianceId(mId);
        allianceEditReq.setAutoReview(value);
        showRunningDialog();
        startTask(CommonBiz.getInstance().allianceEdit(allianceEditReq), response -> {
            dismissRunningDialog();
            // The local value changes only when the request succeeds, so the next toggle is
            // compared with the confirmed server value.
            mGroupUnionDetailRes.setAutoReview(value);
        });
    }
    /**
     * Registered as a field initializer so that registration happens while the activity is being
     * constructed, before it starts, as the AndroidX result API requires.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // Unchecked cast of the picker's "list" extra. An empty or missing list sends
                    // nothing.
                    List<ContactItemBean> contactItemBeans = (List<ContactItemBean>) data.getSerializableExtra("list");
                    if (contactItemBeans != null && !contactItemBeans.isEmpty()) {
                        ContactItemBean contactItemBean = contactItemBeans.get(0);
                        Gson tGson = new GsonBuilder().create();
                        // The payload carries the alliance id, name and avatar from the loaded
                        // details, plus the inviting user's id and nickname from the login state.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", mGroupUnionDetailRes.getId());
                        map.put("name", mGroupUnionDetailRes.getAllianceName());
                        map.put("url", mGroupUnionDetailRes.getAllianceAvatar());
                        map.put("inviteId", TUILogin.getUserId());
                        map.put("inviteNickname", TUILogin.getNickName());
                        CustomInviteJoinUnionMsg customInviteJoinUnionMsg = new CustomInviteJoinUnionMsg();
                        customInviteJoinUnionMsg.text="邀请加入联盟";
                        customInviteJoinUnionMsg.messages=map;
                        // Gson turns the text and the map into a JSON string, which becomes the
                        // custom message data. The same invite text serves as the description and,
                        // as UTF-8 bytes, the extension.
                        String msgContent = tGson.toJson(customInviteJoinUnionMsg);
                        TUIMessageBean cusMsg = ChatMessageBuilder.buildCustomMessage(msgContent, "邀请加入联盟", "邀请加入联盟".getBytes(StandardCharsets.UTF_8));
                        // A null group id makes this a one-to-one message to the contact's id.
                        // Because onlineUserOnly is false, offline recipients still receive it.
                        // Success and failure both give feedback.
                        V2TIMManager.getMessageManager().sendMessage(cusMsg.getV2TIMMessage(), contactItemBean.getId(), null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                ToastUtils.showShort("邀请发送成功");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showShort("邀请发送失败");
                            }

                            @Override
                            public void onProgress(int i) {

                            }
                        });
                    }
                }

            });
}
