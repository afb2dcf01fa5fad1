/*
 * Robolectric tests that drive the app's union screens and then read back through CommonBiz what
 * the backend stored. They cover creating a union from two picked groups, refusing a union with no
 * group, saving a broadcast content switch, choosing a speaker group and a speaker, counting a
 * course send record's groups, finding a member by number on the mute screen, and saving a
 * scheduled course unchanged. Each test signs in its own phone number, builds data with CommonBiz
 * calls blocked to completion, and opens screens either directly with Robolectric or by clicking
 * through them. The helpers supply the shared setup: a filled create form, the union's broadcast
 * hub, a one-group union and a VIP account.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.req.AllianceCreateReq;
import com.common.data.response.CourseSendRes;
import com.common.data.response.SchedulesCourseRes;
import com.common.net.CommonBiz;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.talratra.heisu.ui.activity.union.CreateGroupUnionActivity;
import com.talratra.heisu.ui.activity.union.MutedUnionMembersActivity;
import com.talratra.heisu.ui.activity.union.SelMyGroupJoinUnionActivity;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.ui.activity.union.SpeakerGroupMagActivity;
import com.talratra.heisu.ui.activity.union.SpeakerMemberActivity;
import com.talratra.heisu.ui.activity.union.UnionMainActivity;
import com.talratra.heisu.ui.activity.union.WanQunBroadcastActivity;
import com.talratra.heisu.ui.activity.union.WanQunRuleSetActivity;
import com.talratra.heisu.ui.activity.union.course.AddScheduledCourseActivity;
import com.talratra.heisu.ui.activity.union.course.ScheduledCourseActivity;
import com.talratra.heisu.ui.activity.union.course.SendCourseActivity;
import com.talratra.heisu.ui.activity.union.course.SendCourseRecordActivity;
import com.talratra.heisu.ui.fragment.ScheduledCourseFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

/** Unions as the backend stores and answers them: creation, broadcast rules, speakers, course records, mute search. */
@RunWith(RobolectricTestRunner.class)
public class BackendUnionJobsTest {
    /**
     * Application context from Robolectric, used to build the intents of the activities these
     * tests launch directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Runs before every test, so each one starts with the IM manager reset rather than with
        // what the previous test left.
        V2TIMManager.resetForTests();
    }

    @Test
    public void unionIsCreatedFromTwoPickedGroups() throws Exception {
        // The user id is kept because both groups below are created with this account as owner.
        String owner = AppHost.signIn("13555100001").getUserId();
        // VIP is opened before the form is built, so the create screen can find the account
        // already VIP.
        vip();
        AppHost.ownGroup(owner, null, "First");
        AppHost.ownGroup(owner, null, "Second");
        CreateGroupUnionActivity create = form("Two groups");
        create.binding.layoutMyGroupUnion.performClick();
        // peek leaves the request queued; its intent is kept so the picker's result can be
        // delivered back against this same request.
        Intent pick = shadowOf(create).peekNextStartedActivityForResult().intent;
        SelMyGroupJoinUnionActivity sel = AppHost.next(SelMyGroupJoinUnionActivity.class);
        RecyclerView groups = sel.findViewById(R.id.rv_list);
        // The list fills asynchronously, so both rows must exist before the first two are tapped.
        AppHost.waitUntil("my groups", () -> groups.getChildCount() >= 2);
        groups.getChildAt(0).performClick();
        groups.getChildAt(1).performClick();
        sel.findViewById(R.id.tv_confirm).performClick();
        // Robolectric does not route one activity's result to another, so the picker's result
        // intent is handed to the create screen by hand.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        create.binding.tvCreate.performClick();

        // Creating the union opens its main screen, whose "id" extra carries the new union's id.
        UnionMainActivity union = AppHost.next(UnionMainActivity.class);
        String id = union.getIntent().getStringExtra("id");
        // The backend reports the group count as a string, so the two tapped groups must read back
        // as "2".
        assertEquals("2", CommonBiz.getInstance().allianceInfo(id).blockingGet().data.getGroupCount());
        // A second fetch checks that the union was given a robot user whose id contains "robot".
        assertTrue(CommonBiz.getInstance().allianceInfo(id).blockingGet().data.getRobotUserId().contains("robot"));
    }

    @Test
    public void unionWithNoGroupPickedIsRefused() throws Exception {
        AppHost.signIn("13555100051");
        vip();
        CreateGroupUnionActivity create = form("No groups");
        // The create tap waits until the screen knows the account is VIP, so the refusal comes
        // from the empty group list.
        AppHost.waitUntil("VIP known", () -> create.isVIP);
        create.binding.tvCreate.performClick();
        AppHost.waitUntil("refused", () -> "联盟至少需要一个群".equals(AppHost.toast()));
        // After the refusal toast the create screen must still be open.
        assertFalse(create.isFinishing());
    }

    @Test
    public void broadcastRulesContentSwitchIsSaved() {
        String union = union("13555100011", "Rules");
        WanQunBroadcastActivity hub = hub(union);
        hub.binding.layoutRuleSet.performClick();
        WanQunRuleSetActivity rules = AppHost.next(WanQunRuleSetActivity.class);
        // The switch is tapped only after the loading dialog has closed, so it acts on the rules
        // the screen loaded.
        AppHost.waitUntil("rules loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        rules.binding.switchText.performClick();
        // Saving is asynchronous, so the condition re-reads the config each time until its JSON
        // content-type switch has the text element set to true.
        AppHost.waitUntil("text forwarded", () -> CommonBiz.getInstance().getBroadcastConfig(union).blockingGet().data
                .getContentTypeSwitch().contains("\"TIMTextElem\":true"));
    }

    @Test
    public void speakerGroupAndSpeakerAreSetFromTheirPickers() {
        String union = union("13555100021", "Speakers");
        // The main-group entry of the hub opens the speaker group screen.
        hub(union).binding.layoutMainGroup.performClick();
        SpeakerGroupMagActivity speakers = AppHost.next(SpeakerGroupMagActivity.class);
        // Waits for the set-group button, the state before any speaker group exists, and settles
        // pending work before tapping it.
        AppHost.waitUntil("no speaker group yet", () -> speakers.binding.setGroupBtn.isShown());
        AppHost.settle();
        speakers.binding.setGroupBtn.performClick();
        // The picker started from the speaker screen is driven inside the lambda: its first union
        // group is tapped and confirmed.
        SelectUnionGroupActivity group = (SelectUnionGroupActivity) AppHost.pick(speakers, SelectUnionGroupActivity.class, g -> {
            RecyclerView list = g.findViewById(R.id.rv_list);
            AppHost.waitUntil("union group", () -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            ((SelectUnionGroupActivity) g).binding.confirmTv.performClick();
        });
        AppHost.waitUntil("speaker group shown", () -> speakers.binding.groupInfo.isShown());
        // The union helper names its only group "<name> group", so a union named "Speakers" shows
        // "Speakers group".
        assertEquals("Speakers group", speakers.binding.tvName.getText().toString());

        speakers.binding.setSpeakerBtn.performClick();
        // Only children holding a number view are member rows; the first one is tapped and the
        // title's right button confirms the choice.
        AppHost.pick(speakers, SpeakerMemberActivity.class, m -> {
            RecyclerView list = m.findViewById(R.id.data_list);
            AppHost.waitUntil("members", () -> list.findViewById(R.id.tv_hei_su_num) != null);
            IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                    .filter(v -> v.findViewById(R.id.tv_hei_su_num) != null).findFirst().get().performClick();
            ((SpeakerMemberActivity) m).binding.viewTitle.getTv_right().performClick();
        });
        RecyclerView list = speakers.binding.speakerList;
        // Once the pick comes back the speaker list must hold exactly one row.
        AppHost.waitUntil("speaker row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void courseSendRecordCountsItsGroups() {
        String union = union("13555100031", "Courses");
        // addCourses answers with the new course id as a generic number, narrowed to int for the
        // send request.
        Number course = (Number) CommonBiz.getInstance().addCourses(Map.of("allianceId", union, "courseTitle", "Lesson",
                "content", "[]", "contentNumber", 0)).blockingGet().data;
        CourseSendRes send = new CourseSendRes();
        send.setAllianceId(union);
        send.setCourseId(course.intValue());
        send.setAllGroup(1);
        // The course is sent with allGroup set to 1 before the screens open; the union has one
        // group, so the record should count one.
        CommonBiz.getInstance().sendCourses(send).blockingGet();
        hub(union).binding.layoutSendCourse.performClick();
        SendCourseActivity sender = AppHost.next(SendCourseActivity.class);
        // The title's right button on the send screen opens the send record list.
        sender.binding.viewTitle.getTv_right().performClick();
        SendCourseRecordActivity records = AppHost.next(SendCourseRecordActivity.class);
        AppHost.waitUntil("record row", () -> records.findViewById(R.id.tv_group_num) != null);
        // The count is shown with a unit suffix appended, so one group reads "1个".
        assertEquals("1个", ((TextView) records.findViewById(R.id.tv_group_num)).getText().toString());
    }

    @Test
    public void muteSearchShowsTheMembersHsNumber() {
        String union = union("13555100041", "Mutes");
        // The signed-in owner's own number is the search term.
        String hsNo = CommonBiz.getInstance().userInfo().blockingGet().data.getHsNo();
        // The mute screen is started directly with the union id under the "unionId" extra, not
        // through the hub.
        MutedUnionMembersActivity mute = Robolectric.buildActivity(MutedUnionMembersActivity.class,
                new Intent(context, MutedUnionMembersActivity.class).putExtra("unionId", union)).setup().get();
        EditText search = mute.findViewById(R.id.et_search);
        search.setText(hsNo);
        // Firing the search editor action on the field starts the lookup as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The card shows the number behind a fixed label prefix, so the whole text is compared.
        AppHost.waitUntil("member card", () -> ("黑速ID：" + hsNo).equals(mute.binding.tvHeiSuNum.getText().toString()));
    }

    @Test
    public void speakerGroupPickedBeforeTheNextPageLoadsIsReturned() {
        String owner = AppHost.signIn("13555100061").getUserId();
        AllianceCreateReq req = new AllianceCreateReq();
        req.setAllianceName("Paged " + owner);
        // rangeClosed(0, 20) makes 21 groups, so the picker has to load a further page before it
        // lists them all.
        req.setGroupIds(IntStream.rangeClosed(0, 20).mapToObj(i -> AppHost.ownGroup(owner, null, "Paged " + i)).toList());
        String union = CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
        hub(union).binding.layoutMainGroup.performClick();
        SpeakerGroupMagActivity speakers = AppHost.next(SpeakerGroupMagActivity.class);
        AppHost.waitUntil("no speaker group yet", () -> speakers.binding.setGroupBtn.isShown());
        AppHost.settle();
        speakers.binding.setGroupBtn.performClick();
        Activity picker = AppHost.pick(speakers, SelectUnionGroupActivity.class, g -> {
            SelectUnionGroupActivity sel = (SelectUnionGroupActivity) g;
            RecyclerView list = sel.binding.rvList;
            AppHost.waitUntil("union groups", () -> list.getChildCount() > 0);
            // The first group is picked while only the first page is loaded.
            list.getChildAt(0).performClick();
            // Each check scrolls to the last row and lays the list out again, which pulls the next
            // page, until the adapter holds all 21 groups.
            AppHost.waitUntil("second page", () -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                AppHost.layOut(list);
                return sel.mAdapter.getItems().size() == 21;
            });
            sel.binding.confirmTv.performClick();
        });
        // The picker's result list must hold exactly one group: the one picked before the next
        // page arrived.
        assertEquals(1, ((List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("list")).size());
        AppHost.waitUntil("speaker group shown", () -> speakers.binding.groupInfo.isShown());
    }

    @Test
    public void scheduledCourseForChosenGroupsSavesUnchangedWithItsGroups() {
        String union = union("13555100071", "Schedules");
        Number course = (Number) CommonBiz.getInstance().addCourses(Map.of("allianceId", union, "courseTitle", "Lesson",
                "content", "[]", "contentNumber", 0)).blockingGet().data;
        // The id of the first group the list call returns for the union is wrapped in a
        // one-element JSON array string, such as ["<id>"].
        String groups = "[\"" + CommonBiz.getInstance().groupList(1, union, 1, null).blockingGet().data.getContent().get(0).getId() + "\"]";
        SchedulesCourseRes schedule = new SchedulesCourseRes();
        schedule.setAllianceNo(union);
        schedule.setCourseId(course.intValue());
        schedule.setScheduleTitle("Weekly");
        // Schedule type 2 with weekDay "[1]" and start time "20:00"; allGroup 0 makes the group id
        // list the schedule's target.
        schedule.setScheduleType(2);
        schedule.setWeekDay("[1]");
        schedule.setStartTime("20:00");
        schedule.setAllGroup(0);
        schedule.setGroupIds(groups);
        schedule.setStatus(1);
        // The schedule is created through the backend, so the screens below start from a stored
        // record.
        CommonBiz.getInstance().createSchedules(schedule).blockingGet();
        hub(union).binding.layoutScheduledCourse.performClick();
        // The schedules are listed by a fragment inside the scheduled course activity.
        ScheduledCourseFragment list = AppHost.fragment(AppHost.next(ScheduledCourseActivity.class), ScheduledCourseFragment.class);
        AppHost.waitUntil("schedule row", () -> list.getView().findViewById(R.id.item_layout) != null);
        list.getView().findViewById(R.id.item_layout).performClick();
        AddScheduledCourseActivity edit = AppHost.next(AddScheduledCourseActivity.class);
        edit.binding.tvCreate.performClick();
        AppHost.settle();
        // If the edit screen stays open, the latest toast text is reported as the failure message.
        assertTrue(AppHost.toast(), edit.isFinishing());
        // The saved record must keep exactly the same group id string that was stored.
        assertEquals(groups, CommonBiz.getInstance().schedules(union, 1, 1).blockingGet().data.getRecords().get(0).getGroupIds());
    }

    /** The create-union screen with an avatar taken with the camera and the name given. */
    private CreateGroupUnionActivity form(String name) throws Exception {
        // Built from the screen's own newIntent and brought up to the resumed state.
        CreateGroupUnionActivity create = Robolectric.buildActivity(CreateGroupUnionActivity.class,
                CreateGroupUnionActivity.newIntent(context)).setup().get();
        // Tapping the avatar opens the photo choice dialog.
        create.binding.layoutAvatar.performClick();
        // Camera permission is granted so the photo option can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the picker ignores a tap within 600 ms of the clock's start or of its last tap (an earlier test's too)
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The static last tap time is reset to 0 and the clock then moves one second on, so the
        // photo tap lands past 600 ms by either measure.
        lastTap.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The photo option in the avatar dialog.
        AppHost.dialogView(com.common.R.id.tv_photo).performClick();
        // An 8x8 PNG is written to a temp file and passed as the photo taken.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia shot = new LocalMedia();
        shot.setRealPath(png.getPath());
        // The result reaches the screen through the selector config's result listener, as it would
        // from the camera.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(shot)));
        // The latest dialog after delivery is the upload dialog; the form waits for it to close
        // before entering the name.
        Dialog uploading = ShadowDialog.getLatestDialog();
        AppHost.waitUntil("avatar uploaded", () -> !uploading.isShowing());
        // The nickname row opens an input dialog whose confirm sets the union name.
        create.binding.layoutNickname.performClick();
        ((EditText) AppHost.dialogView(R.id.et_content)).setText(name);
        AppHost.dialogView(R.id.tv_confirm).performClick();
        return create;
    }

    /** The union's broadcast hub, opened as the union's main screen opens it. */
    private WanQunBroadcastActivity hub(String union) {
        // The union's robot user id is read from allianceInfo and passed into the hub's intent
        // together with the union id.
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotUserId();
        // Robolectric builds the hub and brings it up to the resumed state.
        return Robolectric.buildActivity(WanQunBroadcastActivity.class, WanQunBroadcastActivity.newIntent(context, union, robot))
                .setup().get();
    }

    /** A union of the phone's account (signed in, VIP) with one new group of theirs. */
    private static String union(String phone, String name) {
        String owner = AppHost.signIn(phone).getUserId();
        AllianceCreateReq req = new AllianceCreateReq();
        // The owner id is appended so the name differs per account, e.g. "Rules <ownerId>", and
        // the group is named "Rules group".
        req.setAllianceName(name + " " + owner);
        req.setGroupIds(List.of(AppHost.ownGroup(owner, null, name + " group")));
        // The create response's data is the new union's id, which every union test uses.
        return CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
    }

    private static void vip() {
        // The balance is recharged with 30 first, then VIP is opened with the first package the
        // backend lists.
        AppHost.recharge(30);
        CommonBiz.getInstance().vipOpen(Map.of("packageId", CommonBiz.getInstance().vipPackages().blockingGet().data.get(0).getId()))
                .blockingGet();
    }
}
