/*
 * Static helpers for ending the session and opening chats. logout signs out of the IM session,
 * clears stored flags and the token, and restarts at LoginActivity. The start methods build
 * intents or call the contact utilities with chat type 1 for one-to-one chats and 2 for group
 * chats. The remaining helpers turn contact beans into group member info and check whether a fixed
 * payment-app package is installed.
 */
package com.talratra.heisu.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.biz.UserManager;
import com.common.util.CommonUtils;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    public static void logout(Context context) {


        // onError calls onSuccess, so local clean-up and the return to the login screen happen
        // whether or not the remote logout succeeds.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                //清除本地存储的用户信息
                SPUtils.getInstance().remove("isVIP");
                SPUtils.getInstance().remove("isFilterAd");
                UserManager.getInstance().removeToken();

                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets the intent start from a non-activity context, and
                // finishAllActivities then closes the screens that were open before.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onError(int code, String desc) {
                onSuccess();
            }
        });

    }


    public static void startChatActivityByFriend(Context context, String serviceId) {
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        // 单聊
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", serviceId);
        // NEW_TASK is required when context is not an activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startGroup(ContactItemBean contactItemBean) {
        String groupId = contactItemBean.getId();

        // The display name falls back from remark to nickname to the raw id; for example, an empty
        // remark with nickname "Team" gives "Team", and when both are empty the name is groupId.
        String nickName;
        if (!TextUtils.isEmpty(contactItemBean.getRemark())) {
            nickName = contactItemBean.getRemark();
        } else if (!TextUtils.isEmpty(contactItemBean.getNickName())) {
            nickName = contactItemBean.getNickName();
        } else {
            nickName = groupId;
        }


        // Passes the bean's id and group type unchanged with chat type 2, and the utility starts
        // the activity itself.
        ContactStartChatUtils.startChatActivity(
                contactItemBean.getId(),
                2,
                nickName,
                contactItemBean.getGroupType());
    }

    public static void startGroupInfo(Context context, String groupId) {
        // GroupInfoActivity receives the id converted by getFullGroupId rather than the groupId
        // argument as passed.
        String fullGroupId = CommonUtils.getFullGroupId(groupId);
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("group_id", fullGroupId);
        intent.putExtra("chatBackgroundUri", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startChatActivityByFriend(Context context, String serviceId, V2TIMMessage v2TIMMessage) {
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        // 单聊，并定位到指定消息
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", serviceId);
        // Same as the two-argument overload, plus the locateMessage extra that holds the target
        // message.
        intent.putExtra("locateMessage", v2TIMMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startGroupChatActivityByFriend(Context context, String serviceId, V2TIMMessage v2TIMMessage) {
        // Same intent layout as the one-to-one variant, but it opens TUIGroupChatActivity with
        // chat type 2.
        Intent intent = new Intent(context, TUIGroupChatActivity.class);
        // 群聊，并定位到指定消息
        intent.putExtra("chatType", 2);
        intent.putExtra("chatId", serviceId);
        intent.putExtra("locateMessage", v2TIMMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 将联系人列表转换为群成员信息列表
     */
    public static List<GroupMemberInfo> contactItemBeansToGroupMemberInfos(List<ContactItemBean> contactItemBeans) {
        // Always returns a new mutable list, which is empty for null or empty input; otherwise it
        // holds one entry per contact in input order, copying id, nickname and avatar but not the
        // remark.
        List<GroupMemberInfo> groupMemberBeans = new ArrayList<>();
        if (CollectionUtils.isEmpty(contactItemBeans)) {
            return groupMemberBeans;
        }
        for (ContactItemBean contactItemBean : contactItemBeans) {
            GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
            groupMemberInfo.setAccount(contactItemBean.getId());
            groupMemberInfo.setNickName(contactItemBean.getNickName());
            groupMemberInfo.setIconUrl(contactItemBean.getAvatarUrl());
            groupMemberBeans.add(groupMemberInfo);
        }
        return groupMemberBeans;
    }

    public static boolean isAlipayInstalled(Context context) {
        // 通过支付宝包名判断是否已安装
        PackageManager pm = context.getPackageManager();
        boolean isPackageInstalled = false;
        try {
            // GET_ACTIVITIES only adds activity data to the lookup; whether the package is present
            // is decided by whether the call throws NameNotFoundException.
            PackageInfo packageInfo = pm.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            isPackageInstalled = (packageInfo != null);
        } catch (PackageManager.NameNotFoundException e) {
            // 未找到支付宝包名，判定为未安装
            isPackageInstalled = false;
        }

        return isPackageInstalled;
    }
}
