/*
 * End-to-end tests for unions of groups and for group and union robots, run against the app's
 * backend and the IM SDK. Each test signs in one or more accounts by phone number through AppHost
 * and sets up unions and IM groups with the helpers below. It then drives the screens and checks
 * results through CommonBiz calls or group custom info read from the IM SDK. Because requests and
 * callbacks complete later, state is read with AppHost.waitUntil polling. The helpers return null
 * until a view or result exists, which keeps those polls valid. Sign-in order matters: createUnion
 * and imGroup act for whichever account signed in last.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.event.InviteJoinUnionEvent;
import com.common.data.req.AllianceCreateReq;
import com.common.data.req.AllianceGroupAddReq;
import com.common.data.req.GroupSendMsgReq;
import com.common.data.req.ManagerSetReq;
import com.common.data.response.NotificationsRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.ui.activity.contacts.UnionNoticeActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.me.auto.AutoReplyActivity;
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity;
import com.talratra.heisu.ui.activity.robot.AddHiActivity;
import com.talratra.heisu.ui.activity.robot.BatchNoticeActivity;
import com.talratra.heisu.ui.activity.robot.BatchNoticeDetailActivity;
import com.talratra.heisu.ui.activity.robot.HiActivity;
import com.talratra.heisu.ui.activity.union.ApplyAddGroupUnionActivity;
import com.talratra.heisu.ui.activity.union.SelMyGroupJoinUnionActivity;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.ui.activity.union.UnionMainActivity;
import com.talratra.heisu.ui.activity.union.UnionRobotActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unions of groups (applications, invitations) and the robots of groups and unions. */
@RunWith(RobolectricTestRunner.class)
public class UnionRobotTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // JUnit runs this before each test, so every test starts with IM SDK state reset through
        // resetForTests.
        V2TIMManager.resetForTests();
    }

    @Test
    public void refusedApplicationShowsItsReasonToTheApplicant() {
        String owner = AppHost.signIn("13777100001").getUserId();
        // createUnion runs as the owner, who is still the signed-in account.
        String union = createUnion(owner, "Refusing union");
        String applicant = AppHost.signIn("13777100002").getUserId();
        String group = imGroup(applicant, "Applicant group");
        AllianceGroupAddReq req = new AllianceGroupAddReq();
        req.setAllianceId(union);
        // The application names the group by the service id stored in its IM custom info, not by
        // the IM group id.
        req.setGroupIds(Collections.singletonList(CommonUtils.getGroupServiceId(groupInfo(group).getCustomInfo())));
        req.setApplicationReason("let us in");
        CommonBiz.getInstance().allianceGroupAdd(req).blockingGet();

        // Signing the owner back in lets them review the application.
        AppHost.signIn("13777100001");
        Activity notices = Robolectric.buildActivity(UnionNoticeActivity.class,
                new Intent(context, UnionNoticeActivity.class)).setup().get();
        // The refuse button appears only once the pending application row has loaded.
        AppHost.waitUntil("refuse button", () -> shown(notices, R.id.refuse_btn));
        notices.findViewById(R.id.refuse_btn).performClick();
        EditText reason = (EditText) AppHost.dialogView(R.id.et_content);
        reason.setText("too small");
        AppHost.dialogView(R.id.tv_confirm).performClick();
        // Status text is compared with the app's own Chinese label; text returns null while the
        // view is hidden, so the poll keeps waiting until then.
        AppHost.waitUntil("refused row", () -> "已拒绝".equals(text(notices, R.id.status_tv)));

        AppHost.signIn("13777100002");
        Activity mine = Robolectric.buildActivity(UnionNoticeActivity.class,
                new Intent(context, UnionNoticeActivity.class)).setup().get();
        AppHost.waitUntil("applicant's row", () -> "已拒绝".equals(text(mine, R.id.status_tv)));
        assertEquals("too small", text(mine, R.id.msg_tv));
        // After the refusal, an empty union id in the group's custom info shows the group did not
        // join.
        assertEquals("", CommonUtils.getGroupUnionID(groupInfo(group).getCustomInfo()));
    }

    @Test
    public void invitationOpensApplyScreenAndInvitedGroupJoinsUnion() {
        String owner = AppHost.signIn("13777100011").getUserId();
        String union = createUnion(owner, "Inviting union");
        String friend = AppHost.signIn("13777100012").getUserId();
        String group = imGroup(friend, "Invited group");
        // MainActivity has to be alive to handle the posted invitation event and open the apply
        // screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new InviteJoinUnionEvent(union, owner, "Owner"));
        ApplyAddGroupUnionActivity apply = AppHost.next(ApplyAddGroupUnionActivity.class);

        apply.findViewById(R.id.layout_my_group_union).performClick();
        // peekNextStartedActivityForResult reads the request without removing it. The same intent
        // is later passed to receiveResult so the result is matched to the request.
        Intent pick = shadowOf(apply).peekNextStartedActivityForResult().intent;
        SelMyGroupJoinUnionActivity sel = AppHost.next(SelMyGroupJoinUnionActivity.class);
        AppHost.waitUntil("my group row", () -> firstRow(sel) != null);
        firstRow(sel).performClick();
        sel.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        // This hands the selection screen's result to the apply screen as if the user had returned
        // from it.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        ((EditText) apply.findViewById(R.id.et_applicationReason)).setText("invited");
        apply.findViewById(R.id.tv_submit).performClick();

        // Joining is confirmed through the union id in the group's IM custom info.
        AppHost.waitUntil("group in union", () -> union.equals(CommonUtils.getGroupUnionID(groupInfo(group).getCustomInfo())));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void welcomeMessageWrittenForUnionRobotIsListed() {
        String owner = AppHost.signIn("13777100021").getUserId();
        String union = createUnion(owner, "Welcoming union");
        // Each union has a robot; its id comes from the union info and is passed to the robot
        // screens.
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId();
        Activity hub = Robolectric.buildActivity(UnionRobotActivity.class,
                UnionRobotActivity.newIntent(context, 2, union, robot)).setup().get();
        // The nickname is non-empty only after the robot's details have loaded.
        AppHost.waitUntil("robot loaded", () -> text(hub, R.id.tv_nickname) != null && !text(hub, R.id.tv_nickname).isEmpty());
        hub.findViewById(R.id.layout_hi).performClick();
        Activity hi = AppHost.next(HiActivity.class);
        // The create button is used only once the welcome list has children, so the new row can be
        // found after saving.
        AppHost.waitUntil("welcome config", () -> shown(hi, R.id.vp) && ((ViewGroup) hi.findViewById(R.id.vp)).getChildCount() > 0);
        hi.findViewById(R.id.tv_create).performClick();

        Activity add = AppHost.next(AddHiActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText("Welcome aboard");
        add.findViewById(R.id.tv_right).performClick();
        // Saving closes the add screen; the new entry should then appear in the still-open
        // HiActivity list.
        AppHost.waitUntil("saved", add::isFinishing);
        View list = hi.findViewById(R.id.vp);
        AppHost.waitUntil("welcome row", () -> list.findViewById(R.id.tv_title) != null
                && "Welcome aboard".equals(((TextView) list.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void personalAutoReplyTextIsKeptForTheNextVisit() {
        AppHost.signIn("13777100031");
        Activity set = Robolectric.buildActivity(AutoReplyActivity.class, AutoReplyActivity.newIntent(context)).setup().get();
        // The status shows its initial text once the reply configs have loaded; any other value
        // means loading is unfinished.
        AppHost.waitUntil("configs loaded", () -> "未设置".equals(text(set, R.id.tv_accept_status)));
        set.findViewById(R.id.auto_reply_layout1).performClick();
        ((EditText) AppHost.dialogView(R.id.et_content)).setText("Thanks for adding me");
        AppHost.dialogView(R.id.tv_confirm).performClick();
        // The poll asks the backend directly, so it passes only when some stored config holds the
        // saved text.
        AppHost.waitUntil("saved", () -> CommonBiz.getInstance().userReplyConfig().blockingGet().data.stream()
                .anyMatch(c -> "Thanks for adding me".equals(c.getConfigValue())));

        // A new AutoReplyActivity instance has to read the text back from the backend, which
        // proves it was stored.
        Activity again = Robolectric.buildActivity(AutoReplyActivity.class, AutoReplyActivity.newIntent(context)).setup().get();
        AppHost.waitUntil("text shown", () -> "Thanks for adding me".equals(text(again, R.id.tv_accept_status)));
    }

    @Test
    public void managerInvitesFriendFromInvitePopAndFriendGetsTheInvitation() {
        String owner = AppHost.signIn("13777100041").getUserId();
        String friend = AppHost.signIn("13777100042").getUserId();
        String manager = AppHost.signIn("13777100043").getUserId();
        // The three accounts are signed in first to get their user ids, and then the owner again,
        // because createUnion and managerSet run for the signed-in user.
        AppHost.signIn("13777100041");
        String union = createUnion(owner, "Managed union");
        ManagerSetReq req = new ManagerSetReq();
        req.setAllianceId(union);
        req.setUserId(manager);
        CommonBiz.getInstance().managerSet(req).blockingGet();

        AppHost.signIn("13777100043");
        Activity home = Robolectric.buildActivity(UnionMainActivity.class, UnionMainActivity.newIntent(context, union)).setup().get();
        AppHost.waitUntil("invite entry", () -> shown(home, R.id.invite_join_tv));
        home.findViewById(R.id.invite_join_tv).performClick();
        AppHost.dialogView(R.id.friend_group_btn).performClick();
        // getNextStartedActivityForResult takes the request off the queue, and its type extra must
        // be 12 for this invite path.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(12, pick.getIntExtra("type", 0));
        ContactItemBean chosen = new ContactItemBean();
        chosen.setId(friend);
        // The result carries the chosen friends under the "list" extra, built here as a list with
        // one bean.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(chosen))));
        // At this point the manager is signed in, so a last message in their newest conversation
        // shows the invitation went out.
        AppHost.waitUntil("invitation sent", () -> lastMessage() != null);

        AppHost.signIn("13777100042");
        AppHost.waitUntil("invitation received", () -> lastMessage() != null);
        String data = new String(lastMessage().getCustomElem().getData(), StandardCharsets.UTF_8);
        // The invitation's custom data must hold the union id as a JSON field and the manager's
        // id. The message argument prints the data if the check fails.
        assertTrue(data, data.contains("\"id\":\"" + union + "\"") && data.contains(manager));
    }

    @Test
    public void autoReviewSwitchedOnLetsApplicationsInWithoutReview() {
        String owner = AppHost.signIn("13777100051").getUserId();
        String union = createUnion(owner, "Open union");
        Activity home = Robolectric.buildActivity(UnionMainActivity.class, UnionMainActivity.newIntent(context, union)).setup().get();
        AppHost.waitUntil("union loaded", () -> text(home, R.id.tv_name) != null && !text(home, R.id.tv_name).isEmpty());
        home.findViewById(R.id.switch_apply).performClick();
        // The switch's save is confirmed from the backend's union info, where auto-review reads
        // "1".
        AppHost.waitUntil("auto-review saved", () ->
                "1".equals(CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getAutoReview()));

        String applicant = AppHost.signIn("13777100052").getUserId();
        String group = imGroup(applicant, "Walk-in group");
        AllianceGroupAddReq req = new AllianceGroupAddReq();
        req.setAllianceId(union);
        // Here the request carries the IM group id itself.
        req.setGroupIds(Collections.singletonList(group));
        CommonBiz.getInstance().allianceGroupAdd(req).blockingGet();
        // The check comes straight after the blocking request with no review step, so an
        // auto-reviewed group already carries the union id.
        assertEquals(union, CommonUtils.getGroupUnionID(groupInfo(group).getCustomInfo()));
    }

    @Test
    public void bulkSendToFriendsIsRecordedWithItsTargetsAndText() {
        String friend = AppHost.signIn("13777100061").getUserId();
        AppHost.signIn("13777100062");
        // makeVip runs before the compose screen opens; the test then waits for isVIP before
        // sending.
        AppHost.makeVip();
        ContactItemBean chosen = new ContactItemBean();
        chosen.setId(friend);
        GroupSendDetailActivity compose = Robolectric.buildActivity(GroupSendDetailActivity.class, GroupSendDetailActivity.newIntent(context,
                new ArrayList<>(Collections.singletonList(chosen)), 1, 1)).setup().get();
        AppHost.waitUntil("vip known", () -> compose.isVIP);
        AppHost.addText(compose, R.id.tv_add_content, "Hello all");
        compose.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("sent", compose::isFinishing);

        // The first record of the sender's sent-message list, fetched with paging arguments 1, 1,
        // 1, is the one under check.
        GroupSendMsgReq.DatasBean sent = CommonBiz.getInstance().getMessageList(1, 1, 1).blockingGet().data.getDatas().get(0);
        // Targets are stored as a JSON array of user ids; for a friend id abc the value is
        // ["abc"].
        assertEquals("[\"" + friend + "\"]", sent.getTargetCollection());
        assertTrue(sent.getMessageContent(), sent.getMessageContent().contains("Hello all"));
    }

    @Test
    public void batchNoticeToAllUnionGroupsIsListed() {
        String owner = AppHost.signIn("13777100071").getUserId();
        String union = createUnion(owner, "Notice union");
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId();
        Activity list = Robolectric.buildActivity(BatchNoticeActivity.class,
                BatchNoticeActivity.newIntent(context, 2, union, robot)).setup().get();
        list.findViewById(R.id.tv_create).performClick();
        Activity compose = AppHost.next(BatchNoticeDetailActivity.class);
        AppHost.addText(compose, R.id.tv_add_content, "Meeting at noon");
        compose.findViewById(R.id.tv_right).performClick();

        AppHost.waitUntil("sent", compose::isFinishing);
        // The list row's target label should read as all groups, since the compose screen was left
        // at its default.
        AppHost.waitUntil("notice row", () -> "所有群".equals(text(list, R.id.tv_all)));
        // The content line counts one item, for the single text added.
        assertEquals("内容：1条", text(list, R.id.tv_content));
    }

    @Test
    public void savedNoticeToOneGroupResentUnchangedGoesToThatGroupOnly() {
        String owner = AppHost.signIn("13777100081").getUserId();
        AllianceCreateReq req = new AllianceCreateReq();
        req.setAllianceName("Partial union " + owner);
        // The union gets two groups so a notice sent to one of them can be told apart from one
        // sent to all.
        req.setGroupIds(List.of(imGroup(owner, "First notice group"), imGroup(owner, "Second notice group")));
        String union = CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId();
        Activity compose = Robolectric.buildActivity(BatchNoticeDetailActivity.class,
                BatchNoticeDetailActivity.newIntent(context, 2, union, robot, null)).setup().get();
        // Toggling the switch lets one group be chosen instead of all groups.
        compose.findViewById(R.id.all_group_switch).performClick();
        compose.findViewById(R.id.sel_group_layout).performClick();
        // Inside the picker, the first union group row is tapped and confirmed, so exactly one
        // group is sent back.
        AppHost.pick(compose, SelectUnionGroupActivity.class, g -> {
            RecyclerView list = g.findViewById(R.id.rv_list);
            AppHost.waitUntil("union groups", () -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            ((SelectUnionGroupActivity) g).binding.confirmTv.performClick();
        });
        AppHost.addText(compose, R.id.tv_add_content, "First only");
        compose.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("sent", compose::isFinishing);

        // The saved notice is read before the resend, so it can be compared with the record the
        // resend produces.
        NotificationsRes saved = CommonBiz.getInstance().notifications(2, union, 1).blockingGet().data.getContent().get(0);
        BatchNoticeActivity notices = Robolectric.buildActivity(BatchNoticeActivity.class,
                BatchNoticeActivity.newIntent(context, 2, union, robot)).setup().get();
        // The row label for a one-group notice reads as one group, not as all groups.
        AppHost.waitUntil("notice row", () -> "1个群".equals(text(notices, R.id.tv_all)));
        // Tapping the row's left part opens the saved notice in BatchNoticeDetailActivity, and it
        // is sent again unchanged.
        AppHost.rowAt(notices.getRecyclerView(), 0).findViewById(R.id.layout_item_left).performClick();
        Activity again = AppHost.next(BatchNoticeDetailActivity.class);
        again.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("resent", again::isFinishing);
        NotificationsRes resent = CommonBiz.getInstance().notifications(2, union, 1).blockingGet().data.getContent().get(0);
        // An allGroup of 0 and the same single group id show the resend kept the one-group target.
        assertEquals(0, resent.getAllGroup());
        assertEquals(1, saved.getImGroupIds().size());
        assertEquals(saved.getImGroupIds(), resent.getImGroupIds());
    }

    // ---- helpers ----

    /** Creates a union owned by the signed-in user, with one new group of theirs. */
    private String createUnion(String owner, String name) {
        AllianceCreateReq req = new AllianceCreateReq();
        // The owner's id is added to the name so unions made by different accounts get different
        // names.
        req.setAllianceName(name + " " + owner);
        req.setGroupIds(Collections.singletonList(imGroup(owner, name + " group")));
        // blockingGet waits for the request, and data is the new union's id.
        return CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
    }

    /** An IM group the signed-in user owns, reported to the backend as the IM server does. */
    private String imGroup(String owner, String name) {
        // The IM group id is built from the owner id and the name's hash code, so one owner and
        // name always give the same id. The hash can be negative, which adds a minus sign to the
        // id.
        return AppHost.ownGroup(owner, "@TGS#u" + owner + name.hashCode(), name);
    }

    /** The last message of the signed-in account's newest conversation, or null. */
    private static V2TIMMessage lastMessage() {
        // A one-element array carries the callback's result out of the anonymous class, whose
        // captured locals must be effectively final.
        V2TIMConversationResult[] out = new V2TIMConversationResult[1];
        // The list is fetched from position 0 with up to 100 conversations, and its first entry is
        // taken as the newest.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult r) {
                out[0] = r;
            }

            @Override
            public void onError(int code, String desc) {
                // A failed request makes the test fail instead of leaving the poll to time out.
                throw new AssertionError(code + " " + desc);
            }
        });
        // The callback may arrive later, so the poll waits for the holder to fill.
        AppHost.waitUntil("conversations", () -> out[0] != null);
        List<V2TIMConversation> list = out[0].getConversationList();
        // With no conversations the result is null, so callers can poll until a message arrives.
        return list.isEmpty() ? null : list.get(0).getLastMessage();
    }

    /**
     * Looks up one IM group's info and waits for the callback; the first result belongs to the
     * single requested id, and an IM error fails the test.
     */
    private static V2TIMGroupInfo groupInfo(String imGroupId) {
        Object[] out = new Object[1];
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(imGroupId),
                new V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMGroupInfoResult> r) {
                        out[0] = r.get(0).getGroupInfo();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(code + " " + desc);
                    }
                });
        AppHost.waitUntil("group info", () -> out[0] != null);
        return (V2TIMGroupInfo) out[0];
    }

    /**
     * Returns null while the list view is missing or has no rows, so it can be used in a poll.
     */
    private static View firstRow(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        return rv == null || rv.getChildCount() == 0 ? null : rv.getChildAt(0);
    }

    /**
     * isShown needs the view and all of its ancestors visible, so a view hidden inside a gone
     * parent counts as not shown.
     */
    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /**
     * Returns null unless the view is a visible TextView. Callers compare with the expected text
     * first, so a null result is simply false.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : null;
    }
}
