/*
 * Drives the app's screens under Robolectric against the AppHost backend: Discover tasks and their
 * rewards, recharge and exchange records, special follows, real-name checks, common groups and
 * weekly scheduled sends. Each test signs in fresh phone numbers from phone(), seeds data through
 * CommonBiz or backend inserts, then taps real views and waits with AppHost.waitUntil. Tests whose
 * pops pulse call pulsing() first, which pauses frames. After that they move the looper's test
 * clock through tap and clockUntil, so that ad timers and delays can run. reset prepares each
 * test, and closeDiscover tears down the MainActivity that discover() stored.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.common.data.req.AddTimeSendReq;
import com.common.data.response.TaskRes;
import com.common.biz.UserManager;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.ui.activity.chat.person.CommonGroupActivity;
import com.talratra.heisu.ui.activity.circle.FollowCircleSetActivity;
import com.talratra.heisu.ui.activity.discover.ExchangeRecordActivity;
import com.talratra.heisu.ui.activity.discover.FoodSubsidyActivity;
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity;
import com.talratra.heisu.ui.activity.discover.RechargeRecordActivity;
import com.talratra.heisu.ui.activity.discover.TaskWebViewActivity;
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity;
import com.talratra.heisu.ui.activity.main.GroupSendTimeActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.SendTxtMsgActivity;
import com.talratra.heisu.ui.activity.me.setting.account.AccountSetActivity;
import com.talratra.heisu.ui.activity.me.setting.account.RealNameActivity;
import com.talratra.heisu.ui.fragment.GroupSendTimeFragment;
import com.talratra.heisu.ui.fragment.discover.GoldMallFragment;
import com.talratra.heisu.ui.fragment.discover.TaskCenterFragment;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Discover tasks, wallet records, follows, real name, common groups and weekly bulk sends, as the backend answers them. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    /**
     * Static, so it keeps counting across tests in the JVM; phone() adds it to a time-based value,
     * so two numbers taken within the same microsecond still differ.
     */
    private static int phones;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The Discover tab a test opened: closed after it, so that frames held back for its pulsing pops don't run in the next test. */
    private ActivityController<MainActivity> main;

    /**
     * JUnit makes a new instance for each test, so main is non-null here only if this test called
     * discover().
     */
    @After
    public void closeDiscover() {
        if (main != null) main.pause().stop().destroy();
    }

    @Before
    public void reset() {
        // Runs before every test: the IM state is reset, frames are unpaused in case an earlier
        // test called pulsing(), and the repeat-tap memory is cleared so this test's first tap
        // counts.
        V2TIMManager.resetForTests();
        ShadowChoreographer.setPaused(false);
        AppHost.forgetTaps();
    }

    @Test
    public void newcomerGiftAndItsExtraArePaidAfterTheirAds() {
        AppHost.signIn(phone());
        TaskCenterFragment tasks = tasks();
        // Frames are paused before the gift pop appears, because its endless pulse would otherwise
        // keep the main looper from ever going idle.
        pulsing();
        tap(dialogView(R.id.claim_tv));
        assertEquals("1000", reward(tasks));
        tap(tasks.getRewardPop().findViewById(R.id.watch_video_btn));
        assertEquals("500", reward(tasks));
        // 1000 from the gift plus 500 from its extra gives the 1500 gold coins the backend
        // reports.
        assertEquals(1500L, (long) CommonBiz.getInstance().accountInfo().blockingGet().data.getGoldCoin());
        // The banner is hidden on the test clock, so clockUntil advances it until the layout is
        // GONE.
        clockUntil("banner gone", () -> tasks.binding.newcomerRewardsLayout.getVisibility() == View.GONE);
    }

    @Test
    public void videoSignInPaysTheVideoAmountAndItsExtra() {
        AppHost.signIn(phone());
        TaskCenterFragment tasks = tasks();
        pulsing();
        tap(taskButton(tasks, "CHECKIN"));
        tap(dialogView(R.id.video_sign_btn));
        assertEquals("20", reward(tasks));
        // The button's label must announce the same 5 coins that the extra then pays.
        assertEquals("看视频再得5金币", text(tasks.getRewardPop(), R.id.watch_video_btn));
        tap(tasks.getRewardPop().findViewById(R.id.watch_video_btn));
        assertEquals("5", reward(tasks));
        // The 20 from the video sign-in plus the 5 extra make 25.
        assertEquals(25L, (long) CommonBiz.getInstance().accountInfo().blockingGet().data.getGoldCoin());
    }

    @Test
    public void inviteTaskOpensItsRewardTiersPop() {
        AppHost.signIn(phone());
        TaskCenterFragment tasks = tasks();
        tap(taskButton(tasks, "INVITE_FRIEND"));
        // This test opens no pulsing pop, so it waits with plain idling and does not pause frames.
        AppHost.waitUntil("invite pop", () -> tasks.getInviteFriendTaskPop() != null && tasks.getInviteFriendTaskPop().isShow());
    }

    @Test
    public void browseTaskOpensItsPageWithTheAppsScheme() {
        AppHost.signIn(phone());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.taobao.taobao";
        // Registers a package with the shadow package manager so the app sees it as installed; the
        // task page is then expected to open with that app's scheme.
        shadowOf(context.getPackageManager()).installPackage(app);
        tap(taskButton(tasks(), "BROWSE_H5"));
        assertEquals("taobao", AppHost.next(TaskWebViewActivity.class).getScheme());
    }

    @Test
    public void missedMealIsClaimedBackAfterItsAd() {
        AppHost.signIn(phone());
        // the operators move breakfast to the day's first minute, so it has passed whenever the test runs
        TaskRes task = CommonBiz.getInstance().taskList().blockingGet().data.stream()
                .filter(x -> "MEAL_SUBSIDY".equals(x.getTaskType())).findFirst().get();
        task.getAttributes().setBreakfast_start("00:00");
        task.getAttributes().setBreakfast_end("00:00");
        // The edited task goes through a Gson round trip into the Map that backend.insert takes,
        // so it is stored before tasks() loads the task list.
        AppHost.backend().insert("task", new Gson().fromJson(new Gson().toJson(task), Map.class));
        tap(taskButton(tasks(), "MEAL_SUBSIDY"));
        FoodSubsidyActivity meal = AppHost.next(FoodSubsidyActivity.class);
        // "点击补领" (tap to claim back) is what the breakfast row shows once its window has passed
        // unclaimed.
        AppHost.waitUntil("breakfast offered back", () -> "点击补领".equals(meal.binding.breakfastTimeTv.getText().toString()));
        pulsing();
        tap(meal.binding.breakfastTimeTv);
        // "已领取" means claimed; the claim comes after an ad timer on the test clock, hence
        // clockUntil.
        clockUntil("breakfast claimed", () -> "已领取".equals(meal.binding.breakfastTimeTv.getText().toString()));
        // A fresh account starts with no coins, so the 100 here come from the breakfast claim
        // alone.
        assertEquals(100L, (long) CommonBiz.getInstance().accountInfo().blockingGet().data.getGoldCoin());
    }

    @Test
    public void missedMealsAreOfferedAfterTheDaysLastOne() {
        AppHost.signIn(phone());
        // the operators leave the earlier meals at the day's first minute and open supper all day
        TaskRes task = CommonBiz.getInstance().taskList().blockingGet().data.stream()
                .filter(x -> "MEAL_SUBSIDY".equals(x.getTaskType())).findFirst().get();
        TaskRes.AttributesBean times = task.getAttributes();
        times.setBreakfast_start("00:00");
        times.setBreakfast_end("00:00");
        times.setLunch_start("00:00");
        times.setLunch_end("00:00");
        times.setDinner_start("00:00");
        times.setDinner_end("00:00");
        times.setSupper_start("00:00");
        // Supper runs from 00:00 to 23:59, so it is the current meal whenever the test runs, and
        // every earlier meal has already passed.
        times.setSupper_end("23:59");
        AppHost.backend().insert("task", new Gson().fromJson(new Gson().toJson(task), Map.class));
        tap(taskButton(tasks(), "MEAL_SUBSIDY"));
        FoodSubsidyActivity meal = AppHost.next(FoodSubsidyActivity.class);
        AppHost.waitUntil("supper open", () -> "点击补领".equals(meal.binding.breakfastTimeTv.getText().toString()));
        pulsing();
        // claimBtn claims the current meal (supper); its reward pop offers another 50 coins for a
        // video.
        tap(meal.binding.claimBtn);
        assertEquals("看视频再得50金币", text(dialogView(R.id.watch_video_btn), R.id.watch_video_btn));
        // The button's text says everything is claimed for today, come back tomorrow.
        clockUntil("supper claimed", () -> "今日已领完，明天再来吧~".equals(meal.binding.claimBtn.getText().toString()));
        // Breakfast still offers a claim-back after supper is taken, so missed meals stay open
        // after the day's last one.
        assertEquals("点击补领", meal.binding.breakfastTimeTv.getText().toString());
    }

    @Test
    public void rechargeHistoryShowsTheCoinsBought() {
        AppHost.signIn(phone());
        // One order for 6 is marked paid, so the record list must hold exactly one row.
        AppHost.recharge(6);
        RechargeCenterActivity center = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        center.binding.rechargeRecordTv.performClick();
        RechargeRecordActivity history = AppHost.next(RechargeRecordActivity.class);
        AppHost.waitUntil("paid order", () -> history.getMAdapter().getItems().size() == 1);
        // rowAt lays the list out tall enough for row 0 before its text is read.
        assertEquals("黑速币+6", text(AppHost.rowAt(history.binding.recordLv, 0), R.id.hsb_tv));
    }

    @Test
    public void exchangeRecordShowsTheGoodsPrice() {
        BackendServer backend = AppHost.backend();
        AppHost.signIn(phone());
        AppHost.recharge(30);
        // Turns the 30 recharged coins into gold coins, which pay for the exchange below.
        CommonBiz.getInstance().hsb2Gold(Map.of("heisuCoins", "30")).blockingGet();
        CommonBiz.getInstance().setReceiveAddress(Map.<String, Object>of("receiver", "Li Lei", "phone", "13912345678", "province", "北京市",
                "city", "Haidian", "district", "Zhongguancun", "detailAddress", "1 Road")).blockingGet();
        // The item has stock 1 and a price of 20000, the value the record row must show with its
        // coin unit.
        String goodsId = backend.insert("goods", Map.of("name", "Mug", "description", "a mug", "coverImage", "",
                "priceCoin", 20000, "stock", 1, "specs", List.of()));
        CommonBiz.getInstance().exchangeGoods(goodsId).blockingGet();
        // Uses the local fragment helper, which also waits for the fragment's view before binding
        // is read.
        fragment(discover(), GoldMallFragment.class).binding.recordTv.performClick();
        ExchangeRecordActivity records = AppHost.next(ExchangeRecordActivity.class);
        AppHost.waitUntil("order row", () -> AppHost.quick(records.binding.dataList).getItems().size() == 1);
        assertEquals("20000金币", text(AppHost.rowAt(records.binding.dataList, 0), R.id.price_tv));
    }

    @Test
    public void specialFollowIsAddedAndCancelled() {
        String friendId = AppHost.signIn(phone()).getUserId();
        // The second signIn saves its own token, so "me" is the signed-in user and the first
        // account only serves as the friend.
        String me = AppHost.signIn(phone()).getUserId();
        AppHost.recharge(30);
        CommonBiz.getInstance().vipOpen(Map.of("packageId", CommonBiz.getInstance().vipPackages().blockingGet().data.get(0).getId()))
                .blockingGet();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(context, 2)).setup();
        main.get().findViewById(R.id.menu_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.follow_layout).performClick();
        FollowCircleSetActivity follow = AppHost.next(FollowCircleSetActivity.class);
        // The screen learns the VIP status from a request; waiting here keeps the add tap from
        // running before it is known.
        AppHost.waitUntil("vip known", () -> follow.isVIP);
        follow.binding.addFollowBtn.performClick();
        // The picker request is taken off the queue but no picker is built; its result is handed
        // back directly.
        Intent pick = shadowOf(follow).getNextStartedActivityForResult().intent;
        ContactItemBean chosen = new ContactItemBean();
        chosen.setId(friendId);
        // The list is wrapped in an ArrayList so it can go through putExtra's Serializable
        // overload under the key "list".
        shadowOf(follow).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("list", new ArrayList<>(List.of(chosen))));
        AppHost.waitUntil("followed row", () -> AppHost.quick(follow.binding.rvList).getItems().size() == 1);

        AppHost.rowAt(follow.binding.rvList, 0).findViewById(R.id.cancel_btn).performClick();
        // Confirms the cancel dialog; until then no request is sent.
        dialogView(R.id.tv_confirm).performClick();
        AppHost.waitUntil("row gone", () -> AppHost.quick(follow.binding.rvList).getItems().isEmpty());
        // Checks the backend as well as the list, so the row vanishing alone does not count as a
        // cancel.
        assertEquals(0, CommonBiz.getInstance().myFollowCircle(me).blockingGet().data.size());
    }

    @Test
    public void realNameVerifiedShowsOnTheAccountScreen() throws IOException {
        AppHost.signIn(phone());
        // the profile the main screen keeps on start, which the settings read
        UserManager.getInstance().saveUserResponse(CommonBiz.getInstance().userInfo().blockingGet().data);
        ActivityController<AccountSetActivity> account = Robolectric.buildActivity(AccountSetActivity.class).setup();
        // realNameLayout is enabled only while the account is unverified; the final assertion
        // expects it disabled.
        AppHost.waitUntil("not verified", () -> account.get().binding.realNameLayout.isEnabled());
        account.get().binding.realNameLayout.performClick();
        RealNameActivity real = AppHost.next(RealNameActivity.class);
        // The camera permission is granted so that tapping a photo slot starts the camera screen
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Side 1 fills the slot read back through getCharacterUrl, side 2 the one read through
        // getBadgeUrl.
        photo(real, real.binding.characterLayout, 1);
        photo(real, real.binding.badgeIv, 2);
        real.binding.nameEt.setText("张三");
        real.binding.idcardEt.setText("11010519491231002x");
        real.binding.realNameCk.setChecked(true);
        real.binding.submitBtn.performClick();
        // Submitting ends by finishing the screen after the request, which runs on the test clock.
        clockUntil("verify sent", real::isFinishing);

        // Pausing and resuming reruns the account screen's resume, so it reloads the profile and
        // shows the name.
        account.pause().resume();
        AppHost.waitUntil("verified row", () -> "张三".equals(account.get().binding.realNameStatusTv.getText().toString()));
        assertFalse(account.get().binding.realNameLayout.isEnabled());
    }

    @Test
    public void commonGroupsListEachGroupWithItsId() {
        String friendId = AppHost.signIn(phone()).getUserId();
        String me = AppHost.signIn(phone()).getUserId();
        // A null ID lets the IM side assign one; the returned ID is what the backend then syncs.
        String group = AppHost.imGroup(null, "Shared");
        // Both users are listed as members, so the group counts as common to them.
        AppHost.backend().syncGroup(group, "Shared", "", me, List.of(me, friendId));
        // as a friend's card opens it from its common-groups row
        CommonGroupActivity common = Robolectric.buildActivity(CommonGroupActivity.class,
                new Intent(context, CommonGroupActivity.class).putExtra("mFriendId", friendId)).setup().get();
        RecyclerView list = common.findViewById(R.id.rv_list);
        AppHost.waitUntil("group row", () -> list.getAdapter() != null && AppHost.quick(list).getItems().size() == 1);
        List<V2TIMGroupInfoResult> info = AppHost.await(cb -> V2TIMManager.getGroupManager().getGroupsInfo(List.of(group), cb));
        // The row's text is "群ID：" followed by the number CommonUtils derives from the group's
        // custom info.
        assertEquals("群ID：" + CommonUtils.getGroupHsNo(info.get(0).getGroupInfo().getCustomInfo()), text(AppHost.rowAt(list, 0), R.id.tv_group_id));
    }

    @Test
    public void weeklyBulkSendIsReopenedWithItsWeekdays() {
        String friendId = AppHost.signIn(phone()).getUserId();
        AppHost.signIn(phone());
        addWeeklySend(friendId, "09:30:00", "[]");
        RecyclerView list = weeklySends(1);
        // The weekdays were saved Wednesday first but are shown Monday first, and the time loses
        // its seconds: 09:30:00 becomes 09:30.
        assertEquals("每周一、三 09:30", text(AppHost.rowAt(list, 0), R.id.tv_time));
        AppHost.rowAt(list, 0).findViewById(R.id.item_left).performClick();
        GroupSendDetailActivity detail = AppHost.next(GroupSendDetailActivity.class);
        AppHost.waitUntil("weekdays shown", () -> "周一,周三".equals(detail.binding.tvDate.getText().toString()));
    }

    @Test
    public void twoQuickDeletesRemoveTheirOwnRows() {
        String friendId = AppHost.signIn(phone()).getUserId();
        AppHost.signIn(phone());
        for (String time : List.of("09:30:00", "10:30:00", "11:30:00")) {
            addWeeklySend(friendId, time, "[]");
        }
        RecyclerView list = weeklySends(3);
        // The third row's time is recorded first, since that row is the only one neither tap
        // deletes.
        String keep = text(AppHost.rowAt(list, 2), R.id.tv_time);
        // both taps come before either reply
        AppHost.rowAt(list, 0).findViewById(R.id.tv_del).performClick();
        AppHost.rowAt(list, 1).findViewById(R.id.tv_del).performClick();
        // Exactly one row must remain; if a reply removed the wrong row, the check below would see
        // a different time.
        AppHost.waitUntil("rows deleted", () -> AppHost.quick(list).getItems().size() == 1);
        assertEquals(keep, text(AppHost.rowAt(list, 0), R.id.tv_time));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedTextItemIsReopenedWithItsMention() {
        String friendId = AppHost.signIn(phone()).getUserId();
        AppHost.signIn(phone());
        Gson gson = new Gson();
        // The saved text holds a mention: content has "@Bob hi " and data lists the friend as its
        // one target, with type 1.
        String ext = gson.toJson(Map.of("content", "@Bob hi ",
                "data", gson.toJson(List.of(Map.of("id", friendId, "name", "Bob", "type", 1)))));
        addWeeklySend(friendId, "09:30:00", gson.toJson(List.of(Map.of("MsgType", "TIMCustomElem",
                "MsgContent", Map.of("Data", "auto_reply", "Ext", ext), "DelayTime", 3))));
        RecyclerView list = weeklySends(1);
        AppHost.rowAt(list, 0).findViewById(R.id.item_left).performClick();
        GroupSendDetailActivity detail = AppHost.next(GroupSendDetailActivity.class);
        AppHost.waitUntil("text item", () -> detail.binding.rvSendContent.getAdapter() != null
                && AppHost.quick(detail.binding.rvSendContent).getItems().size() == 1);
        AppHost.rowAt(detail.binding.rvSendContent, 0).findViewById(R.id.tv_text1).performClick();
        SendTxtMsgActivity txt = AppHost.next(SendTxtMsgActivity.class);
        // Confirming unchanged text returns the mention targets under "list"; the friend must come
        // back as the only one.
        txt.findViewById(R.id.tv_right).performClick();
        List<MsgTargetBean> targets = (List<MsgTargetBean>) shadowOf(txt).getResultIntent().getSerializableExtra("list");
        assertEquals(1, targets.size());
        assertEquals(friendId, targets.get(0).getId());
    }

    /** Saves a send to the friend every Monday and Wednesday at time. */
    private static void addWeeklySend(String friendId, String time, String messageContent) {
        AddTimeSendReq req = new AddTimeSendReq();
        req.setMessageType(1);
        req.setScheduledSend(2);
        req.setRepeatSend(2);
        // Wednesday is given before Monday; the weekly test expects the screens to show them
        // Monday first.
        req.setSendDate(List.of("周三", "周一"));
        req.setSendTime(time);
        req.setTargetCollection(List.of(friendId));
        req.setTargetCount(1);
        req.setMessageContent(messageContent);
        CommonBiz.getInstance().addTimeSend(req).blockingGet();
    }

    /** Opens the scheduled sends and waits for their rows. */
    private RecyclerView weeklySends(int rows) {
        GroupSendTimeActivity screen = Robolectric.buildActivity(GroupSendTimeActivity.class,
                GroupSendTimeActivity.Companion.newIntent(context)).setup().get();
        RecyclerView list = fragment(screen, GroupSendTimeFragment.class).requireView().findViewById(R.id.rv_list);
        // Waits for the exact row count so that rows still loading are not mistaken for the final
        // list.
        AppHost.waitUntil("schedule rows", () -> list.getAdapter() != null && AppHost.quick(list).getItems().size() == rows);
        return list;
    }

    private static String phone() {
        // Microseconds plus the counter, taken mod 100000000 and zero-padded to 8 digits; e.g. 123
        // gives "13600000123", an 11-digit number.
        return "136" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100_000_000);
    }

    private MainActivity discover() {
        // Kept in main so that closeDiscover destroys it after the test.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 3)).setup();
        return main.get();
    }

    private TaskCenterFragment tasks() {
        TaskCenterFragment tasks = fragment(discover(), TaskCenterFragment.class);
        // The list must be non-empty before taskButton or rowAt read its items.
        AppHost.waitUntil("task list", () -> !AppHost.quick(tasks.binding.dataList).getItems().isEmpty());
        return tasks;
    }

    /** The sign-in and reward pops pulse endlessly: from now on frames run only as the test clock moves. */
    private static void pulsing() {
        ShadowChoreographer.setPaused(true);
    }

    private static void tap(View v) {
        v.performClick();
        // idleFor advances the looper's clock by one second, running any tasks posted to fire
        // within it, such as ad delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits while the test clock moves on (ads and delays run on it). */
    private static void clockUntil(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, () -> {
            // Each check advances the test clock by 200 ms; the 60 second limit in waitUntil is
            // counted on the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static String reward(TaskCenterFragment tasks) {
        // The reward pop appears after a delay on the test clock, so only clockUntil can reach it.
        clockUntil("reward pop", () -> tasks.getRewardPop() != null && tasks.getRewardPop().isShow());
        return text(tasks.getRewardPop(), R.id.curr_reward_tv);
    }

    private static View taskButton(TaskCenterFragment tasks, String type) {
        AppHost.waitUntil(type + " task", () -> AppHost.quick(tasks.binding.dataList).getItems().stream()
                .anyMatch(t -> type.equals(((TaskRes) t).getTaskType())));
        List<?> items = AppHost.quick(tasks.binding.dataList).getItems();
        // The loop has no bound: it stops at the matching index, which the wait above made sure
        // exists.
        for (int i = 0; ; i++) {
            if (type.equals(((TaskRes) items.get(i)).getTaskType())) return AppHost.rowAt(tasks.binding.dataList, i).findViewById(R.id.claim_reward_tv);
        }
    }

    /** Takes an ID card photo as the camera screen returns it (path and side) to the real-name screen. */
    private static void photo(RealNameActivity real, View slot, int side) throws IOException {
        slot.performClick();
        Intent asked = shadowOf(real).getNextStartedActivityForResult().intent;
        // An 8x8 PNG is written to a temp file, and its path is handed back as the taken photo.
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(real).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()).putExtra("type", side));
        // The slot counts as done only once its upload URL is non-empty.
        AppHost.waitUntil("photo uploaded", () -> !(side == 1 ? real.getCharacterUrl() : real.getBadgeUrl()).isEmpty());
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // Unlike AppHost.fragment, this also waits for the fragment's view, since callers read
        // binding or requireView right away.
        AppHost.waitUntil(type.getSimpleName(), () -> (found[0] = AppHost.search(host.getSupportFragmentManager(), type)) != null
                && found[0].getView() != null);
        return type.cast(found[0]);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A view of the showing pop (dialog) that holds the id. */
    private static View dialogView(int id) {
        View[] found = new View[1];
        // Uses clockUntil rather than a plain wait so the test clock keeps moving while frames are
        // paused; if several shown dialogs hold the id, the last one wins.
        clockUntil("pop view " + id, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(id) : null;
                if (v != null) found[0] = v;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
