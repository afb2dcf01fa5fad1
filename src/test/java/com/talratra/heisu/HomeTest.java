/*
 * Drives the conversations tab of MainActivity under Robolectric. Each test signs accounts in
 * through AppHost, builds MainActivity on tab index 0, and taps real views. It then waits with
 * AppHost.waitUntil until the backend or the V2TIM managers show the effect. Menus and
 * confirmations open as dialogs, so the helpers idle the main looper and reach the newest dialog
 * through ShadowDialog. menuRow stores the intent it saw in lastStarted, which the plus-menu test
 * and scan read right after calling it. Phone numbers and the announcement title draw from one
 * counter, so accounts and rows stay distinct within and across runs.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.local.Constant;
import com.common.data.response.ReportTypeRes;
import com.common.data.response.ServiceNoticeRes;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.king.camera.scan.CameraScan;
import com.talratra.heisu.ui.activity.ScanQrCodeResultActivity;
import com.talratra.heisu.ui.activity.chat.ChatGroupingMgActivity;
import com.talratra.heisu.ui.activity.chat.person.AddMyConversationActivity;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.main.GroupSendActivity;
import com.talratra.heisu.ui.activity.main.GroupSendTimeActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.OneCreateActivity;
import com.talratra.heisu.ui.activity.main.QRCodeScanActivity;
import com.talratra.heisu.ui.activity.main.ServiceNoticeActivity;
import com.talratra.heisu.ui.activity.main.SystemNoticeActivity;
import com.talratra.heisu.ui.fragment.HomeFragmentV2;
import com.talratra.heisu.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The main shell's conversations tab: notice rows and the "+" menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Seeded from the clock so each run starts elsewhere. A nanoTime ending in 1234 seeds
     * 1,234,000. The highest seed, 9,999,000, still fits the eight digits that phone() pads to.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 10_000) * 1000);
    /**
     * Application context, used only to build MainActivity's launch intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears IM state before each test, so conversations, unread counts and the signed-in user of
     * an earlier test cannot satisfy the waits below.
     */
    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    /**
     * Seeds one announcement straight into the backend's notice table. It produces one service
     * notice by having a fresh account report another. Both are created before MainActivity is
     * built, so both lists already hold them when their screens load.
     */
    @Test
    public void noticeRowsOpenBackendsAnnouncementsAndServiceNotices() {
        BackendServer backend = AppHost.backend();
        // The counter suffix keeps the title unique, so anyMatch finds this run's row and not one
        // left by an earlier run.
        String title = "维护公告" + SEQ.incrementAndGet();
        backend.insert("notice", Map.of("title", title, "summary", "今晚停机维护", "content", "<p>维护</p>"));
        // other exists only to be reported. The second sign-in makes the reporter the current
        // account, whose service notices are read below.
        TokenRes other = AppHost.signIn(phone());
        AppHost.signIn(phone());
        List<ReportTypeRes> types = CommonBiz.getInstance().reportTypeList().blockingGet().data;
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("reportedUserId", other.getUserId());
        // Takes the first category the backend returns, so reportTypeList must yield at least one.
        report.put("categoryId", types.get(0).getId());
        report.put("type", "3");
        report.put("bizId", other.getUserId());
        // blockingGet makes the report finish before the UI starts.
        CommonBiz.getInstance().submitReport(report).blockingGet();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        int systemRow = com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_system_notice;
        // The notice rows are added after setup, so the click waits for them to exist.
        AppHost.waitUntil("notice rows", () -> main.findViewById(systemRow) != null);
        main.findViewById(systemRow).performClick();
        SystemNoticeActivity system = AppHost.next(SystemNoticeActivity.class);
        AppHost.waitUntil("announcement listed", () -> system.getAdapter().getItems().stream()
                .anyMatch(n -> title.equals(n.getTitle())));

        main.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_service_notice).performClick();
        ServiceNoticeActivity service = AppHost.next(ServiceNoticeActivity.class);
        // Exactly one notice is expected, because the reporter is a fresh account whose only
        // action was the single report above.
        AppHost.waitUntil("service notice listed", () -> service.getAdapter().getItemCount() == 1);
        ServiceNoticeRes notice = service.getAdapter().getItems().get(0);
        assertEquals("举报已受理", notice.getNoticeTitle());
        // findViewHolderForAdapterPosition returns null until the row is bound, so the next line
        // must wait for it.
        AppHost.waitUntil("notice row", () -> service.binding.rvList.findViewHolderForAdapterPosition(0) != null);
        TextView target = service.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.target_tv);
        // The target text joins nickname and HS number with full-width parentheses: nickname Ann
        // and number 123 give Ann（123）.
        assertEquals(other.getNickName() + "（" + other.getHsNo() + "）", target.getText().toString());
    }

    /**
     * Grants camera and media-image permissions up front, so the scan row starts its screen
     * directly. Each row goes through menuRow, which reopens the menu on every call.
     */
    @Test
    public void plusMenuRowsOpenTheirScreens() {
        AppHost.signIn(phone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(AddFriendOrGroupActivity.class.getName(), menuRow(main, R.id.layout_add_friend_or_group));
        assertEquals(GroupSendActivity.class.getName(), menuRow(main, R.id.layout_group_send_friend));
        assertEquals(GroupSendTimeActivity.class.getName(), menuRow(main, R.id.layout_scheduled_group_sending));
        assertEquals(OneCreateActivity.class.getName(), menuRow(main, R.id.layout_one_create_group));
        assertEquals(QRCodeScanActivity.class.getName(), menuRow(main, R.id.layout_scan));
        assertEquals(SelectFriendActivity.class.getName(), menuRow(main, R.id.layout_send_group_chat));
        // lastStarted holds the intent from the last menuRow call, the select-friend screen. Its
        // type and count extras are pinned to 5 and 4. With 0 as the default, a missing extra
        // fails the check.
        Intent pick = lastStarted;
        assertEquals(5, pick.getIntExtra("type", 0));
        assertEquals(4, pick.getIntExtra("count", 0));
    }

    /**
     * Creates one unread one-to-one message from a to b, then signs b in. It then works the
     * long-press menu of that single conversation row: pin, mute, mark all read through the clean
     * button, and delete.
     */
    @Test
    public void conversationRowMenuPinsMutesAndDeletesAndCleanMarksAllRead() {
        // Kept so b can be signed in again after a sends.
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        TokenRes a = AppHost.signIn(phone());
        // a signed in last, so a is the sender and b the receiver.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("你好"),
                b.getUserId(), null, 0, false, null, null);
        AppHost.signIn(phoneB);
        // The conversation ID as b sees it, keyed by the other party.
        String id = "c2c_" + a.getUserId();
        // Waits on the total unread count, so MainActivity starts with the message already
        // delivered.
        AppHost.waitUntil("unread message", () -> AppHost.<Long>await(cb -> V2TIMManager.getConversationManager()
                .getTotalUnreadMessageCount(cb)) == 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();

        // rowAction presses the first conversation row it finds, which is this one, because b has
        // no other conversation.
        rowAction(main, com.tencent.qcloud.tuikit.tuiconversation.R.id.tv_top);
        AppHost.waitUntil("pinned", () -> conversation(id).isPinned());
        rowAction(main, com.tencent.qcloud.tuikit.tuiconversation.R.id.tv_msg_disturb);
        AppHost.waitUntil("muted", () -> conversation(id).getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
        main.findViewById(R.id.iv_clean).performClick();
        // Idling lets the confirmation dialog appear before its OK button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        AppHost.waitUntil("all read", () -> conversation(id).getUnreadCount() == 0);
        rowAction(main, com.tencent.qcloud.tuikit.tuiconversation.R.id.tv_del_chat);
        // Deletion is judged by an empty first page of up to 100 conversations.
        AppHost.waitUntil("deleted", () -> AppHost.<V2TIMConversationResult>await(cb -> V2TIMManager.getConversationManager()
                .getConversationList(0, 100, cb)).getConversationList().isEmpty());
    }

    /**
     * Feeds the scanner two results. A share URL carrying Base64 JSON that names b must open b's
     * profile tagged QrCode. Plain text must appear unchanged on the result screen.
     */
    @Test
    public void scannedUserCodeOpensProfileAndOtherTextIsShownAsIs() {
        TokenRes b = AppHost.signIn(phone());
        AppHost.signIn(phone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        // Any newline the encoder inserts is removed, so the content parameter stays one unbroken
        // value.
        String code = Constant.share_url + "?content=" + Utils.encodeToBase64("{\"inviteCode\":\"X\",\"inviteUserId\":\""
                + b.getUserId() + "\",\"type\":\"1\",\"targetId\":\"" + b.getUserId() + "\"}").replace("\n", "");

        scan(main, code);
        OtherUserDetailActivity profile = AppHost.next(OtherUserDetailActivity.class);
        assertEquals(b.getUserId(), profile.getIntent().getStringExtra("id"));
        assertEquals("QrCode", profile.getIntent().getStringExtra("source"));
        // The add-friend view becoming visible is taken as the sign that the profile finished
        // loading.
        AppHost.waitUntil("profile shown", () -> profile.binding.viewAddFriend.getVisibility() == View.VISIBLE);

        scan(main, "WIFI:S:cafe;;");
        ScanQrCodeResultActivity text = AppHost.next(ScanQrCodeResultActivity.class);
        assertEquals("WIFI:S:cafe;;", text.binding.resultTv.getText().toString());
    }

    /**
     * Adds a conversation group through the manage screen and the add screen, then checks both the
     * value stored on the backend and the tab strip.
     */
    @Test
    public void conversationGroupAddedFromHomeIsSavedAndBecomesATab() {
        AppHost.signIn(phone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        // findFirst().get() throws if MainActivity holds no HomeFragmentV2, which fails the test
        // at once.
        HomeFragmentV2 home = (HomeFragmentV2) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragmentV2).findFirst().get();
        // Waits for the default groups first, so the new group is appended after them.
        AppHost.waitUntil("default groups", () -> tabs(home).contains("免打扰"));
        home.binding.ivMore.performClick();
        ChatGroupingMgActivity groups = AppHost.next(ChatGroupingMgActivity.class);
        groups.binding.tvAddGroup.performClick();
        AddMyConversationActivity add = AppHost.next(AddMyConversationActivity.class);
        add.binding.etName.setText("工作");
        add.binding.viewTitle.getTv_right().performClick();
        // The backend keeps the groups as one comma-joined string, with the new name after the
        // default one.
        AppHost.waitUntil("saved on the backend", () ->
                "免打扰,工作".equals(CommonBiz.getInstance().getChatGroupingList().blockingGet().data));
        // The tab strip adds a leading tab that is not part of the stored string.
        AppHost.waitUntil("tab shown", () -> tabs(home).equals(List.of("全部", "免打扰", "工作")));
    }

    /**
     * Written by menuRow and read by the plus-menu test and scan. scan reuses it as the request
     * that receiveResult answers.
     */
    private Intent lastStarted;

    /** Opens the "+" menu from the conversations tab, taps a row, and names the screen it started. */
    private String menuRow(Activity main, int rowId) {
        // Each call opens a fresh menu, so rows can be tested one after another. The first idle
        // lets the dialog show, and the second lets the click's startActivity run.
        // getNextStartedActivity consumes the intent, so it is read once and cached.
        main.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lastStarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return lastStarted.getComponent().getClassName();
    }

    /**
     * The cast assumes the group strip's adapter is a BaseQuickAdapter of strings. A different
     * adapter type would fail only when getItems is used.
     */
    @SuppressWarnings("unchecked")
    private static List<String> tabs(HomeFragmentV2 home) {
        return ((BaseQuickAdapter<String, ?>) home.binding.rvGroup.getAdapter()).getItems();
    }

    /** Scans from the "+" menu; the scanner hands the given text back. */
    private void scan(MainActivity main, String text) {
        // Opens the scanner through the menu and checks that it started. It answers with RESULT_OK
        // and the text under CameraScan.SCAN_RESULT, passing the started intent as the request so
        // MainActivity's result handling receives it. Idling then runs what that handling posts.
        assertEquals(QRCodeScanActivity.class.getName(), menuRow(main, R.id.layout_scan));
        shadowOf(main).receiveResult(lastStarted, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the first conversation row and taps an action of its menu. */
    private static void rowAction(Activity main, int actionId) {
        // Waits for a title view, then climbs its parents to the direct child of the RecyclerView.
        // This way the long press lands on the row item rather than on the title text.
        int titleId = com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_title;
        AppHost.waitUntil("conversation row", () -> main.findViewById(titleId) != null);
        View row = main.findViewById(titleId);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // Idling lets the row menu dialog show before the action is looked up. The second idle
        // lets the action's work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Queried fresh on each call, so the polling waits see the latest pin, mute and unread state.
     */
    private V2TIMConversation conversation(String id) {
        return AppHost.<V2TIMConversation>await(cb -> V2TIMManager.getConversationManager().getConversation(id, cb));
    }


    /**
     * 135 followed by the counter padded to eight digits: 1234001 gives 13501234001.
     */
    private static String phone() {
        return String.format("135%08d", SEQ.incrementAndGet());
    }
}
