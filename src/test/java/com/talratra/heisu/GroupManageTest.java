/*
 * Robolectric tests that make a group for an owner and one member, register it with the backend,
 * open its info page, and drive the management screens reached from there. The fields owner,
 * member and groupId are set by ownGroup and read by later helpers and assertions, so each test
 * calls ownGroup first. Screens that ask for a member are served by pick, which completes the
 * member picker and hands its result back to the caller through Robolectric's activity shadow.
 * Most checks then poll IM or backend state with AppHost.waitUntil, because the screens call out
 * asynchronously.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.adapter.group.GroupItem;
import com.talratra.heisu.adapter.group.GroupedMemberAdapter;
import com.talratra.heisu.ui.activity.chat.group.AllMuteActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupActiveActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupUpdatePeopleCountActivity;
import com.talratra.heisu.ui.activity.chat.group.MyGroupBlackActivity;
import com.talratra.heisu.ui.activity.chat.group.MyMuteActivity;
import com.talratra.heisu.ui.activity.chat.group.SelectMemberActivity;
import com.talratra.heisu.ui.activity.chat.group.UserAllMsgActivity;
import com.talratra.heisu.ui.activity.robot.KickActivity;
import com.talratra.heisu.ui.activity.union.UnionRobotActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.SetSendMsgFrequencyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The group's info page and the management screens an owner opens from it. */
@RunWith(RobolectricTestRunner.class)
public class GroupManageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The owner's user id, set by ownGroup and null until then.
     */
    private String owner;
    /**
     * The member's user id, set by ownGroup.
     */
    private String member;
    /**
     * The IM id of the group made by ownGroup, read by groupInfo, openInfo and the assertions.
     */
    private String groupId;

    @Before
    public void reset() {
        // Runs before each test so IM state from one test does not carry into the next.
        V2TIMManager.resetForTests();
    }

    @Test
    public void ownerEditsNameNoticeAndIntro() {
        GroupInfoActivity page = ownGroup("1376621001");
        edit(page, "群名称", "Renamed");
        edit(page, "群公告", "Meet at noon");
        edit(page, "群介绍", "A managed group");
        V2TIMGroupInfo info = groupInfo();
        assertEquals("Renamed", info.getGroupName());
        assertEquals("Meet at noon", info.getNotification());
        assertEquals("A managed group", info.getIntroduction());
    }

    @Test
    public void memberSeesNoManagementRows() {
        ownGroup("1376621002");
        // Signs in the same member ownGroup added: "1376621002" plus "2" is "13766210022".
        AppHost.signIn("13766210022");
        GroupInfoActivity page = openInfo();
        // row returns null when no shown text view starts with the title, so each check requires
        // that row to be hidden from a plain member.
        assertNull(row(page, "群名称"));
        assertNull(row(page, "全体禁言"));
        assertNull(row(page, "设置管理员"));
        assertNull(row(page, "群扩容"));
        assertNull(row(page, "群机器人"));
    }

    @Test
    public void ownerLimitsFrequencyAndMutesAll() {
        GroupInfoActivity page = ownGroup("1376621003");
        // The backend keys group config by the service id kept in the group's IM custom info.
        String serviceId = CommonUtils.getGroupServiceId(groupInfo().getCustomInfo());
        row(page, "发言频率限制").performClick();
        SetSendMsgFrequencyActivity set = AppHost.next(SetSendMsgFrequencyActivity.class);
        // Waits until the stored limit is loaded and shown, so the click below is not overwritten
        // by the load.
        AppHost.waitUntil("stored limit shown", () -> set.getNoLimitBtn().isChecked());
        set.getTemBtn().performClick();
        // Passes once any config entry the backend returns for the group has the value "10".
        AppHost.waitUntil("limit stored", () -> CommonBiz.getInstance().getGroupConfig(serviceId).blockingGet()
                .getData().stream().anyMatch(c -> "10".equals(c.getConfigValue())));

        row(page, "全体禁言").performClick();
        AllMuteActivity mute = AppHost.next(AllMuteActivity.class);
        CompoundButton all = mute.findViewById(R.id.all_mute_switch);
        CompoundButton auto = mute.findViewById(R.id.auto_mute_switch);
        // setChecked only reaches the screen once it has attached its listeners, so both switches
        // must be listening first.
        AppHost.waitUntil("switches loaded", () -> listening(all) && listening(auto));
        all.setChecked(true);
        auto.setChecked(true);
        // The all-mute switch acts on the IM group, the auto-mute switch on the backend's mute
        // config.
        AppHost.waitUntil("all muted", () -> groupInfo().isAllMuted());
        AppHost.waitUntil("auto mute on", () -> CommonBiz.getInstance().getGroupMutedConfig(groupId).blockingGet().data.getEnable() == 1);
    }

    @Test
    public void ownerBlacklistsOneMemberAndMutesAnother() {
        GroupInfoActivity page = ownGroup("1376621004");
        row(page, "禁言列表").performClick();
        MyMuteActivity mutes = AppHost.next(MyMuteActivity.class);
        // Opens the member picker for a result; pick completes it for the member.
        mutes.findViewById(R.id.tv_add_mute).performClick();
        pick(mutes, member);
        RecyclerView muted = mutes.findViewById(R.id.rv_data);
        AppHost.waitUntil("muted member listed", () -> muted.getAdapter().getItemCount() == 1);

        row(page, "群黑名单").performClick();
        MyGroupBlackActivity blacks = AppHost.next(MyGroupBlackActivity.class);
        blacks.findViewById(R.id.add_black_member).performClick();
        pick(blacks, member);
        AppHost.waitUntil("black-listed member listed", () -> blacks.mAdapter.getItemCount() == 1);
        // the owner and the group's robot are left
        AppHost.waitUntil("kicked", () -> groupInfo().getMemberCount() == 2);
        // the list's reload is back before the next test starts
        AppHost.settle();
    }

    @Test
    public void ownerSignsInAndIsRanked() {
        GroupInfoActivity page = ownGroup("1376621005");
        row(page, "群活跃榜").performClick();
        GroupActiveActivity active = AppHost.next(GroupActiveActivity.class);
        active.findViewById(R.id.ordinary_sign_tv).performClick();
        RecyclerView ranking = active.findViewById(R.id.ranking_list);
        // Signing in must give exactly one ranking row, and it must be the owner's.
        AppHost.waitUntil("ranking", () -> ranking.getAdapter().getItemCount() == 1);
        assertEquals(owner, active.adapter.getItem(0).getUserId());
    }

    @Test
    public void ownerBuysCapacityWithPaidCoins() {
        GroupInfoActivity page = ownGroup("1376621006");
        // Buys 30 coins, the balance the capacity screen must then show.
        pay("30");
        row(page, "群扩容").performClick();
        GroupUpdatePeopleCountActivity up = AppHost.next(GroupUpdatePeopleCountActivity.class);
        RecyclerView packs = up.findViewById(R.id.rv_data);
        AppHost.waitUntil("packs and balance", () -> packs.getAdapter().getItemCount() == 3
                && "当前黑速币:30".equals(((TextView) up.findViewById(R.id.hsb_tv)).getText().toString()));
        AppHost.layOut(packs);
        // With 30 coins no shown pack may be labelled "Unavailable".
        assertNull(AppHost.find(packs, v -> v instanceof TextView && v.isShown() && "Unavailable".contentEquals(((TextView) v).getText())));
        packs.getChildAt(0).performClick();
        up.findViewById(R.id.tv_update).performClick();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // The latest dialog is the confirmation opened by tv_update.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        String serviceId = CommonUtils.getGroupServiceId(groupInfo().getCustomInfo());
        // The backend must then report a member limit of "500" for the group.
        AppHost.waitUntil("capacity raised", () -> CommonBiz.getInstance().getGroupInfo(serviceId).blockingGet().data.getMaxMemberCount().equals("500"));
    }

    @Test
    public void ownerSetsAdminAndOpensMembersMessages() {
        GroupInfoActivity page = ownGroup("1376621007");
        row(page, "设置管理员").performClick();
        // The info page itself started the picker, so it is the caller that receives the result.
        pick(page, member);
        AppHost.waitUntil("admin set", () -> AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb -> V2TIMManager.getGroupManager()
                .getGroupMembersInfo(groupId, List.of(member), cb)).get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        // the page reloads its members after the role change
        AppHost.settle();

        V2TIMGroupMemberFullInfo m = AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb -> V2TIMManager.getGroupManager()
                .getGroupMembersInfo(groupId, List.of(member), cb)).get(0);
        ((View) row(page, m.getNickName().isEmpty() ? member : m.getNickName()).getParent()).performClick();
        // The second item of the dialog that opens must lead to the member's message history for
        // this group.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        UserAllMsgActivity messages = AppHost.next(UserAllMsgActivity.class);
        assertEquals(member, messages.getUserId());
        assertEquals(groupId, messages.getGroupId());
    }

    @Test
    public void groupRobotsKickRulesAreSaved() {
        GroupInfoActivity page = ownGroup("1376621008");
        // Buys coins and spends them on the first VIP package.
        pay("30");
        Map<String, Object> open = new HashMap<>();
        open.put("packageId", CommonBiz.getInstance().vipPackages().blockingGet().data.get(0).getId());
        CommonBiz.getInstance().vipOpen(open).blockingGet();
        row(page, "群机器人").performClick();
        UnionRobotActivity hub = AppHost.next(UnionRobotActivity.class);
        // Clicks on the kick entry do nothing until the robot and VIP state have loaded, so this
        // repeats the click until a page start is queued.
        AppHost.waitUntil("robot and VIP loaded", () -> {
            hub.findViewById(R.id.layout_kick).performClick();
            return shadowOf(hub).peekNextStartedActivity() != null;
        });
        AppHost.next(KickActivity.class);
        // No input is given on the kick page; opening it must leave the backend with a kick config
        // that has an id for the group.
        AppHost.waitUntil("kick rules saved", () -> CommonBiz.getInstance().getKickConfigs(groupId, 1).blockingGet().data.getId() != null);
    }

    @Test
    public void membersListedInThePickerAreFreedOnceTheListReloads() throws InterruptedException {
        GroupInfoActivity page = ownGroup("1376621009");
        row(page, "设置管理员").performClick();
        SelectMemberActivity picker = AppHost.next(SelectMemberActivity.class);
        RecyclerView rows = picker.findViewById(R.id.data_list);
        AppHost.waitUntil("member row", () -> shown(rows, member) != null);
        // Holds the member object the list shows only weakly, so the list is the only thing that
        // can keep it alive.
        WeakReference<V2TIMGroupMemberFullInfo> listed = new WeakReference<>(shown(rows, member));
        EditText search = picker.findViewById(R.id.et_search);
        // A search action makes the picker reload its list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Passes once a new member object is shown; if the old one is already gone, get() is null
        // and the condition holds as well.
        AppHost.waitUntil("list reloaded", () -> shown(rows, member) != null && shown(rows, member) != listed.get());
        // Up to 100 collections about 20 ms apart, roughly two seconds, for the old object to be
        // freed.
        for (int i = 0; i < 100 && listed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(listed.get());
    }

    // ---- helpers ----

    /** The owner's new group with one member (backend told as the IM server does), and its info page. */
    private GroupInfoActivity ownGroup(String phones) {
        // Phones are the prefix plus "2" for the member and "1" for the owner, e.g. "1376621001"
        // gives "13766210012" and "13766210011".
        member = AppHost.signIn(phones + "2").getUserId();
        // The owner signs in last, so the group below is created by the owner.
        owner = AppHost.signIn(phones + "1").getUserId();
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName("managed");
        V2TIMCreateGroupMemberInfo m = new V2TIMCreateGroupMemberInfo();
        m.setUserID(member);
        groupId = AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, List.of(m), cb));
        // Registers the group with the backend under its name, owner and member list.
        AppHost.backend().syncGroup(groupId, "managed", null, owner, List.of(member));
        return openInfo();
    }

    /** The info page as the group chat's title opens it. */
    private GroupInfoActivity openInfo() {
        AppUtil.startGroupInfo(context, groupId);
        GroupInfoActivity page = AppHost.next(GroupInfoActivity.class);
        // The "群活跃榜" row appearing is taken as the page having filled its rows.
        AppHost.waitUntil("info page rows", () -> row(page, "群活跃榜") != null);
        return page;
    }

    private static void edit(Activity page, String title, String value) {
        row(page, title).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row then reads the title, a full-width colon and the value, e.g. "群名称：Renamed".
        AppHost.waitUntil(title + " shown", () -> row(page, title + "：" + value) != null);
    }

    /** Picks the member in the member picker the caller opened, and hands the choice back. */
    private static void pick(Activity caller, String userId) {
        AppHost.waitUntil("picker asked", () -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        // The started intent is kept so the result can be matched to the caller's request below.
        Intent asked = shadowOf(caller).peekNextStartedActivityForResult().intent;
        SelectMemberActivity picker = AppHost.next(SelectMemberActivity.class);
        RecyclerView rows = picker.findViewById(R.id.data_list);
        int[] at = {-1};
        AppHost.waitUntil("member row", () -> {
            List<GroupItem> items = ((GroupedMemberAdapter) rows.getAdapter()).getData();
            for (int i = 0; i < items.size(); i++) {
                // Skips header items; at[0] ends at the last row for the user.
                if (!items.get(i).isHeader && userId.equals(items.get(i).t.getUserID())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // laid out first.
        AppHost.layOut(rows);
        rows.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        // Confirms the choice, which sets the picker's result intent.
        picker.findViewById(R.id.tv_right).performClick();
        // Hands the picker's result to the caller as a success for the request it made.
        shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Runs the caller's queued main-thread work so it has handled the result before pick
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The member object the picker's list shows for the user, or null. */
    private static V2TIMGroupMemberFullInfo shown(RecyclerView rows, String userId) {
        for (GroupItem item : ((GroupedMemberAdapter) rows.getAdapter()).getData()) {
            // Returns the adapter's own object, which the reload test compares by identity.
            if (!item.isHeader && userId.equals(item.t.getUserID())) return item.t;
        }
        return null;
    }

    /** Coins the signed-in user bought with a recharge order that is then paid. */
    private static void pay(String amount) {
        CommonBiz biz = CommonBiz.getInstance();
        Map<String, String> order = new HashMap<>();
        // Orders through the first payment type the backend lists.
        order.put("accountId", biz.getPayTypeList().blockingGet().data.get(0).getId());
        order.put("amount", amount);
        // The order must be marked paid, or the test fails here.
        assertTrue(AppHost.backend().markPaid(biz.createPayOrder(order).blockingGet().data.getOutTradeNo()));
    }

    private V2TIMGroupInfo groupInfo() {
        // Asks for one group, so the first result is that group's.
        List<V2TIMGroupInfoResult> r = AppHost.await(cb -> V2TIMManager.getGroupManager().getGroupsInfo(List.of(groupId), cb));
        return r.get(0).getGroupInfo();
    }

    /** The screen has attached its listener, i.e. loaded the switch's stored state. */
    private static boolean listening(CompoundButton button) {
        // Reads the framework's private listener field of the button by reflection.
        return ReflectionHelpers.getField(button, "mOnCheckedChangeListener") != null;
    }

    /** The text view (row, cell label) whose text starts with the given text, or null. */
    private static View row(Activity a, String text) {
        // Matching by prefix also finds rows that show "title：value".
        return AppHost.find(a.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith(text));
    }
}
