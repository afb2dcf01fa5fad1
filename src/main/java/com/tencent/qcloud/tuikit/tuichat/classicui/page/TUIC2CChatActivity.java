/*
 * Hosts a one-to-one chat. initChat checks the chat info type, places a TUIC2CChatFragment into
 * empty_view, then asks the IM SDK for the peer's profile; its custom info decides whether a
 * health tip and premium or VIP badges appear on the fragment's chat view. Two main-thread
 * EventBus handlers react to card and invite events. One opens a popup to send a friend or group
 * card. The other chains a membership check and an invite check before opening the group chat, a
 * join popup or a toast. onDestroy detaches the presenter's C2C listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.InviteJoinGroupEvent;
import com.common.data.event.SendFriendCardEvent;
import com.common.data.response.DataResponse;
import com.common.net.CommonBiz;
import com.common.pop.SendCardPop;
import com.common.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.pop.JoinGroupInfoPop;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    C2CChatInfo c2CChatInfo;
    private TUIC2CChatFragment chatFragment;

    @Override
    public void initChat(ChatInfo chatInfo) {
        // Any other ChatInfo subtype stops here with a toast and leaves c2CChatInfo and
        // chatFragment unset. This way getUserInfo is never reached without chat info.
        if (!(chatInfo instanceof C2CChatInfo)) {
            ToastUtil.toastShortMessage("init c2c chat failed.");
            return;
        }
        c2CChatInfo = (C2CChatInfo) chatInfo;
        chatFragment = new TUIC2CChatFragment();
        chatFragment.setChatInfo(c2CChatInfo);
        // commitAllowingStateLoss lets the replace proceed even after the activity state was
        // saved, accepting that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.empty_view, chatFragment
        ).commitAllowingStateLoss();
        // Runs after chatFragment is assigned, so the callback can read it. The fragment's
        // chatView may not exist yet, which the callback checks.
        getUserInfo();
    }

    /**
     * Asks for a single user, the chat peer. The SDK answers with a list, and only its first entry
     * is used.
     */
    public void getUserInfo(){
        List<String> userIds = new ArrayList<>();
        userIds.add(c2CChatInfo.getId());
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // A null or empty result does nothing.
                if(!CollectionUtils.isEmpty(v2TIMUserFullInfos)){
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    HashMap customInfo = info.getCustomInfo();
                    // If the fragment view is not built when the reply arrives, both the tip and
                    // the badges are skipped and not retried.
                    if(chatFragment.chatView == null){
                        return;
                    }
                    int healthLevel = CommonUtils.accountHealthLevel(customInfo);
                    // A level of 3 or more shows the tip; a level of 2 shows nothing. post runs
                    // showHealthTips on the view's UI thread rather than on the thread that
                    // delivered the callback.
                    if (healthLevel>=3){
                        if(chatFragment.chatView!=null){
                            chatFragment.chatView.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatFragment.chatView.showHealthTips();
                                }
                            });
                        }
                    }
                    //更新title上面的元素icon显示
                    if(chatFragment.chatView.getTitleBar() != null){
                        // Premium and VIP are checked separately, so both icons can appear at
                        // once.
                        if(CommonUtils.isUserPremium(customInfo)){
                            chatFragment.chatView.getTitleBar().showLiangIcon();
                        }
                        if(CommonUtils.isUserVip(customInfo)){
                            chatFragment.chatView.getTitleBar().showVipIcon();
                        }
                    }

                }
            }

            // Failures are ignored, and no tip or badge is shown.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The fragment and its presenter can both be null, for example after initChat returned
        // early on a wrong chat type. Each is checked before the listener is removed.
        C2CChatPresenter presenter = null;
        if (chatFragment != null)
            presenter = chatFragment.getPresenter();
        if (presenter != null)
            presenter.removeC2CChatEventListener();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendChatCard(SendFriendCardEvent sendFriendCardEvent) {
        // The popup offers two routes: a friend picker whose result is handled here, or a separate
        // group-card screen that returns nothing.
        SendCardPop sendCardPop = new SendCardPop(this).setCallBack(new SendCardPop.CallBack() {
            @Override
            public void sendFriend() {
                Bundle bundle = new Bundle();
                bundle.putInt("count", 1);
                bundle.putInt("type", 1);
                TUICore.startActivityForResult(TUIC2CChatActivity.this, "SelectFriendActivity", bundle, it->{
                    // A cancelled pick or a result without data is ignored, and an empty list
                    // returns before sending.
                    if (it.getResultCode() == Activity.RESULT_OK && it.getData() != null) {
                        List<Map<String, String>> selectList = (List<Map<String, String>>) it.getData().getSerializableExtra("list");
                        if(selectList.isEmpty()){
                            return;
                        }
                        // Only the first picked entry is sent, together with the chat id carried
                        // by the event.
                        sendCard(false, sendFriendCardEvent.chatId, selectList.get(0));
                    }
                });
            }

            @Override
            public void sendGroup() {
                Bundle bundle = new Bundle();
                bundle.putString("chatId", sendFriendCardEvent.chatId);
                bundle.putBoolean("isGroup", false);
                // Passes the chat id with isGroup false. Unlike sendFriend, no result comes back
                // here.
                TUICore.startActivity("SendGroupCardActivity", bundle);
            }
        });
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(sendCardPop).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteJoinGroup(InviteJoinGroupEvent inviteJoinGroupEvent) {
        // All five values come from the event's data map. A missing key yields null, which is
        // passed on unchanged.
        String imId = inviteJoinGroupEvent.getData().get("id");
        String inviteId = inviteJoinGroupEvent.getData().get("inviteId");
        String inviteName = inviteJoinGroupEvent.getData().get("inviteName");
        String serviceId = inviteJoinGroupEvent.getData().get("serviceId");
        String msgId = inviteJoinGroupEvent.getData().get("msgId");
        // The first backend call checks whether the user already belongs to the group identified
        // by imId.
        startTask(CommonBiz.getInstance().checkGroupMemberStatus(imId), new Function1<DataResponse<Boolean>, Unit>() {
            @Override
            public Unit invoke(DataResponse<Boolean> response) {
                // A null data field counts as not a member and falls through to the invite check.
                if(response.data!=null && response.data){
                    // already a member: open the group chat directly
                    Intent intent = new Intent(TUIC2CChatActivity.this, TUIGroupChatActivity.class);
                    intent.putExtra("chatType", 2);
                    intent.putExtra("chatId", imId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else{
                    // The invite check sends msgId, imGroupId and inviterId. Only a true answer
                    // shows the join popup.
                    Map<String,Object> postData = new HashMap<>();
                    postData.put("msgId",msgId);
                    postData.put("imGroupId",imId);
                    postData.put("inviterId",inviteId);
                    startTask(CommonBiz.getInstance().groupInviteCheck(postData), new Function1<DataResponse<Boolean>, Unit>() {
                        @Override
                        public Unit invoke(DataResponse<Boolean> response) {
                            if(response.data != null && response.data){
                                // The popup receives the whole event map. Choosing to join opens
                                // AddGroupActivity with the inviter, a fixed source label, both
                                // group ids and the message id.
                                JoinGroupInfoPop joinGroupInfoPop = new JoinGroupInfoPop(TUIC2CChatActivity.this, inviteJoinGroupEvent.getData()).setCallBack(new JoinGroupInfoPop.CallBack() {
                                    @Override
                                    public void joinGroup() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("source", "通过邀请");
                                        bundle.putString("inviteId", inviteId);
                                        bundle.putString("inviteName", inviteName);
                                        bundle.putString("imGroupId", imId);
                                        bundle.putString("serviceGroupId", serviceId);
                                        bundle.putString("msgId", msgId);
                                        TUICore.startActivity("AddGroupActivity", bundle);
                                    }
                                });
                                new XPopup.Builder(TUIC2CChatActivity.this)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .enableDrag(true)
                                        .asCustom(joinGroupInfoPop).show();
                            }else{
                                // A false or null answer is reported as an expired invitation
                                // link.
                                ToastUtils.showShort("当前邀请链接已失效");
                            }
                            // These Kotlin Function1 callbacks return Unit, which Java code
                            // satisfies by returning null.
                            return null;
                        }
                    });

                }
                return null;
            }
        });
    }
}
