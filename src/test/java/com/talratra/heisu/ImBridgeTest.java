/*
 * Checks that data written through the backend API shows up where the app reads it from the V2TIM
 * managers and in the screens built on them. This covers the Me header, the friend-activity
 * filter, the group QR page, blacklisting from a friend request, bulk sends, robot notices,
 * courses and scheduled tips. Each test uses its own fixed block of phone numbers. Accounts switch
 * by calling AppHost.signIn again, so the current account is whichever signed in last. Deliveries
 * are checked by reading the last message of a conversation ID through last and shown. The union
 * tests share createUnion and take the robot ID from allianceInfo.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.data.req.AllianceCreateReq;
import com.common.data.response.CourseListRes;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.chat.group.MyGroupQrCodeActivity;
import com.talratra.heisu.ui.activity.chat.person.AddFriendActivity;
import com.talratra.heisu.ui.activity.contacts.FriendActiveActivity;
import com.talratra.heisu.ui.activity.contacts.FriendActiveFilterActivity;
import com.talratra.heisu.ui.activity.contacts.FriendApplicationInfoActivity;
import com.talratra.heisu.ui.activity.contacts.NewFriendActivity;
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.robot.BatchNoticeActivity;
import com.talratra.heisu.ui.activity.robot.BatchNoticeDetailActivity;
import com.talratra.heisu.ui.activity.robot.ScheduledTipActivity;
import com.talratra.heisu.ui.activity.robot.ScheduledTipDetailActivity;
import com.talratra.heisu.ui.activity.union.course.SelCourseActivity;
import com.talratra.heisu.ui.activity.union.course.SendCourseActivity;
import com.talratra.heisu.ui.fragment.ContactFragment;
import com.talratra.heisu.ui.fragment.MineFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the backend stand-in writes into the IM replacement: profiles, last logins, group numbers, black lists, sends. */
@RunWith(RobolectricTestRunner.class)
public class ImBridgeTest {
    /**
     * Application context for the launch intents built below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears IM state before each test, so friends, blacklists and conversations from earlier
     * tests cannot leak in.
     */
    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    /**
     * Makes the account VIP before reading userInfo, so the badge is expected. Opens MainActivity
     * on index 4, the tab that holds MineFragment. The fragment is found by scanning the fragment
     * manager.
     */
    @Test
    public void meHeaderShowsNicknameHsNumberAndVipBadge() {
        AppHost.signIn("13550190001");
        AppHost.makeVip();
        var me = CommonBiz.getInstance().userInfo().blockingGet().data;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 4)).setup().get();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        // Copied to an effectively final variable so the lambda below can use it.
        MineFragment header = mine;
        AppHost.waitUntil("nickname", () -> me.getNickName().equals(header.binding.tvNickname.getText().toString()));
        // Checked with contains, since the label may carry text around the number.
        assertTrue(header.binding.tvHeiSuNum.getText().toString().contains(me.getHsNo()));
        assertEquals(View.VISIBLE, header.binding.ivVip.getVisibility());
    }

    /**
     * A befriends B. When A signs in again, B's session ends, and B's IM profile should carry a
     * Login entry. The week-inactive filter must then be empty, because B's last disconnect is
     * only moments old.
     */
    @Test
    public void activityFilterReadsLastLogoutWrittenForFriend() {
        TokenRes b = AppHost.signIn("13550190011");
        AppHost.signIn("13550190012");
        AppHost.makeVip();
        // befriend leaves B signed in, so the next sign-in switches back to A.
        befriend(b.getUserId(), "13550190011");
        AppHost.signIn("13550190012");
        FriendActiveActivity active = Robolectric.buildActivity(FriendActiveActivity.class).setup().get();
        // VIP state must be loaded before the week filter is tapped.
        AppHost.waitUntil("vip known", () -> active.isVIP);
        active.findViewById(R.id.week_rl).performClick();
        FriendActiveFilterActivity filter = AppHost.next(FriendActiveFilterActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // B logged out a moment ago (milliseconds, as the filter reads it): not a week inactive
        assertTrue(filter.getFriendsList().isEmpty());
        // Reads B's raw Login custom field. replaceAll drops every non-digit, so the rest must be
        // a single millisecond value: {"LastDisconnectTime":12345} gives 12345. That value must
        // lie within the last minute. The assert message prints the raw field on failure.
        String login = new String(AppHost.<List<V2TIMUserFullInfo>>await(cb -> V2TIMManager.getInstance()
                .getUsersInfo(List.of(b.getUserId()), cb)).get(0).getCustomInfo().get("Login"), StandardCharsets.UTF_8);
        assertTrue(login, login.contains("LastDisconnectTime")
                && System.currentTimeMillis() - Long.parseLong(login.replaceAll("\\D", "")) < 60_000);
    }

    /**
     * Reads the group number from the backend, then opens group info by group_id. It finds the QR
     * row by its visible label and checks that the QR page shows that number after its label
     * prefix.
     */
    @Test
    public void groupNumberShowsOnItsQrPage() {
        String owner = AppHost.signIn("13550190021").getUserId();
        String group = AppHost.ownGroup(owner, null, "Numbered group");
        String no = CommonBiz.getInstance().getGroupInfo(group).blockingGet().data.getGroupNo();
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class,
                new Intent(context, GroupInfoActivity.class).putExtra("group_id", group)).setup().get();
        // The QR row appears only after group info has loaded, so it is polled for.
        AppHost.waitUntil("QR row", () -> viewWithText(info.getWindow().getDecorView(), "群二维码") != null);
        viewWithText(info.getWindow().getDecorView(), "群二维码").performClick();
        MyGroupQrCodeActivity qr = AppHost.next(MyGroupQrCodeActivity.class);
        AppHost.waitUntil("group number", () -> ("群ID：" + no).equals(qr.binding.shareLayout.tvHeiSuNum.getText().toString()));
    }

    /**
     * A asks B. B opens the request from the new-friend entry of ContactFragment (index 1) and
     * blacklists A on the request page. After A asks again, B must have no pending applications at
     * all.
     */
    @Test
    public void applicantBlockedFromRequestCannotAskAgain() {
        TokenRes b = AppHost.signIn("13550190031");
        TokenRes a = AppHost.signIn("13550190032");
        sendRequest(b.getUserId());
        AppHost.signIn("13550190031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 1)).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) {
                ((ContactFragment) f).binding.layoutNewFriend.performClick();
            }
        }
        NewFriendActivity list = AppHost.next(NewFriendActivity.class);
        // Lets queued work finish before polling for the request row.
        AppHost.settle();
        RecyclerView rv = list.binding.rvList;
        AppHost.waitUntil("request row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FriendApplicationInfoActivity row = AppHost.next(FriendApplicationInfoActivity.class);
        row.binding.blacklistBtn.performClick();
        AppHost.waitUntil("blocked", () -> AppHost.<List<V2TIMFriendInfo>>await(cb -> V2TIMManager.getFriendshipManager()
                .getBlackList(cb)).stream().anyMatch(f -> a.getUserId().equals(f.getUserID())));

        AppHost.signIn("13550190032");
        sendRequest(b.getUserId());
        AppHost.signIn("13550190031");
        // An empty list means neither the first request nor the repeated one is pending for B.
        assertTrue(AppHost.<V2TIMFriendApplicationResult>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendApplicationList(cb)).getFriendApplicationList().isEmpty());
    }

    /**
     * The sender must be VIP, and the screen must know it, before sending to the one chosen
     * contact. Once the screen finishes, the friend signs in and reads the conversation keyed by
     * the sender.
     */
    @Test
    public void bulkSendNowReachesTheFriend() {
        String friend = AppHost.signIn("13550190041").getUserId();
        String sender = AppHost.signIn("13550190042").getUserId();
        AppHost.makeVip();
        // Only the ID is set, as the recipient the compose screen sends to.
        ContactItemBean chosen = new ContactItemBean();
        chosen.setId(friend);
        GroupSendDetailActivity compose = Robolectric.buildActivity(GroupSendDetailActivity.class, GroupSendDetailActivity.newIntent(context,
                new java.util.ArrayList<>(List.of(chosen)), 1, 1)).setup().get();
        AppHost.waitUntil("vip known", () -> compose.isVIP);
        AppHost.addText(compose, R.id.tv_add_content, "Hello all");
        compose.findViewById(R.id.tv_right).performClick();
        // The screen finishing is taken as the send having completed.
        AppHost.waitUntil("sent", compose::isFinishing);

        AppHost.signIn("13550190041");
        // contains allows the delivered text to wrap the typed content.
        assertTrue(shown(last("c2c_" + sender)).contains("Hello all"));
    }

    /**
     * The owner's group joins a new union. The notice typed on the robot's batch screen must land
     * in that group's conversation, with the union's robot as sender.
     */
    @Test
    public void batchNoticeReachesTheUnionGroupFromTheRobot() {
        String owner = AppHost.signIn("13550190051").getUserId();
        String group = AppHost.ownGroup(owner, null, "Notice group");
        String union = createUnion(group, "Notice union " + owner);
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId();
        Activity list = Robolectric.buildActivity(BatchNoticeActivity.class,
                BatchNoticeActivity.newIntent(context, 2, union, robot)).setup().get();
        list.findViewById(R.id.tv_create).performClick();
        Activity compose = AppHost.next(BatchNoticeDetailActivity.class);
        AppHost.addText(compose, R.id.tv_add_content, "Meeting at noon");
        compose.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("sent", compose::isFinishing);

        // The owner is still signed in and owns the group, so its conversation list includes the
        // group conversation.
        V2TIMMessage got = last("group_" + group);
        assertTrue(shown(got).contains("Meeting at noon"));
        assertEquals(robot, got.getSender());
    }

    /**
     * Stores a one-item course whose content is a JSON list of message items, then picks it on
     * SelCourseActivity. The picker's result intent is handed back by hand with receiveResult,
     * because Robolectric does not pass results between built activities.
     */
    @Test
    public void courseSentNowReachesTheUnionGroup() {
        String owner = AppHost.signIn("13550190061").getUserId();
        String group = AppHost.ownGroup(owner, null, "Course group");
        String union = createUnion(group, "Course union " + owner);
        Map<String, Object> course = new HashMap<>();
        course.put("allianceId", union);
        course.put("courseTitle", "Lesson one");
        course.put("content", "[{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"First lesson\"},\"DelayTime\":3}]");
        course.put("contentNumber", 1);
        CommonBiz.getInstance().addCourses(course).blockingGet();
        SendCourseActivity send = Robolectric.buildActivity(SendCourseActivity.class,
                SendCourseActivity.newIntent(context, union)).setup().get();
        send.binding.layoutSelCourse.performClick();
        // Peeking leaves the started intent in place for AppHost.next. The intent is kept as the
        // request to answer.
        Intent asked = shadowOf(send).peekNextStartedActivityForResult().intent;
        SelCourseActivity sel = AppHost.next(SelCourseActivity.class);
        RecyclerView rv = sel.binding.fragmentList.rvList;
        AppHost.waitUntil("course row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        sel.binding.tvConfirm.performClick();
        shadowOf(send).receiveResult(asked, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        send.binding.tvConfirm.performClick();
        AppHost.waitUntil("sent", send::isFinishing);

        // Exact equality: the course's single text item arrives as that text alone.
        assertEquals("First lesson", shown(last("group_" + group)));
    }

    /**
     * Saves a tip repeating on all seven weekdays at 09:30. Nothing may be sent on save. Running
     * the backend's due jobs eight days ahead must post the tip from the robot.
     */
    @Test
    public void weeklyTipArrivesOnceDue() {
        String owner = AppHost.signIn("13550190071").getUserId();
        String group = AppHost.ownGroup(owner, null, "Tip group");
        String union = createUnion(group, "Tip union " + owner);
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId();
        Activity tips = Robolectric.buildActivity(ScheduledTipActivity.class,
                ScheduledTipActivity.Companion.newIntent(context, 2, union, robot)).setup().get();
        tips.findViewById(R.id.tv_create).performClick();
        ScheduledTipDetailActivity compose = AppHost.next(ScheduledTipDetailActivity.class);
        compose.binding.etTitle.setText("Daily stand-up");
        compose.binding.layoutRepeat.performClick();
        compose.binding.layoutDay.performClick();
        RecyclerView days = (RecyclerView) AppHost.dialogView(R.id.rv_data);
        // All seven weekday rows are clicked so every day is selected.
        AppHost.waitUntil("weekdays", () -> days.getChildCount() == 7);
        for (int i = 0; i < 7; i++) days.getChildAt(i).performClick();
        AppHost.dialogView(R.id.tv_confirm).performClick();
        // The time is set on the text view directly rather than through a picker.
        compose.binding.tvTime.setText("09:30");
        AppHost.addText(compose, R.id.tv_add_content, "Stand-up now");
        compose.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("saved", compose::isFinishing);
        // Right after save the group has no message, so sending is left to the due run.
        assertNull(lastOrNull("group_" + group));
        // Eight days span a full week, so a selected day at 09:30 falls inside the window whatever
        // day the test runs.
        AppHost.backend().runDue(System.currentTimeMillis() + Duration.ofDays(8).toMillis());
        V2TIMMessage got = last("group_" + group);
        assertTrue(shown(got).contains("Stand-up now"));
        assertEquals(robot, got.getSender());
    }

    /**
     * Picks the second course, searches for its title, then taps the single result, which unpicks
     * it. Confirm must then refuse with a toast and leave the screen open.
     */
    @Test
    public void courseUnpickedInSearchResultsLeavesNothingPicked() {
        String owner = AppHost.signIn("13550190091").getUserId();
        String group = AppHost.ownGroup(owner, null, "Search group");
        String union = createUnion(group, "Search union " + owner);
        for (String title : List.of("Lesson one", "Lesson two")) {
            CommonBiz.getInstance().addCourses(Map.of("allianceId", union, "courseTitle", title, "content", "[]",
                    "contentNumber", 0)).blockingGet();
        }
        SendCourseActivity send = Robolectric.buildActivity(SendCourseActivity.class,
                SendCourseActivity.newIntent(context, union)).setup().get();
        send.binding.layoutSelCourse.performClick();
        SelCourseActivity sel = AppHost.next(SelCourseActivity.class);
        RecyclerView rv = sel.binding.fragmentList.rvList;
        // The adapter is set asynchronously, so both the adapter and its two rows are polled for.
        AppHost.waitUntil("course rows", () -> rv.getAdapter() != null && AppHost.quick(rv).getItems().size() == 2);
        // The search uses this title, and exactly one row is expected to match it.
        String title = ((CourseListRes.RecordsBean) AppHost.quick(rv).getItems().get(1)).getCourseTitle();
        AppHost.rowAt(rv, 1).performClick();
        EditText search = sel.binding.viewSearch.getEtSearch();
        search.setText(title);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitUntil("search result", () -> AppHost.quick(rv).getItems().size() == 1);
        // Tapping the already-picked course again in the search results unpicks it.
        AppHost.rowAt(rv, 0).performClick();
        sel.binding.tvConfirm.performClick();
        assertFalse(sel.isFinishing());
        AppHost.waitUntil("refused", () -> "请选择课程".equals(AppHost.toast()));
    }

    // ---- helpers ----

    private void sendRequest(String toUserId) {
        // Sends a request with a short message from the current account. Each poll idles 500 ms,
        // since the screen finishes only after the backend answers.
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class,
                AddFriendActivity.newIntent(context, toUserId, "Phone", null)).setup().get();
        add.binding.etLiuYanContent.setText("hi");
        add.binding.viewSend.performClick();
        AppHost.waitUntil("request answered", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return add.isFinishing();
        });
    }

    /** B accepts the request the signed-in account sends through the IM; B is left signed in. */
    private static void befriend(String userIdB, String phoneB) {
        // The request asks for a two-way friendship. B takes the first pending application, so B
        // must have no other pending application.
        V2TIMFriendAddApplication app = new V2TIMFriendAddApplication(userIdB);
        app.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        AppHost.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().addFriend(app, cb));
        AppHost.signIn(phoneB);
        V2TIMFriendApplication in = AppHost.<V2TIMFriendApplicationResult>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendApplicationList(cb)).getFriendApplicationList().get(0);
        AppHost.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().acceptFriendApplication(in,
                V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, cb));
    }

    /** A union of the signed-in user's group. */
    private static String createUnion(String imGroupId, String name) {
        // Returns the new union's ID from the response data.
        AllianceCreateReq req = new AllianceCreateReq();
        req.setAllianceName(name);
        req.setGroupIds(List.of(imGroupId));
        return CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
    }

    /** The last message of the signed-in account's conversation, once there is one. */
    private static V2TIMMessage last(String conversationId) {
        // Polls until a last message exists, then queries once more to return it.
        AppHost.waitUntil("message in " + conversationId, () -> lastOrNull(conversationId) != null);
        return lastOrNull(conversationId);
    }

    /** A text message's text, or a custom message's extension (a text item of the app's message lists). */
    private static String shown(V2TIMMessage m) {
        // A null text element falls back to the custom element's extension, decoded as UTF-8.
        return m.getTextElem() != null ? m.getTextElem().getText() : new String(m.getCustomElem().getExtension(), StandardCharsets.UTF_8);
    }

    private static V2TIMMessage lastOrNull(String conversationId) {
        // Scans only the first page of up to 100 conversations. An ID beyond that, or absent,
        // gives null.
        for (V2TIMConversation c : AppHost.<V2TIMConversationResult>await(cb -> V2TIMManager.getConversationManager()
                .getConversationList(0, 100, cb)).getConversationList()) {
            if (c.getConversationID().equals(conversationId)) return c.getLastMessage();
        }
        return null;
    }

    private static View viewWithText(View root, String text) {
        // Returns whatever AppHost.find yields for a TextView whose text equals the given string
        // exactly.
        return AppHost.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
