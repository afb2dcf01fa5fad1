/*
 * Robolectric tests that drive the app's group screens against the IM group manager and the
 * backend reached through CommonBiz, then check what the screens or those services report. Each
 * test signs accounts in through AppHost, makes or registers a group, and polls with
 * AppHost.waitUntil, because screens and backend calls finish asynchronously. The tests rely on
 * the account signed in last being the one later calls act for, so several tests sign in again
 * before switching sides. The helpers at the end open a group's info page, read a group's IM info
 * and find a shown text view by how its text starts.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.req.AddTimeSendReq;
import com.common.data.req.AllianceCreateReq;
import com.common.data.response.BroadcastConfigRes;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.adapter.group.GroupItem;
import com.talratra.heisu.adapter.group.GroupedMemberAdapter;
import com.talratra.heisu.ui.activity.chat.group.CreateGroupActivity2;
import com.talratra.heisu.ui.activity.chat.group.MyMuteActivity;
import com.talratra.heisu.ui.activity.chat.group.SelectMemberActivity;
import com.talratra.heisu.ui.activity.main.GroupSendActivity;
import com.talratra.heisu.ui.activity.robot.RobotInfoActivity;
import com.talratra.heisu.ui.activity.union.SpeakerGroupMagActivity;
import com.talratra.heisu.ui.activity.union.SpeakerMemberActivity;
import com.talratra.heisu.ui.activity.union.WanQunBroadcastActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the backend does for groups as the IM service reports them: registration, robots, member fields, mute schedules; and bulk sends and speakers. */
@RunWith(RobolectricTestRunner.class)
public class GroupBackendTest {
    /**
     * Application context used to build intents and start pages outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so IM and AppHost state from one test does not carry into the next.
     */
    @Before
    public void reset() {
        V2TIMManager.resetForTests();
        AppHost.forgetTaps();
    }

    @Test
    public void groupCreatedInTheAppHasItsNumberAndRobotAtOnce() {
        ContactItemBean friend = new ContactItemBean();
        // The friend signs in first only to obtain a user id for the picker list; the creator
        // signs in after, so the create screen acts for the creator.
        friend.setId(AppHost.signIn("13577100012").getUserId());
        friend.setAvatarUrl("");
        AppHost.signIn("13577100011");
        CommonBiz.getInstance().realNameVerify(Map.<String, Object>of("name", "张三", "idCardNo", "11010519491231002x")).blockingGet();
        CreateGroupActivity2 create = Robolectric.buildActivity(CreateGroupActivity2.class,
                CreateGroupActivity2.Companion.newIntent(context, new ArrayList<>(List.of(friend)))).setup().get();
        // Lets the create screen finish loading before its confirm button is pressed.
        AppHost.settle();
        create.binding.tvConfirm.performClick();
        // Creation is asynchronous, so this polls the joined-group list until the new group
        // appears; it is the only group this account has joined.
        AppHost.waitUntil("group made", () -> !AppHost.<List<V2TIMGroupInfo>>await(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb)).isEmpty());
        V2TIMGroupInfo info = AppHost.<List<V2TIMGroupInfo>>await(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb)).get(0);

        GroupInfoActivity page = info(info.getGroupID());
        AppHost.waitUntil("robot row", () -> row(page, "群机器人") != null);
        // The group number kept in the IM custom info must equal the one the backend returns for
        // the service id from that same custom info, so both were registered when the group was
        // made.
        assertEquals(CommonUtils.getGroupHsNo(info.getCustomInfo()), CommonBiz.getInstance()
                .getGroupInfo(CommonUtils.getGroupServiceId(info.getCustomInfo())).blockingGet().data.getGroupNo());
    }

    @Test
    public void groupRobotIsListedAmongTheMembersAndItsCardOpens() {
        AppHost.signIn("13577100021");
        GroupInfoActivity page = info(AppHost.imGroup(null, "Robot group"));
        row(page, "群成员").performClick();
        RecyclerView rows = AppHost.next(SelectMemberActivity.class).findViewById(R.id.data_list);
        // A one-element array, because the lambda cannot assign a local variable.
        int[] at = {-1};
        AppHost.waitUntil("robot section", () -> {
            List<GroupItem> items = ((GroupedMemberAdapter) rows.getAdapter()).getData();
            // Starting at 1 lets each item be checked against the one before it, so at[0] becomes
            // the row just below the "机器人(1人)" header; with items [header, owner, "机器人(1人)"
            // header, robot] it becomes 3, and 0 can never match.
            for (int i = 1; i < items.size(); i++) {
                if ("机器人(1人)".equals(items.get(i - 1).header)) at[0] = i;
            }
            return at[0] > 0;
        });
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // laid out first.
        AppHost.layOut(rows);
        rows.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        assertTrue(AppHost.next(RobotInfoActivity.class).getRobotId().startsWith("robot"));
    }

    @Test
    public void mutedMemberRowShowsTheMembersHsNumber() {
        // The member signs in first to get its user id and number; groupWithMember then signs the
        // owner in.
        TokenRes member = AppHost.signIn("13577100032");
        String group = groupWithMember("13577100031", member.getUserId());
        // Mutes the member for 600 seconds with no callback; the mute screen below reads it back.
        V2TIMManager.getGroupManager().muteGroupMember(group, member.getUserId(), 600, null);
        MyMuteActivity mutes = Robolectric.buildActivity(MyMuteActivity.class, MyMuteActivity.newIntent(context, group)).setup().get();
        RecyclerView muted = mutes.findViewById(R.id.rv_data);
        AppHost.waitUntil("muted row", () -> muted.getAdapter().getItemCount() == 1);
        // The label uses an ASCII colon, unlike the full-width colon matched in
        // existingSpeakerIsNotPickedAgain.
        assertEquals("黑速ID:" + member.getHsNo(), text(AppHost.rowAt(muted, 0), R.id.hs_num_tv));
    }

    @Test
    public void muteScheduleMutesTheGroupInItsWindowAndUnmutesAtItsEnd() {
        AppHost.signIn("13577100041");
        String group = AppHost.imGroup(null, "Quiet hours");
        // an hour's window round the moment the due check runs at, set as the mute-all screen stores it
        LocalDateTime now = LocalDateTime.now();
        // Epoch milliseconds of the same moment, handed to the backend's due check.
        long at = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int hour = now.getHour();
        // LocalDate prints as yyyy-MM-dd, so with a trailing space it prefixes a time such as
        // "14:00:00".
        String day = now.toLocalDate() + " ";
        CommonBiz.getInstance().setGroupMutedConfig(Map.<String, Object>of("imGroupId", group, "muteType", 3, "enable", true,
                "startTime", day + String.format("%02d:00:00", hour), "endTime", day + String.format("%02d:00:00", (hour + 1) % 24)))
                .blockingGet();
        // At 14:37 the window is 14:00 to 15:00, so a due check at 14:37 falls inside it and must
        // mute the whole group.
        AppHost.backend().runDue(at);
        AppHost.waitUntil("muted", () -> groupInfo(group).isAllMuted());
        // One hour later, 15:37 in the example, is past the window's end, so this check must lift
        // the mute.
        AppHost.backend().runDue(at + Duration.ofHours(1).toMillis());
        AppHost.waitUntil("unmuted", () -> !groupInfo(group).isAllMuted());
    }

    @Test
    public void bulkSendDeliversVideoAndFileAndItsHistoryRowShowsWhenSent() {
        // The sender signs in last, so the scheduled send below is made by the sender.
        String friend = AppHost.signIn("13577100051").getUserId();
        String sender = AppHost.signIn("13577100052").getUserId();
        AddTimeSendReq req = new AddTimeSendReq();
        req.setMessageType(1);
        req.setScheduledSend(1);
        req.setRepeatSend(1);
        // targetCount matches the size of this list, one friend.
        req.setTargetCollection(List.of(friend));
        req.setTargetCount(1);
        // A two-element array, video then file, each with a DelayTime of 1; contentCount below
        // matches the element count.
        req.setMessageContent("[{\"MsgType\":\"TIMVideoFileElem\",\"MsgContent\":{\"VideoUrl\":\"http://127.0.0.1:18080/oss/v.mp4\","
                + "\"VideoFormat\":\"mp4\",\"VideoSecond\":5,\"ThumbUrl\":\"http://127.0.0.1:18080/oss/v.jpg\"},\"DelayTime\":1},"
                + "{\"MsgType\":\"TIMFileElem\",\"MsgContent\":{\"Url\":\"http://127.0.0.1:18080/oss/n.pdf\",\"FileName\":\"notes.pdf\"},\"DelayTime\":1}]");
        req.setContentCount(2);
        CommonBiz.getInstance().addTimeSend(req).blockingGet();
        GroupSendActivity history = Robolectric.buildActivity(GroupSendActivity.class, GroupSendActivity.Companion.newIntent(context)).setup().get();
        RecyclerView list = history.binding.fragmentList.rvList;
        // The history screen shows exactly the one scheduled send made above.
        AppHost.waitUntil("history row", () -> AppHost.quick(list).getItems().size() == 1);
        // The time cell must be a full date and time, e.g. "2024-01-31 09:05:00".
        assertTrue(text(AppHost.rowAt(list, 0), R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        // Switches to the recipient to see what arrived in the chat with the sender.
        AppHost.signIn("13577100051");
        AppUtil.startChatActivityByFriend(context, sender);
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("both items", () -> AppHost.messages(chat).size() == 2);
        // The two messages arrive in the order of the content array: video first, then file.
        assertTrue(AppHost.messages(chat).get(0) instanceof VideoMessageBean);
        assertTrue(AppHost.messages(chat).get(1) instanceof FileMessageBean);
    }

    @Test
    public void existingSpeakerIsNotPickedAgain() {
        // The member signs in first for its user id and number; groupWithMember then signs the
        // owner in, who creates the alliance.
        TokenRes member = AppHost.signIn("13577100062");
        String speaker = member.getUserId();
        String hsNo = member.getHsNo();
        String group = groupWithMember("13577100061", speaker);
        AllianceCreateReq req = new AllianceCreateReq();
        req.setAllianceName("Speakers " + speaker);
        req.setGroupIds(List.of(group));
        String union = CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
        BroadcastConfigRes config = CommonBiz.getInstance().getBroadcastConfig(union).blockingGet().data;
        // The stored broadcast config is changed in place to name the group and the member as
        // speakers, then written back.
        config.setSpeakerGroupIds(group);
        config.setSpeakerUserIds(speaker);
        CommonBiz.getInstance().putBroadcastConfig(config.getId(), config).blockingGet();
        // The alliance's robot user id is handed to the broadcast screen along with the alliance
        // id.
        String robot = CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotUserId();
        Robolectric.buildActivity(WanQunBroadcastActivity.class, WanQunBroadcastActivity.newIntent(context, union, robot)).setup().get()
                .binding.layoutMainGroup.performClick();
        SpeakerGroupMagActivity speakers = AppHost.next(SpeakerGroupMagActivity.class);
        // The adapter check comes first so the item count is read only once a list adapter exists.
        AppHost.waitUntil("speaker listed", () -> speakers.binding.speakerList.getAdapter() != null
                && AppHost.quick(speakers.binding.speakerList).getItems().size() == 1);
        speakers.binding.setSpeakerBtn.performClick();
        SpeakerMemberActivity picker = AppHost.next(SpeakerMemberActivity.class);
        RecyclerView list = picker.binding.dataList;
        View[] row = new View[1];
        // A row is a direct child of the list that contains a text view reading "黑速ID：" plus the
        // member's number (full-width colon); the match is kept in row[0] for the click below.
        AppHost.waitUntil("speaker row", () -> (row[0] = AppHost.find(list, v -> v.getParent() == list && AppHost.find(v, t -> t instanceof TextView
                && ("黑速ID：" + hsNo).contentEquals(((TextView) t).getText())) != null)) != null);
        row[0].performClick();
        // After the click on the existing speaker's row, the picker's selection must still contain
        // that speaker.
        assertTrue(picker.getSelectedMembers().contains(speaker));
    }

    // ---- helpers ----

    /** The new group (the IM tells the backend) of the phone's account, signed in, with the member. */
    private static String groupWithMember(String ownerPhone, String memberId) {
        V2TIMCreateGroupMemberInfo m = new V2TIMCreateGroupMemberInfo();
        m.setUserID(memberId);
        // Signs the owner in after the member info is built, so the group is created by the owner.
        AppHost.signIn(ownerPhone);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName("With member");
        // await blocks until the create callback returns and yields the new group's id.
        return AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, List.of(m), cb));
    }

    /** The group's info page as the group chat's title opens it. */
    private GroupInfoActivity info(String groupId) {
        AppUtil.startGroupInfo(context, groupId);
        GroupInfoActivity page = AppHost.next(GroupInfoActivity.class);
        // The "群活跃榜" row appearing is taken as the page having filled its rows.
        AppHost.waitUntil("info page rows", () -> row(page, "群活跃榜") != null);
        return page;
    }

    private static V2TIMGroupInfo groupInfo(String groupId) {
        // Asks for one group, so the first result is that group's.
        List<V2TIMGroupInfoResult> r = AppHost.await(cb -> V2TIMManager.getGroupManager().getGroupsInfo(List.of(groupId), cb));
        return r.get(0).getGroupInfo();
    }

    /** The shown text view whose text starts with the given text, or null. */
    private static View row(Activity a, String text) {
        return AppHost.find(a.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith(text));
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or not a TextView, which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
