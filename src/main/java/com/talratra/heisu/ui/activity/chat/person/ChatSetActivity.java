/*
 * Shows and edits the settings of a one-to-one chat with one other user. initView reads the target
 * user id and chat background URL from the extras set by newIntent, registers this activity with a
 * FriendProfilePresenter, wires the click handlers and then asks for the profile. The presenter
 * answers through onDataSourceChanged, which fills the header, remark, badges and pin switch and
 * then fetches the mute state. The friend group label is loaded separately from the IM friendship
 * manager. The hs field is written by onDataSourceChanged and read by the long-press copy popup.
 */
package com.talratra.heisu.ui.activity.chat.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.DeleteFriendEvent;
import com.common.pop.CleanChatMsgPop;
import com.common.pop.CommonEditPop;
import com.common.pop.CommonPop;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.databinding.ActivityChatSetBinding;
import com.talratra.heisu.ui.activity.chat.history.ChatSearchActivity;
import com.talratra.heisu.ui.activity.contacts.FriendGroupingMgActivity;
import com.talratra.heisu.ui.activity.me.report.ReportActivity;
import com.talratra.heisu.ui.pop.CopyContentPop;
import com.talratra.heisu.util.HsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IFriendProfileLayout;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天设置
 */
public class ChatSetActivity extends BaseActivity<ActivityChatSetBinding> implements IFriendProfileLayout {

    private String targetUserId;  //接收方用户id
    private FriendProfilePresenter presenter;
    /**
     * Registered in initListener, which runs from initView during creation; AndroidX requires
     * registration before the activity reaches STARTED, so it cannot be moved into a click
     * handler.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Not used on this screen beyond being passed unchanged to ChatBackgroundActivity.
     */
    private String mBackgroundUrl;
    /**
     * Stays empty until onDataSourceChanged runs, so a long-press before the profile arrives
     * copies an empty string.
     */
    String hs = "";

    /**
     * The extra keys "id" and "url" must match the ones read in initView.
     */
    public static Intent newIntent(Context context, String uid, String backgroundUrl) {
        Intent intent = new Intent(context, ChatSetActivity.class);
        intent.putExtra("id", uid);
        intent.putExtra("url", backgroundUrl);
        return intent;
    }

    @Override
    protected ActivityChatSetBinding createViewBind() {
        return ActivityChatSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        targetUserId = getIntent().getStringExtra("id");
        mBackgroundUrl = getIntent().getStringExtra("url");
        binding.viewTitle.setTitle(com.talratra.heisu.R.string.chat_set)
                .setTitleColor(getResources().getColor(com.common.R.color.white))
                .setIvBack(com.common.R.mipmap.ic_back_white);
        presenter = new FriendProfilePresenter();
        initListener();
        loadData();
        // On the user's own account the delete-friend entry is hidden, because deleting yourself
        // as a friend has no meaning.
        if (TextUtils.equals(TUILogin.getUserId(), targetUserId)) {
            binding.viewDelFriend.setVisibility(View.GONE);
        } else {
            binding.viewDelFriend.setVisibility(View.VISIBLE);
        }
        binding.viewComplaint.setOnClickListener(view -> {
            ActivityUtils.startActivity(ReportActivity.Companion.newIntent(ChatSetActivity.this,
                    targetUserId, targetUserId, false, 1));

        });
        // Returning true consumes the long-press, so no normal click also fires.
        // onDataSourceChanged disables this view for cancelled or hidden accounts, which stops
        // Android from delivering long-clicks to it.
        binding.tvHsNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup is anchored above the ID text, shifted 20dp to the side, and appears
                // with no shadow and no animation.
                new XPopup.Builder(ChatSetActivity.this)
                        .atView(v)
                        .offsetX(ConvertUtils.dp2px(20))
                        .hasShadowBg(false)
                        .popupAnimation(null)
                        .animationDuration(0)
                        .popupPosition(PopupPosition.Top)
                        .asCustom(new CopyContentPop(ChatSetActivity.this, binding.tvHsNum, "复制黑速ID", hs))
                        .show();
                return true;
            }
        });
    }




    private void initListener() {
        // This must happen before loadData, because the profile comes back only through this
        // object's onDataSourceChanged.
        presenter.setFriendProfileLayout(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The grouping screen returns the chosen V2TIMFriendGroup serialized under the
                    // "object" key. Only its name is shown here.
                    V2TIMFriendGroup group = (V2TIMFriendGroup) data.getSerializableExtra("object");
                    binding.tvGroup.setText(StringUtils.null2Length0(group.getName()));
                }
            }
        });

        binding.layoutNotesNickname.setOnClickListener(view -> {
            modifyRemark();
        });
        binding.layoutFriendGroup.setOnClickListener(view -> {
            launcher.launch(FriendGroupingMgActivity.newIntent(this, targetUserId, false));
        });
        binding.layoutFindChatRecord.setOnClickListener(view -> {
            ActivityUtils.startActivity(ChatSearchActivity.newIntent(this, targetUserId, null));
        });
        // onDataSourceChanged calls setChecked on this switch, and a change made in code also
        // fires this listener. The presenter then receives the value it just reported.
        binding.switchTopChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (presenter != null) {
                presenter.setConversationTop(targetUserId, isChecked);
            }
        });
        binding.layoutChatBackground.setOnClickListener(view -> {
            ActivityUtils.startActivity(ChatBackgroundActivity.newIntent(this, mBackgroundUrl, targetUserId));
        });
        binding.layoutCleanChatRecord.setOnClickListener(view -> {
            // Clearing is done by publishing a TUICore event keyed by friendId. The success toast
            // is shown as soon as the event is sent, without waiting for any result.
            CleanChatMsgPop pop = new CleanChatMsgPop(this, () -> {
                //清空C2C聊天记录
                Map<String, Object> map = new HashMap<>();
                map.put("friendId", targetUserId);
                TUICore.notifyEvent("eventUser", "eventSubKeyC2CClearMessage", map);
                ToastUtils.showShort(com.common.R.string.operator_suc_common);
            });
            // The dialog is modal: the back key, a tap outside and dragging do not close it, so
            // only its own buttons end it.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
        binding.viewDelFriend.setOnClickListener(view -> {
            CommonPop pop = new CommonPop(this)
                    .setContent(getString(com.talratra.heisu.R.string.ybc_confirm_del_friend))
                    .setCallBack(new CommonPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            deleteFriend(targetUserId);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
    }

    /**
     * Wraps the single id in a list because the presenter deletes in batches. On success it posts
     * DeleteFriendEvent so subscribers elsewhere can refresh, then closes this screen; on failure
     * it only shows the SDK's error message.
     */
    private void deleteFriend(String id) {
        List<String> uIdList = new ArrayList<>();
        uIdList.add(id);
        presenter.deleteFriend(uIdList, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                EventBus.getDefault().post(new DeleteFriendEvent());
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * 修改备注
     */
    private void modifyRemark() {
        CommonEditPop pop = new CommonEditPop(this)
                .setTitle(getString(com.talratra.heisu.R.string.notes_nickname))
                .setCallBack(new CommonEditPop.CallBack() {
                    @Override
                    public void doConfirm(String t) {
                        submitRemark(t);
                    }

                    @Override
                    public void doCancel() {

                    }
                });
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop)
                .show();
    }

    /**
     * 修改备注
     */
    private void submitRemark(String remark) {
        // The label and the TUICore broadcast change only after the server accepts the remark.
        // Listeners read the keys friendId and friendRemark.
        presenter.modifyRemark(targetUserId, remark, new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                binding.tvNote.setText(remark);
                Map<String, Object> map = new HashMap<>();
                map.put("friendId", targetUserId);
                map.put("friendRemark", remark);
                TUICore.notifyEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", map);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A new, empty ContactItemBean is handed to the presenter. The filled profile arrives
        // asynchronously through onDataSourceChanged rather than as a return value.
        presenter.getUsersInfo(targetUserId, new ContactItemBean());
        loadFriendGroup();
    }

    /**
     * 加载好友分组
     */
    private void loadFriendGroup() {
        // This default label stays in place if the lookup fails, returns no groups, or the user is
        // in no group.
        binding.tvGroup.setText("我的好友");
        List<String> nameList = new ArrayList<>();
        V2TIMManager.getFriendshipManager().getFriendGroups(nameList, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
            @Override
            public void onSuccess(List<V2TIMFriendGroup> v2TIMFriendGroups) {
                if (!CollectionUtils.isEmpty(v2TIMFriendGroups)) {
                    for (V2TIMFriendGroup group : v2TIMFriendGroups) {
                        // Empty groups are skipped, and the first group whose member ids include
                        // the target wins. For example, with groups A (0 friends) and B (2
                        // friends, one of them the target), A is skipped, B matches, and return
                        // stops the search.
                        if (group.getFriendCount() <= 0) {
                            continue;
                        }
                        for (String id : group.getFriendIDList()) {
                            if (TextUtils.equals(targetUserId, id)) {
                                binding.tvGroup.setText(group.getName());
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 加载数据后返回的好友数据
     */
    @Override
    public void onDataSourceChanged(ContactItemBean contactItemBean) {
        // One custom-info map feeds every status check below: cancelled, hidden, ID, VIP, premium
        // and real-name.
        Map customInfo = contactItemBean.getCustomInfo();
        boolean isCancelled = CommonUtils.userIsCancel(customInfo);
        hs = CommonUtils.getHsNo(customInfo);
        boolean isHidden = CommonUtils.isHideHs(customInfo);

        // A cancelled or hidden account gets a placeholder name, the app logo in place of the
        // avatar and a masked ID. The ID view is also disabled, so the unmasked value in hs cannot
        // be copied.
        if (isCancelled || isHidden) {
            binding.nicknameTv.setText("【已注销】");
            ImageHelper.load(binding.ivAvatar, R.mipmap.heisu_logo_icon);
            binding.tvHsNum.setText("黑速ID：" + HsUtils.maskString(hs));
            binding.tvHsNum.setEnabled(false);
        } else {
            binding.nicknameTv.setText(StringUtils.null2Length0(contactItemBean.getNickName()));
            ImageHelper.loadAvatar(binding.ivAvatar, contactItemBean.getAvatarUrl());
            binding.tvHsNum.setText("黑速ID：" + hs);
            binding.tvHsNum.setEnabled(true);
        }

        // When there is no signature the text is left untouched, so the layout's initial content
        // stays.
        if (!TextUtils.isEmpty(contactItemBean.getSignature())) {
            binding.signatureTv.setText(getString(com.talratra.heisu.R.string.signature_, StringUtils.null2Length0(contactItemBean.getSignature())));
        }
        binding.tvNote.setText(StringUtils.null2Length0(contactItemBean.getRemark()));

        // Unlike the other data, the pin state is read synchronously from the presenter.
        binding.switchTopChat.setChecked(presenter.isTopConversation(targetUserId));

        boolean isVip = CommonUtils.isUserVip(customInfo);
        boolean isPremium = CommonUtils.isUserPremium(customInfo);
        binding.ivVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        binding.liangIv.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        binding.realIv.setVisibility(CommonUtils.userIsReal(customInfo) ? View.VISIBLE : View.GONE);

        // Either badge is enough to switch the nickname to the first color; the second color is
        // used only when the user has neither badge.
        if (isPremium || isVip) {
            binding.nicknameTv.setTextColor(Color.parseColor("#F95151"));
        } else {
            binding.nicknameTv.setTextColor(Color.parseColor("#01112A"));
        }

        //加载消息免打扰状态
        List<String> userIdList = new ArrayList<>();
        userIdList.add(targetUserId);
        presenter.getC2CReceiveMessageOpt(userIdList, new IUIKitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // If this callback arrives after the listener at the end of this method is
                // attached, this setChecked also triggers it and sends the same value back. On
                // error the switch falls back to off.
                binding.switchMsgDisturb.setChecked(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                binding.switchMsgDisturb.setChecked(false);
            }
        });
        // Each call to onDataSourceChanged replaces this listener, so only one is ever active on
        // the switch.
        binding.switchMsgDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.setC2CReceiveMessageOpt(userIdList, isChecked);
        });
    }
}
