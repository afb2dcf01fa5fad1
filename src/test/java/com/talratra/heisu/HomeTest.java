package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.common.data.response.ReportTypeRes;
import com.common.data.response.ServiceNoticeRes;
import com.common.data.response.SystemNoticeRes;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.main.GroupSendActivity;
import com.talratra.heisu.ui.activity.main.GroupSendTimeActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.OneCreateActivity;
import com.talratra.heisu.ui.activity.main.QRCodeScanActivity;
import com.talratra.heisu.ui.activity.main.ServiceNoticeActivity;
import com.talratra.heisu.ui.activity.main.SystemNoticeActivity;
import com.tencent.imsdk.v2.V2TIMManager;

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
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 10_000) * 1000);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    @Test
    public void noticeRowsOpenBackendsAnnouncementsAndServiceNotices() {
        BackendServer backend = AppHost.backend();
        String title = "维护公告" + SEQ.incrementAndGet();
        backend.insert("notice", Map.of("title", title, "summary", "今晚停机维护", "content", "<p>维护</p>"));
        TokenRes other = AppHost.signIn(phone());
        AppHost.signIn(phone());
        List<ReportTypeRes> types = CommonBiz.getInstance().reportTypeList().blockingGet().data;
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("reportedUserId", other.getUserId());
        report.put("categoryId", types.get(0).getId());
        report.put("type", "3");
        report.put("bizId", other.getUserId());
        CommonBiz.getInstance().submitReport(report).blockingGet();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        int systemRow = com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_system_notice;
        AppHost.waitUntil("notice rows", () -> main.findViewById(systemRow) != null);
        main.findViewById(systemRow).performClick();
        SystemNoticeActivity system = AppHost.next(SystemNoticeActivity.class);
        AppHost.waitUntil("announcement listed", () -> system.getAdapter().getItems().stream()
                .anyMatch(n -> title.equals(((SystemNoticeRes) n).getTitle())));

        main.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_service_notice).performClick();
        ServiceNoticeActivity service = AppHost.next(ServiceNoticeActivity.class);
        AppHost.waitUntil("service notice listed", () -> service.getAdapter().getItemCount() == 1);
        ServiceNoticeRes notice = service.getAdapter().getItems().get(0);
        assertEquals("举报已受理", notice.getNoticeTitle());
        AppHost.waitUntil("notice row", () -> service.binding.rvList.findViewHolderForAdapterPosition(0) != null);
        TextView target = service.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.target_tv);
        assertEquals(other.getNickName() + "（" + other.getHsNo() + "）", target.getText().toString());
    }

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
        Intent pick = lastStarted;
        assertEquals(5, pick.getIntExtra("type", 0));
        assertEquals(4, pick.getIntExtra("count", 0));
    }

    private Intent lastStarted;

    /** Opens the "+" menu from the conversations tab, taps a row, and names the screen it started. */
    private String menuRow(Activity main, int rowId) {
        main.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        lastStarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return lastStarted.getComponent().getClassName();
    }

    private static String phone() {
        return String.format("135%08d", SEQ.incrementAndGet());
    }
}
