/*
 * Exercises the chat kit's group pages as different members see them. The tests recall and kick
 * from a message's avatar menu, open the group info page and its member list, and open a shared
 * location. Each test builds a group through the group helper with the signed-in user as creator,
 * has another member post exactly one message, then signs back in as the viewer and opens the chat
 * through the contact-list path. The row and tip helpers lay out the message list and read its
 * first row, so they depend on openGroup having waited for that single message.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.util.CommonUtils;
import com.talratra.heisu.adapter.group.GroupItem;
import com.talratra.heisu.adapter.group.GroupedMemberAdapter;
import com.talratra.heisu.ui.activity.chat.group.SelectMemberActivity;
import com.talratra.heisu.ui.activity.robot.RobotInfoActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.PositionDetailsActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The chat kit's pages as members see them: recalls and kicks in a group chat, the group info page. */
@RunWith(RobolectricTestRunner.class)
public class KitPagesTest {
    /**
     * Application context used to start the group info page.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clears IM state before each test, so the message counts that openGroup waits for start
        // from this test's own posts.
        V2TIMManager.resetForTests();
    }

    @Test
    public void ownersRecallIsATipInTheOpenChatTheConversationListAndToMembersOpeningItLater() {
        // R1 creates the group and so owns it; R2 posts the only message, which R1 then recalls.
        AppHost.login("R1");
        String groupId = group("R2", "R3");
        AppHost.login("R2");
        AppHost.send("oops", null, groupId);
        AppHost.login("R1");
        // The conversation list fragment is attached before the chat opens, so its last-message
        // row is live while the recall happens.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TUIConversationFragment.newInstance("")).commitNow();
        TUIGroupChatActivity chat = openGroup(groupId);
        // Long-pressing the sender's avatar, not the bubble, opens the dialog that holds the
        // recall and kick entries.
        row(chat).findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.left_user_icon_view).performLongClick();
        AppHost.dialogView(R.id.revoke_tv).performClick();
        AppHost.waitUntil("tip in the owner's chat", () -> "\"R2\"撤回了一条消息".equals(tip(chat)));
        // The view is fetched once and re-read on each poll, so the wait checks that the existing
        // row is updated in place.
        TextView last = home.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_last_msg);
        AppHost.waitUntil("tip in the conversation list", () -> "\"R2\"撤回了一条消息".equals(last.getText().toString()));

        AppHost.login("R3");
        // R3 opens the chat only after the recall, so the tip has to come from stored history, and
        // openGroup counts it as the one message.
        TUIGroupChatActivity later = openGroup(groupId);
        assertEquals("\"R2\"撤回了一条消息", tip(later));

        // the tip can't be ticked to forward
        ((EditText) later.findViewById(R.id.chat_input_et)).setText("ok");
        later.findViewById(R.id.chat_input_send).performClick();
        // Two messages now: the tip at position 0 and R3's own text at position 1.
        AppHost.waitUntil("own message", () -> AppHost.messages(later).size() == 2);
        RecyclerView list = later.findViewById(R.id.chat_message_list);
        AppHost.layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_area).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with menu item 4 instead of clicking a window;
        // afterwards the tip row's check box must stay hidden.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(4));
        assertEquals(View.GONE, row(later).findViewById(R.id.message_row_check).getVisibility());
    }

    @Test
    public void plainMembersKickIsRefusedWithTheImMessage() {
        AppHost.login("K1");
        // K1 owns the group and K2 and K3 are plain members, so K2's attempt to kick K3 is
        // expected to be refused.
        String groupId = group("K2", "K3");
        AppHost.login("K3");
        AppHost.send("hello", null, groupId);
        AppHost.login("K2");
        TUIGroupChatActivity chat = openGroup(groupId);
        row(chat).findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.left_user_icon_view).performLongClick();
        AppHost.dialogView(R.id.kick_tv).performClick();
        // The refusal must surface as a toast carrying the IM error text.
        AppHost.waitUntil("refusal shown", () -> ShadowToast.showedToast("no permission"));
        // K3's member info still returns one entry, which shows the kick did not go through.
        assertEquals(1, AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb ->
                V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, List.of("K3"), cb)).size());
    }

    @Test
    public void groupInfoShowsTheGroupNumberAndOpensMembersWithTheRobot() {
        AppHost.login("G1");
        String groupId = group("G2", "robot_G");
        // Registers the group with the backend as well, with G1 as owner and both members, before
        // its IM record is read.
        AppHost.backend().syncGroup(groupId, "with robot", null, "G1", List.of("G2", "robot_G"));
        // The expected number is derived with CommonUtils.getGroupHsNo from the custom info of the
        // group's IM record, so it is not hard-coded.
        String number = CommonUtils.getGroupHsNo(AppHost.<List<V2TIMGroupInfoResult>>await(cb -> V2TIMManager.getGroupManager()
                .getGroupsInfo(List.of(groupId), cb)).get(0).getGroupInfo().getCustomInfo());
        AppUtil.startGroupInfo(context, groupId);
        GroupInfoActivity page = AppHost.next(GroupInfoActivity.class);
        // The member row's text is a prefix followed by a count, so it is matched with startsWith.
        AppHost.waitUntil("member row", () -> text(page, "群成员（") != null);
        // Name and number must sit in one text view, separated by a line break.
        assertNotNull(text(page, "with robot\n群ID：" + number));

        text(page, "群成员（").performClick();
        SelectMemberActivity members = AppHost.next(SelectMemberActivity.class);
        RecyclerView rows = members.findViewById(com.talratra.heisu.R.id.data_list);
        // A single-element array, so the lambda can record the index it finds.
        int[] robot = {-1};
        AppHost.waitUntil("robot section", () -> {
            List<GroupItem> items = ((GroupedMemberAdapter) rows.getAdapter()).getData();
            // Starts at 1 because each entry is checked against the one before it: the robot
            // counts only when it directly follows the robot section's header. For example,
            // entries [header, G1, G2, robot header, robot_G] give index 4.
            for (int i = 1; i < items.size(); i++) {
                if (items.get(i - 1).isHeader && items.get(i - 1).header.startsWith("机器人") && "robot_G".equals(items.get(i).t.getUserID())) {
                    robot[0] = i;
                }
            }
            return robot[0] >= 0;
        });
        // Lays the rows out so a view holder exists at that position before it is clicked.
        AppHost.layOut(rows);
        rows.findViewHolderForAdapterPosition(robot[0]).itemView.performClick();
        // Passes only if tapping the robot row opens the robot card page.
        AppHost.next(RobotInfoActivity.class);
    }

    @Test
    public void sharedLocationsPageOffersTheMapAppsToNavigate() {
        AppHost.login("L1");
        String groupId = group("L2");
        AppHost.login("L2");
        // L2 posts a location message, which is the single message openGroup waits for.
        AppHost.send(V2TIMManager.getMessageManager().createLocationMessage("Tiananmen-/-Beijing", 116.39, 39.9), null, groupId);
        AppHost.login("L1");
        TUIGroupChatActivity chat = openGroup(groupId);
        row(chat).findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_area).performClick();
        PositionDetailsActivity page = AppHost.next(PositionDetailsActivity.class);
        page.findViewById(R.id.navigation_btn).performClick();
        // Picks one map app in the navigation dialog; the wait then expects the page's toast for a
        // map app that is not installed.
        AppHost.dialogView(R.id.gaode_btn).performClick();
        AppHost.waitUntil("no map app told", () -> "未安装该地图应用".equals(AppHost.toast()));
    }

    /** A public group of the logged-in user with the members. */
    private static String group(String... memberIds) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        // Every group made here gets this name, which the info-page test matches in its header
        // text.
        info.setGroupName("with robot");
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (String id : memberIds) {
            V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
            member.setUserID(id);
            members.add(member);
        }
        // The signed-in user becomes the creator, the members get no role set, and the value
        // returned is the new group ID.
        return AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, members, cb));
    }

    /** The group chat as the contact list opens it, with its one message. */
    private static TUIGroupChatActivity openGroup(String groupId) {
        ContactItemBean group = new ContactItemBean();
        group.setId(groupId);
        group.setGroup(true);
        // Marking the bean as a group makes AppUtil.startGroup open the group chat page rather
        // than a one-to-one chat.
        AppUtil.startGroup(group);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        // Exactly one message must load; a test with more history would never satisfy this wait,
        // so callers arrange a single message before opening.
        AppHost.waitUntil("group history", () -> AppHost.messages(chat).size() == 1);
        return chat;
    }

    private static View row(FragmentActivity chat) {
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        // Lays the list out first, because a RecyclerView that has not been measured and laid out
        // has no view holders and the lookup would return null.
        AppHost.layOut(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The first row's tip, or null when it is no tip. */
    private static String tip(FragmentActivity chat) {
        TextView tip = row(chat).findViewById(R.id.chat_tips_tv);
        // Ordinary message rows have no tips view, so findViewById returns null and so does this
        // method.
        return tip == null ? null : tip.getText().toString();
    }

    /** The shown text view whose text starts with the given text, or null. */
    private static View text(GroupInfoActivity page, String start) {
        // Searches the whole decor view and skips text views that are not shown, so text in a
        // hidden view cannot match.
        return AppHost.find(page.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith(start));
    }
}
