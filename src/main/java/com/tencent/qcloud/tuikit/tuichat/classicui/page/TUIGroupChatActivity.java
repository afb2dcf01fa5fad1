/*
 * Hosts a group chat page: it checks that the chat info describes a group, builds the chat
 * fragment, and listens to group events from the IM SDK. Startup runs as a chain: initChat
 * registers the listener and loads owner and admin roles, initOther attaches the fragment and
 * fetches the user's own role, and getGroupInfo applies ban state, title data and the message rate
 * limiter. Listener callbacks and bus events restart parts of this chain, so role, ban and limiter
 * state are refreshed after each relevant group change. Shared static data in GroupMemberData
 * holds the admin and owner map and the speaker list that other screens read.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.common.data.event.SendGroupCardEvent;
import com.common.data.event.UpdateGroupEvent;
import com.common.data.event.UpdateLimiterEvent;
import com.common.data.response.GroupConfigRes;
import com.common.net.CommonBiz;
import com.common.pop.SendCardPop;
import com.common.pop.TipsPop;
import com.common.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.GroupMemberData;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatRateLimiter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be opened with a GroupChatInfo; otherwise initChat stops after a toast, and no fragment or
 * listener is created.
 */
public class TUIGroupChatActivity extends TUIBaseChatActivity {
    private static final String TAG = TUIGroupChatActivity.class.getSimpleName();

    /**
     * Static, so it is shared by every instance of this page. getGroupInfo reads this page's own
     * copy of the role: only the value 200 makes it load the message frequency limit; any other
     * role clears the fragment's limiter.
     */
    public static int selfGroupRole = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    /**
     * Created in initChat but only attached to the layout in initOther, after both role queries
     * have finished.
     */
    TUIGroupChatFragment chatFragment;
    GroupChatInfo groupChatInfo;
    /**
     * Last result of getGroupInfo; stays null until the first successful group lookup.
     */
    public V2TIMGroupInfo groupInfo;
    /**
     * Dialog shown by the ban push in onReceiveRESTCustomData; its isShow check stops a second
     * push dialog from stacking.
     */
    TipsPop tipsPop;
    TipsPop banTipsPop;
    /**
     * Read from the group's custom info; an empty value means getGroupInfo never loads a rate
     * limit.
     */
    String serviceGroupId = "";
    public boolean isBan=false;
    /**
     * Set only when the server config has a non-zero frequency limit, and then it is the shared
     * ChatRateLimiter singleton.
     */
    public ChatRateLimiter limiter;
    private V2TIMGroupListener groupListener;
    /**
     * Stays at the ordinary member role until getSelfRole succeeds, so an early getGroupInfo call
     * treats the user as a member.
     */
    private int selfRole = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    @Override
    public void initChat(ChatInfo chatInfo) {

        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // Any other ChatInfo subtype, or null, ends setup here, so every later method assumes
        // groupChatInfo is set.
        if (!(chatInfo instanceof GroupChatInfo)) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
            return;
        }
        groupChatInfo = (GroupChatInfo) chatInfo;
        chatFragment = new TUIGroupChatFragment();
        chatFragment.setChatInfo(groupChatInfo);
        // The listener is registered before the role queries so that group changes arriving during
        // setup already trigger refreshes.
        initListener();
        getGroupAdminOwnerList();


    }

    public void initOther() {

        // commitAllowingStateLoss lets the commit go through even when this runs after the
        // activity's state was saved, since it is posted from a background wait. Each call of
        // getGroupAdminOwnerList ends here, so the same fragment is replaced into the container
        // again after every refresh.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
        getSelfRole();
    }

    public void initListener() {
        groupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                // No groupID check is made, so member and mute events from any group refresh this
                // page's input status.
                if (chatFragment.chatView != null && chatFragment.chatView.getInputLayout() != null) {
                    chatFragment.chatView.getInputLayout().setInputStatus(groupChatInfo);
                }
            }

            @Override
            public void onAllGroupMembersMuted(String groupID, boolean isMute) {
                if (chatFragment.chatView != null && chatFragment.chatView.getInputLayout() != null) {
                    chatFragment.chatView.getInputLayout().setInputStatus(groupChatInfo);
                }
            }

            @Override
            public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                if (chatFragment.chatView != null && chatFragment.chatView.getInputLayout() != null) {
                    chatFragment.chatView.getInputLayout().setInputStatus(groupChatInfo);
                    // A role change can alter who is admin or owner and the user's own role, so
                    // the role map, and through it initOther and the limiter, are reloaded.
                    getGroupAdminOwnerList();
                    getSelfRole();
                }
            }

            @Override
            public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                if (chatFragment.chatView != null && chatFragment.chatView.getInputLayout() != null) {
                    chatFragment.chatView.getInputLayout().setInputStatus(groupChatInfo);
                    getGroupAdminOwnerList();
                    getSelfRole();
                }
            }

            @Override
            public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
                for (V2TIMGroupChangeInfo v2TIMGroupChangeInfo : changeInfos) {
                    // Only change entries whose type equals 5 cause a refresh, and each matching
                    // entry posts one event and runs one reload.
                    if (v2TIMGroupChangeInfo.getType() == 5) {
                        EventBus.getDefault().post(new UpdateGroupEvent());
                        getGroupAdminOwnerList();
                        getSelfRole();
                    }
                }
            }
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                // Leaving members can change the member count shown in the title, which
                // getGroupInfo rewrites.
                super.onMemberLeave(groupID, member);
                getGroupAdminOwnerList();
                getGroupInfo();

            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberKicked(groupID, opUser, memberList);
                getGroupAdminOwnerList();

            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                // Dismissals of other groups are ignored, so shared static data is only cleared
                // for the group on screen.
                if (!TextUtils.equals(groupID, groupChatInfo.getId())) {
                    return;
                }
                try {
                ArrayList<String> stringArrayList =new ArrayList<>(GroupMemberData.groupSpeakerList);
                stringArrayList.clear();
                // Clears the shared admin and owner map so screens reading it do not keep roles of
                // a group that no longer exists.
                GroupMemberData.adminAndOwnerIdList.clear();;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                super.onGroupDismissed(groupID, opUser);

            }

            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {

                getGroupInfo();
            }

            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                super.onReceiveRESTCustomData(groupID, customData);
                if (!TextUtils.equals(groupID,groupChatInfo.getId())) {
                    return;
                }
                if (customData == null || customData.length == 0) {
                    return;
                }
                // The payload is decoded as UTF-8 and only text containing "type" is parsed as
                // JSON; any other text is ignored.
                String s = new String(customData,StandardCharsets.UTF_8);;
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.contains("type")) {
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    if (jsonObject == null) {
                        return;
                    }
                    // Only a "BAN" type acts; any other typed payload returns below without
                    // effect.
                    if (TextUtils.equals(jsonObject.getString("type"),"BAN")) {
                        // If the push dialog is already visible, a repeated ban push shows nothing
                        // new.
                        if (tipsPop!=null&&tipsPop.isShow()) {
                            return;
                        }
                        if(chatFragment != null && chatFragment.chatView != null){
                            chatFragment.chatView.showGroupBanTips(true);
                        }
                        tipsPop = new TipsPop(TUIGroupChatActivity.this,"由于该群在使用过程中存在严重违规行为，现已被平台封禁，请保护好个人财产。");
                        tipsPop.showCancelBtn(false);
                        tipsPop.setOkTxt("知道了");
                        tipsPop.setTitle("封禁警告");
                        tipsPop.setCallBack(new TipsPop.CallBack() {
                            @Override
                            public void clickConfirm(View view) {
                                // Confirming closes the chat page, unlike the dialog from
                                // getGroupInfo, whose confirm leaves the page open.
                                finish();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        // Back, outside touch and drag are all disabled, so the only way out of
                        // the dialog is its confirm button.
                        new XPopup.Builder(TUIGroupChatActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false).asCustom(tipsPop).show();

                    }
                    return;
                }
            }

        };
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the SDK listener so callbacks stop touching this activity once it is gone.
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
    }




    public void getGroupAdminOwnerList() {
        String groupId = groupChatInfo.getId();
        // Cleared before the queries start, so readers of the shared map see it empty until the
        // callbacks fill it again.
        GroupMemberData.adminAndOwnerIdList.clear();
        // Count of 2 matches the two member queries; each callback counts down once, on success or
        // error.
        CountDownLatch latch = new CountDownLatch(2);

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Both queries fill the same map keyed by user ID with the member's role; a user
                // returned by both keeps the later role.
                V2TIMManager.getGroupManager().getGroupMemberList(groupId, 1, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        // Counting down on error as well means a failed query cannot block the
                        // waiting task forever.
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        for(V2TIMGroupMemberFullInfo memberInfo : v2TIMGroupMemberInfoResult.getMemberInfoList()) {
                            GroupMemberData.adminAndOwnerIdList.put(memberInfo.getUserID(), memberInfo.getRole());
                        }
                        latch.countDown();
                    }
                });
            }
        });

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getGroupManager().getGroupMemberList(groupId, 2, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        for(V2TIMGroupMemberFullInfo memberInfo : v2TIMGroupMemberInfoResult.getMemberInfoList()) {
                            GroupMemberData.adminAndOwnerIdList.put(memberInfo.getUserID(), memberInfo.getRole());
                        }
                        latch.countDown();
                    }
                });
            }
        });

        // The wait runs on a worker thread, not the UI thread, and initOther is posted back to the
        // UI thread once both counts reach zero.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    latch.await(); // 等待两个异步操作都完成
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early, and initOther is still posted even though
                    // the map may be incomplete.
                    e.printStackTrace();
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initOther();
                    }
                });

            }
        });



    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateLimiterEvent(UpdateLimiterEvent event) {
        getSelfRole();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendChatCard(SendGroupCardEvent cardEvent) {
        // Offers two choices: send a friend's card into this chat, or open a screen that sends a
        // group card.
        XPopup.Builder builder = new XPopup.Builder(TUIGroupChatActivity.this);
        final SendCardPop pop = new SendCardPop(TUIGroupChatActivity.this);
        pop.setCallBack(new SendCardPop.CallBack() {
            @Override
            public void sendFriend() {
                Bundle bundle = new Bundle();
                bundle.putInt("count",1);
                bundle.putInt("type",1);
                // Asks the picker for a single selection; only an OK result with data and a
                // non-empty list goes on.
                TUICore.startActivityForResult(TUIGroupChatActivity.this, "SelectFriendActivity", bundle, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() == null) {
                            return;
                        }
                        List list = (List) result.getData().getSerializableExtra("list");
                        if (list.isEmpty()) {
                            return;
                        }
                        // Only the first selected entry is used; it is cast to a string map and
                        // passed with the event's chat ID.
                        sendCard(true,cardEvent.chatId,(Map<String, String>)list.get(0));
                    }
                });
            }

            @Override
            public void sendGroup() {
                Bundle bundle = new Bundle();
                // The group choice hands off to another page with the chat ID and a group flag and
                // waits for no result.
                bundle.putString("chatId", cardEvent.chatId);
                bundle.putBoolean("isGroup", true);
                TUICore.startActivity("SendGroupCardActivity", bundle);
            }
        });
        builder.dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true).asCustom(pop).show();
    }
    public void getSelfRole() {
        List<String> ids = new ArrayList<>();
        // Queries only the logged-in user, so at most one entry is expected back.
        ids.add(TUILogin.getUserId());
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupChatInfo.getId(), ids, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                // An empty result or an error leaves both role fields as they were and skips
                // getGroupInfo.
                if (v2TIMGroupMemberFullInfos.isEmpty()) {
                    return;
                }
                // Writes the static role shared by all instances first, then this page's copy,
                // which getGroupInfo uses.
                selfGroupRole = v2TIMGroupMemberFullInfos.get(0).getRole();
                selfRole = selfGroupRole;
                // Group info is loaded only after the role is known, so the limiter choice below
                // uses the fresh role.
                getGroupInfo();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public void getGroupInfo() {
        // Queries a single group ID, so only the first result is read.
        List<String> gs = Arrays.asList(groupChatInfo.getId());
        V2TIMManager.getGroupManager().getGroupsInfo(gs, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Returns before touching the fragment view if it has not been built yet, so
                // nothing is applied on that call.
                if (chatFragment == null || chatFragment.chatView == null) {
                    return;
                }
                if (v2TIMGroupInfoResults.isEmpty()) {
                    return;
                }
                groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();;
                // Ban state, service ID, speaker list and title extras are all parsed from the
                // same custom info of the group.
                isBan = CommonUtils.isGroupBan(groupInfo.getCustomInfo());
                if (isBan) {
                    chatFragment.chatView.showGroupBanTips(true);
                    chatFragment.chatView.setGroupBan(isBan);
                    // Held in banTipsPop, not the tipsPop field, so the push handler's isShow check does
                    // not see it, and no second one is shown while one is still visible. Its
                    // confirm does nothing, so the page stays open.
                    if (banTipsPop == null || !banTipsPop.isShow()) {
                        banTipsPop = new TipsPop(TUIGroupChatActivity.this,"由于该群在使用过程中存在严重违规行为，现已被平台封禁，请保护好个人财产。");
                        banTipsPop.showCancelBtn(false);
                        banTipsPop.setOkTxt("知道了");
                        banTipsPop.setTitle("封禁警告");
                        banTipsPop.setCallBack(new TipsPop.CallBack() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void clickConfirm(View view) {

                            }
                        });
                        new XPopup.Builder(TUIGroupChatActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false).asCustom(banTipsPop).show();
                    }
                }
                serviceGroupId = CommonUtils.getGroupServiceId(groupInfo.getCustomInfo());
                // A member gets a limiter only when a service ID exists; a member with an empty
                // service ID keeps whatever limiter the fragment already has. Any other role
                // always gets the limiter removed.
                if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                    if(!TextUtils.isEmpty(serviceGroupId)){
                        getGroupConfig(serviceGroupId);
                    }
                } else {
                    chatFragment.setLimiter(null);
                }
                // Replaces the shared speaker list on every successful lookup, not only when it
                // changed.
                GroupMemberData.groupSpeakerList = CommonUtils.getSpeakerList(groupInfo.getCustomInfo());
                // Any exception while filling the title bar is swallowed, so a partly updated
                // title is left as it is.
                try {
                    int memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                    String groupName = v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName();
                    chatFragment.chatView.getTitleBar().setTitleName(groupName, memberCount);
                    // isMuted is true only when the receive option equals 2.
                    boolean isMuted = groupInfo.getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                    String No = CommonUtils.getGroupHsNo(groupInfo.getCustomInfo());
                    String Name = CommonUtils.getGroupUnionName(groupInfo.getCustomInfo());
                    boolean isPremium = CommonUtils.isGroupPremium(groupInfo.getCustomInfo());
                    chatFragment.chatView.getTitleBar().setUnionContent(No, Name, isMuted);
                    if(isPremium){
                        chatFragment.chatView.getTitleBar().showLiangIcon();
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onError(int code, String desc) {
                // Lookup failures change nothing; the page keeps its previous group info and
                // limiter.
                Log.d("", "");
            }
        });
    }

    public void getGroupConfig(String serviceId) {
       // Runs the config request through the base page's task helper; the running dialog is
       // dismissed before the result is read.
       startTask(CommonBiz.getInstance().getGroupConfig(serviceId), result -> {
            dismissRunningDialog();
            List<GroupConfigRes> list = result.data;
            Map<String, String> map = new HashMap<>();
            // Turns the config list into a key-to-value map; a repeated key keeps the value of its
            // last entry.
            for (int i = 0; i < list.size(); i++) {
                map.put(list.get(i).getConfigKey(), list.get(i).getConfigValue());
            }
           String s = map.get("message_frequency_limit");
           // A missing, "0" or empty limit returns without touching the fragment, so an earlier
           // limiter stays set.
           if (s==null  || s.equals("0") ||  s.equals("")) {
               return;
           }
           // The limit is read as messages per minute: a value of "30" sets the shared limiter to
           // 30 per minute and hands it to the fragment.
           limiter = ChatRateLimiter.getInstance();
           limiter.setMaxMessagesPerMinute(Integer.parseInt(s));
           chatFragment.setLimiter(limiter);

        });
    }
}
