/*
 * Checks that controls carry their visible labels and that tapping them opens the expected screen.
 * The controls covered are the sign-in choices, the robot card from a group's member list, robots
 * in the member picker and the delete-friend dialog in chat settings. Tests sign users in with
 * AppHost.login and build any group through memberRows as the last signed-in user. They then poll
 * adapters or dialogs until the asynchronous data arrives before clicking. The texts helper
 * gathers the text of every TextView under a view for the label checks.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talratra.heisu.adapter.group.GroupItem;
import com.talratra.heisu.ui.activity.chat.group.SelectMemberActivity;
import com.talratra.heisu.ui.activity.chat.person.ChatSetActivity;
import com.talratra.heisu.ui.activity.login.AccountLoginActivity;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.activity.main.StartActivity;
import com.talratra.heisu.ui.activity.robot.RobotInfoActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Controls show the word of what they do, and the screens that need a layout text open. */
@RunWith(RobolectricTestRunner.class)
public class LabelsTest {
    /**
     * Application context used to build the member picker's intent and to open a chat.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInScreenNamesItsWaysInAndTheLinkOpensPasswordSignIn() {
        // Called only for its side effect before the start screen is built; the value it returns
        // is not used.
        AppHost.backend();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The start screen shows a dialog when it launches, and confirming that dialog leads on to
        // the login page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        LoginActivity login = AppHost.next(LoginActivity.class);
        // containsAll ignores order and extra texts, so the page may show more labels than these
        // five.
        assertTrue(texts(login.getWindow().getDecorView()).containsAll(List.of("手机号登录", "密码登录", "微信", "QQ", "抖音")));
        login.binding.accountLogin.performClick();
        AppHost.next(AccountLoginActivity.class);
    }

    @Test
    public void robotInGroupMembersOpensItsCard() {
        // Signs each account in once and gives it the nickname "N" plus its ID. L1 comes last, so
        // L1 is the signed-in user who creates the group below.
        for (String id : new String[]{"L2", "robot_L", "L1"}) {
            AppHost.login(id);
            V2TIMUserFullInfo self = new V2TIMUserFullInfo();
            self.setNickname("N" + id);
            boolean[] done = new boolean[1];
            V2TIMManager.getInstance().setSelfInfo(self, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    done[0] = true;
                }

                @Override
                public void onError(int code, String desc) {
                    // A failed nickname save fails the test at once, instead of leaving the wait
                    // below to run on.
                    throw new AssertionError(desc);
                }
            });
            AppHost.waitUntil("nickname", () -> done[0]);
        }
        // The group belongs to L1, with L2 and robot_L as members.
        RecyclerView rows = memberRows("with robot", "L2", "robot_L");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        int[] robot = {-1};
        AppHost.waitUntil("robot row", () -> {
            // Skips header rows and keeps the last index whose member is robot_L.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                GroupItem item = (GroupItem) adapter.getItem(i);
                if (!item.isHeader && "robot_L".equals(item.t.getUserID())) {
                    robot[0] = i;
                }
            }
            return robot[0] >= 0;
        });
        // Sizes the list to a fixed 1080 by 1920 pixel area and lays it out, so the adapter binds
        // holders and the robot row can be found at its position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(robot[0]).itemView.performClick();
        RobotInfoActivity card = AppHost.next(RobotInfoActivity.class);
        // The card must stay open rather than finish right after starting, and it must show the
        // signature prefix.
        assertFalse(card.isFinishing());
        assertTrue(card.binding.signatureTv.getText().toString().startsWith("个性签名："));
    }

    @Test
    public void everyRobotOfTheGroupIsListedInItsMembers() {
        // Each ID is signed in once before use. L5 comes last, so the group below belongs to L5,
        // and L5 is not passed as a member.
        for (String id : new String[]{"L6", "robot_L6a", "robot_L6b", "L5"}) {
            AppHost.login(id);
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) memberRows("two robots", "L6", "robot_L6a", "robot_L6b").getAdapter();
        List<String> shown = new ArrayList<>();
        // Rebuilds the list on every poll so it holds only the latest snapshot. The wait ends once
        // the human member L6 appears, and both robots must be there by then.
        AppHost.waitUntil("member rows", () -> {
            shown.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                GroupItem item = (GroupItem) adapter.getItem(i);
                if (!item.isHeader) shown.add(item.t.getUserID());
            }
            return shown.contains("L6");
        });
        // The shown list is used as the failure message, so a missing robot prints what was
        // actually listed.
        assertTrue(shown.toString(), shown.containsAll(List.of("robot_L6a", "robot_L6b")));
    }

    @Test
    public void deleteFriendPopFromChatSettingsShowsItsWordsAndDeletes() {
        AppHost.login("L4");
        // L4 signs in first, then L3, who adds L4 as a two-way friend and acts for the rest of the
        // test.
        AppHost.login("L3");
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("L4");
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        AppHost.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().addFriend(application, cb));
        AppUtil.startChatActivityByFriend(context, "L4");
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        // Waits until the title's more button exists before clicking it.
        AppHost.waitUntil("chat title", () -> chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_title_more) != null);
        chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_title_more).performClick();
        ChatSetActivity set = AppHost.next(ChatSetActivity.class);
        set.binding.viewDelFriend.performClick();
        // The delete dialog is recognized by its cancel view, because getLatestDialog may first
        // return null or another dialog.
        AppHost.waitUntil("delete pop", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_cancel) != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) pop.findViewById(com.common.R.id.tv_cancel)).getText().toString());
        assertEquals("确定", ((TextView) pop.findViewById(com.common.R.id.tv_confirm)).getText().toString());
        pop.findViewById(com.common.R.id.tv_confirm).performClick();
        // Fetches the friend list again on each poll until L4 is gone from it.
        AppHost.waitUntil("L4 deleted", () -> AppHost.<List<V2TIMFriendInfo>>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendList(cb)).stream().noneMatch(f -> "L4".equals(f.getUserID())));
    }

    /** A new public group of these members, its member list opened in the member picker with robots shown. */
    private RecyclerView memberRows(String name, String... ids) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName(name);
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (String id : ids) {
            V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
            member.setUserID(id);
            members.add(member);
        }
        // The group is created by the signed-in user. The picker is then started directly with the
        // group ID and the flag asking it to list robots.
        String groupId = AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, members, cb));
        SelectMemberActivity list = Robolectric.buildActivity(SelectMemberActivity.class, new Intent(context,
                SelectMemberActivity.class).putExtra("iMGroupId", groupId).putExtra("showRobot", true)).setup().get();
        return list.findViewById(R.id.data_list);
    }

    /**
     * Collects the text of every TextView depth-first, in child order, including views that are
     * not shown; other leaf views add nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
