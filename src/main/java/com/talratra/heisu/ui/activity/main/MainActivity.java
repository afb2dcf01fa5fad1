/*
 * Hosts the app's five main tabs and receives the app-wide EventBus events that open other
 * screens. initView ties the tab bar to five fragments in a fixed order, from index 0
 * conversations to 4 me. It seeds the unread badge on tab 0 and then tracks it through the IM SDK,
 * starts the notification service and stores the signed-in profile. Scan results come either from
 * the launcher started by the "+" menu or from a posted event. Both go through onScanResult, which
 * sends share codes to user or group screens through onFindGroupOrUser.
 */
package com.talratra.heisu.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.response.UserResponse;
import com.common.data.event.BigTextEvent;
import com.common.data.event.FindGroupOrUserEvent;
import com.common.data.event.ImageAndVideoEvent;
import com.common.data.event.InviteJoinUnionEvent;
import com.common.data.event.LogoutEvent;
import com.common.data.event.ManageGroupBean;
import com.common.data.event.OpenFileEvent;
import com.common.data.event.OpenWebLinkEvent;
import com.common.data.event.ScanResultEvent;
import com.common.net.CommonBiz;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.king.camera.scan.CameraScan;
import com.lxj.xpopup.XPopup;
import com.talratra.heisu.R;
import com.talratra.heisu.biz.AccountManager;
import com.talratra.heisu.data.local.LocalUserEntity;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityMainBinding;
import com.talratra.heisu.service.CustomNotificationService;
import com.talratra.heisu.ui.activity.BigTextActivity;
import com.talratra.heisu.ui.activity.ScanQrCodeResultActivity;
import com.talratra.heisu.ui.activity.chat.OpenFileActivity;
import com.talratra.heisu.ui.activity.chat.group.AddGroupActivity;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.contacts.FriendGroupingMgActivity;
import com.talratra.heisu.ui.activity.union.ApplyAddGroupUnionActivity;
import com.talratra.heisu.ui.fragment.CircleFragment;
import com.talratra.heisu.ui.fragment.ContactFragment;
import com.talratra.heisu.ui.fragment.DiscoverFragment;
import com.talratra.heisu.ui.fragment.HomeFragmentV2;
import com.talratra.heisu.ui.fragment.MineFragment;
import com.talratra.heisu.ui.pop.HomePop;
import com.talratra.heisu.util.AppUtil;
import com.talratra.heisu.util.ScanUtils;
import com.talratra.heisu.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoPlayActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The main shell: five tabs (conversations, contacts, moments, discover, me) with their badges, the
 * "+" menu, and the app-wide events that open screens.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Registered in initView. The "+" menu's scan action launches it, and an OK result with data
     * is wrapped in a ScanResultEvent and handed straight to onScanResult without being posted.
     */
    private ActivityResultLauncher<Intent> scanLauncher;

    /**
     * Keeps tab 0's badge in step with the IM total unread count. It is added in initView and
     * removed in onDestroy, since it calls into this activity's binding.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            // The long total is narrowed to int, and a total of zero hides the badge through
            // showNoticeMsg.
            showNoticeMsg(0, (int) totalUnreadCount);
        }
    };

    /**
     * The tab index is read in initView on a fresh start and in onNewIntent when the activity is
     * already running; 0 is conversations and 2 is moments.
     */
    public static Intent newIntent(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        return intent;
    }

    @Override
    protected ActivityMainBinding createViewBind() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                onScanResult(new ScanResultEvent(result.getData().getStringExtra(CameraScan.SCAN_RESULT)));
            }
        });
        // Titles and fragments are listed in the same order, so tab i shows fragments[i]. Other
        // code relies on these indexes, such as showNoticeMsg(2, 0) for the moments badge.
        int[] titles = {R.string.msg, R.string.contact, R.string.circle, R.string.discover, R.string.mine};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int title : titles) {
            // Both icon resource ids are 0 because icons are hidden below.
            tabEntities.add(new TabEntity(getString(title), 0, 0));
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragmentV2.newInstance());
        fragments.add(ContactFragment.newInstance());
        fragments.add(new CircleFragment());
        fragments.add(new DiscoverFragment());
        fragments.add(MineFragment.newInstance());
        // The tabs carry no icons; with icons on, a badge would look up icon 0.
        binding.tab.setIconVisible(false);
        binding.tab.setTabData(tabEntities, this, R.id.fragment_layout, fragments);
        // A missing extra opens the conversations tab.
        binding.tab.setCurrentTab(getIntent().getIntExtra("tab", 0));

        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        // The listener only reports changes, so the current total is fetched once to set the badge
        // at start. On error the badge is left as it is.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                showNoticeMsg(0, count.intValue());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        startService(new Intent(this, CustomNotificationService.class));
        // the signed-in user's profile, which the settings, QR card and profile screens read back,
        // and this account among those the switch-account screen offers
        startTask(CommonBiz.getInstance().userInfo(), response -> {
            UserResponse me = response.data;
            UserManager.getInstance().saveUserResponse(me);
            LocalUserEntity account = new LocalUserEntity();
            account.setUserId(me.getUserId());
            account.setHsNo(me.getHsNo());
            account.setNickName(me.getNickName());
            account.setAvatar(me.getAvatar());
            account.setPhone(me.getPhone());
            // The stored account also keeps the current token, which is taken from UserManager
            // rather than from this response.
            account.setmTokenRes(UserManager.getInstance().getTokenRes());
            AccountManager.INSTANCE.saveLocalUserEntity(account);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra, a relaunch keeps whichever tab is showing.
        if (intent.hasExtra("tab")) {
            binding.tab.setCurrentTab(intent.getIntExtra("tab", 0));
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super so the SDK stops calling showNoticeMsg once this activity is gone.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroy();
    }

    /**
     * A positive count is shown on the tab's badge, e.g. (0, 3) shows 3 on conversations. Zero or
     * a negative count hides the badge.
     */
    public void showNoticeMsg(int tab, int count) {
        if (count > 0) {
            binding.tab.showMsg(tab, count);
        } else {
            binding.tab.hideMsg(tab);
        }
    }

    /**
     * Opens the "+" menu at the anchor. Its scan action goes through scanLauncher, so the result
     * comes back to the callback set in initView.
     */
    public void showPop(View anchor) {
        new XPopup.Builder(this)
                .atView(anchor)
                .asCustom(new HomePop(this, new HomePop.CallBack() {
                    @Override
                    public void crateGroup() {
                        // Type 5 picks two to four friends, then opens group creation.
                        Intent intent = new Intent(MainActivity.this, SelectFriendActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("count", 4);
                        startActivity(intent);
                    }

                    @Override
                    public void doScan() {
                        ScanUtils.scan(scanLauncher, MainActivity.this);
                    }
                }))
                .show();
    }

    /**
     * ThreadMode.MAIN runs every handler here on the main thread whatever thread posted the event,
     * so each one can start an activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        // A null or empty tip shows no toast, and logout runs either way.
        if (!TextUtils.isEmpty(event.getTips())) {
            com.blankj.utilcode.util.ToastUtils.showShort(event.getTips());
        }
        AppUtil.logout(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindGroupOrUser(FindGroupOrUserEvent event) {
        // Type 1 is a user and opens the profile with source "Card". Every other type is handled
        // as a group.
        if (event.type == 1) {
            ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(this, event.imId, "Card"));
            return;
        }
        // The server says whether the current user is already a member. True opens the group chat,
        // while false or a null answer opens the join screen, with a null inviter id or nickname
        // sent as an empty string.
        startTask(CommonBiz.getInstance().checkGroupMemberStatus(event.imId), response -> {
            if (response.data != null && response.data) {
                AppUtil.startGroupChatActivityByFriend(this, event.imId, null);
            } else {
                ActivityUtils.startActivity(AddGroupActivity.newIntent(this, event.imId, "", "Card",
                        event.inviteId == null ? "" : event.inviteId,
                        event.inviteNickname == null ? "" : event.inviteNickname, ""));
            }
        });
    }

    /**
     * A share code is share_url + "?content=" + Base64 of {inviteCode, inviteUserId, type, targetId}:
     * type 1 is a user, type 2 a group. Anything else is shown as text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(ScanResultEvent event) {
        String content = event.getContent();
        // Null content gives -1 and is shown as plain text.
        int index = content == null ? -1 : content.indexOf("?content=");
        JSONObject json = null;
        if (index >= 0) {
            try {
                // The Base64 starts right after the marker. With "?content=" at index 20, decoding
                // starts at index 29, because the marker is 9 characters long.
                json = JSONObject.parseObject(Utils.decodeFromBase64(content.substring(index + "?content=".length())));
            } catch (RuntimeException e) {
                json = null;
            }
        }
        if (json == null) {
            ActivityUtils.startActivity(new Intent(this, ScanQrCodeResultActivity.class).putExtra("result", content));
            return;
        }
        // Only the exact string "2" means a group; any other or missing type opens a user.
        FindGroupOrUserEvent target = new FindGroupOrUserEvent("2".equals(json.getString("type")) ? 2 : 1, json.getString("targetId"));
        // inviteUserId is kept as the inviter for the group join path. The user path ignores it
        // and opens the profile with source "QrCode".
        target.inviteId = json.getString("inviteUserId");
        if (target.type == 1) {
            ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(this, target.imId, "QrCode"));
        } else {
            // Groups reuse the membership check in onFindGroupOrUser, with no inviter nickname.
            onFindGroupOrUser(target);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenFile(OpenFileEvent event) {
        ActivityUtils.startActivity(OpenFileActivity.Companion.newIntent(this, event.filePaht));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenWebLink(OpenWebLinkEvent event) {
        // Links are not opened directly; the url first goes to OpenLinkTipsActivity.
        ActivityUtils.startActivity(new Intent(this, OpenLinkTipsActivity.class).putExtra("url", event.url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageAndVideo(ImageAndVideoEvent event) {
        // The type is the extra VideoPlayActivity reads: "image_url" or "video_url".
        ActivityUtils.startActivity(new Intent(this, VideoPlayActivity.class).putExtra(event.type, event.url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigText(BigTextEvent event) {
        ActivityUtils.startActivity(BigTextActivity.newIntent(this, event.content));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManageGroup(ManageGroupBean event) {
        ActivityUtils.startActivity(FriendGroupingMgActivity.newIntent(this, null, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteJoinUnion(InviteJoinUnionEvent event) {
        // The union id and the inviter's id and nickname are passed through unchanged.
        ActivityUtils.startActivity(ApplyAddGroupUnionActivity.newIntent(this, event.unionId, event.inviteId, event.inviteNickname));
    }
}
