/*
 * Drives the contact and friend screens under Robolectric against the backend reached through
 * AppHost and the IM SDK's friendship manager. It checks friend requests and their answers, search
 * by phone, remarks, blacklists, one-way deletions, friend groups and the friend picker. Each test
 * makes fresh accounts with phone() and switches between them with AppHost.signIn, so the account
 * signed in last is the one that IM calls and screens act for. Screens are built directly or
 * reached by a click and collected with AppHost.next, and asynchronous outcomes are polled with
 * AppHost.waitUntil. Some helpers, befriend among them, leave another account signed in, so
 * callers sign the first account in again afterwards.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.FriendApplyRes;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.chat.person.AddFriendActivity;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.contacts.ClearFriendAndGroupActivity;
import com.talratra.heisu.ui.activity.contacts.FriendApplicationInfoActivity;
import com.talratra.heisu.ui.activity.contacts.FriendGroupingMgActivity;
import com.talratra.heisu.ui.activity.contacts.NewFriendActivity;
import com.talratra.heisu.ui.activity.contacts.clear.DeletedFriendActivity;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.fragment.ContactFragment;
import com.talratra.heisu.ui.fragment.FindPeopleFragment;
import com.talratra.heisu.ui.fragment.FriendGroupFragment;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Contacts and friends: requests, answers, search and the user page's actions. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Shared by every test in the class, so each phone() call in a run gets a new number. It is
     * seeded from the clock, so separate runs usually start at different numbers: if nanoTime %
     * 10000 is 1234, the seed is 1,234,000 and the first phone is 13601234001. The largest seed,
     * 9,999,000, still fits the eight digits phone() pads to.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 10_000) * 1000);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Calls the IM manager's test reset before every test, so each test starts from that reset
        // state and not from what the previous test left behind.
        V2TIMManager.resetForTests();
    }

    @Test
    public void acceptedRequestFromNewFriendListMakesBothFriends() {
        // B is created first so that A's request has an existing account to go to. A signs in
        // last, so sendRequest runs as A.
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneA = phone();
        TokenRes a = AppHost.signIn(phoneA);
        sendRequest(b.getUserId(), "我是A");

        // Signing B in again makes B the session, so the new-friend list shows A's incoming
        // request.
        AppHost.signIn(phoneB);
        NewFriendActivity list = openNewFriends();
        FriendApplyRes row = awaitRow(list, 1);
        assertEquals(a.getUserId(), row.getFriendId());
        // The row is B's incoming request, not one B sent.
        assertFalse(row.isIsMyApply());
        rowChild(list, R.id.view_accept).performClick();
        // Accepting moves the first row to status 2. awaitRow waits for that status before the IM
        // friend list is polled.
        awaitRow(list, 2);
        // This is polled because the IM friend list may change after the row's status does.
        AppHost.waitUntil("B befriends A", () -> friends().contains(a.getUserId()));

        AppHost.signIn(phoneA);
        // Checked from A's session as well, which shows the acceptance made the friendship
        // two-way.
        assertTrue(friends().contains(b.getUserId()));
    }

    @Test
    public void refusedRequestLeavesNoFriendAndNoPendingRequest() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        TokenRes a = AppHost.signIn(phone());
        sendRequest(b.getUserId(), "我是A");

        AppHost.signIn(phoneB);
        NewFriendActivity list = openNewFriends();
        awaitRow(list, 1);
        rowChild(list, R.id.view_refuse).performClick();
        // After a refusal the row's status becomes 3, and its accept and refuse buttons are
        // hidden.
        awaitRow(list, 3);
        assertEquals(View.GONE, rowChild(list, R.id.layout_operator).getVisibility());
        // B's IM application list must empty out, so the refused request is not left pending.
        AppHost.waitUntil("request settled", () -> applications().isEmpty());
        assertFalse(friends().contains(a.getUserId()));
    }

    @Test
    public void requestOpenedFromNewFriendListShowsItsWordingAndWaitsOnlyOnOwnRequest() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneA = phone();
        AppHost.signIn(phoneA);
        sendRequest(b.getUserId(), "我是A");

        AppHost.signIn(phoneB);
        NewFriendActivity list = openNewFriends();
        awaitRow(list, 1);
        // Tapping the whole row, not a button in it, opens the request's detail screen.
        AppHost.rowAt(list.binding.rvList, 0).performClick();
        FriendApplicationInfoActivity info = AppHost.next(FriendApplicationInfoActivity.class);
        assertEquals("我是A", info.binding.tvWording.getText().toString());
        // The waiting label stays hidden for B, who received the request.
        assertEquals(View.GONE, info.binding.waitTv.getVisibility());

        // A opens the same request from A's own list. There the waiting label is shown, because A
        // sent it.
        AppHost.signIn(phoneA);
        NewFriendActivity mine = openNewFriends();
        awaitRow(mine, 1);
        AppHost.rowAt(mine.binding.rvList, 0).performClick();
        assertEquals(View.VISIBLE, AppHost.next(FriendApplicationInfoActivity.class).binding.waitTv.getVisibility());
    }

    @Test
    public void userPageShowsTheClosedAccountRowOnlyForAClosedAccount() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneC = phone();
        TokenRes c = AppHost.signIn(phoneC);
        // C asks for an SMS code for the "cancelUser" purpose, then sends the code the backend
        // last issued to that phone to request the account's closing.
        CommonBiz.getInstance().sendSms(phoneC, "cancelUser").blockingGet();
        CommonBiz.getInstance().cancelAccount(Map.<String, Object>of("smsCode", AppHost.backend().lastSmsCode(phoneC))).blockingGet();
        // Runs the backend's work that falls due up to eight days from now. The closed-account row
        // checked below depends on this.
        AppHost.backend().runDue(System.currentTimeMillis() + Duration.ofDays(8).toMillis());
        String phoneA = phone();
        AppHost.signIn(phoneA);
        // befriend leaves B signed in, so A is signed in again on the next line before the profile
        // pages are opened.
        befriend(b.getUserId(), phoneB);
        AppHost.signIn(phoneA);

        OtherUserDetailActivity friend = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, b.getUserId(), "")).setup().get();
        // Once the note row is visible, the page has loaded B as a friend. Only after that is the
        // closed-account row's absence meaningful.
        AppHost.waitUntil("friend rows", () -> friend.binding.layoutNote.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, friend.binding.cancelLayout.getVisibility());
        OtherUserDetailActivity closed = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, c.getUserId(), "")).setup().get();
        AppHost.waitUntil("closed account row", () -> closed.binding.cancelLayout.getVisibility() == View.VISIBLE);
        // For a closed account, only the delete-friend action stays. Sending a message, adding and
        // complaining are all hidden.
        assertEquals(View.VISIBLE, closed.binding.viewDelFriend.getVisibility());
        for (View button : new View[] {closed.binding.viewSendMsg, closed.binding.viewAddFriend, closed.binding.viewComplaint}) {
            assertEquals(View.GONE, button.getVisibility());
        }
    }

    @Test
    public void personFoundByPhoneGetsRequestMarkedAsAddedByPhone() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        AppHost.signIn(phone());
        AddFriendOrGroupActivity find = Robolectric.buildActivity(AddFriendOrGroupActivity.class,
                AddFriendOrGroupActivity.newIntent(context)).setup().get();
        // Finds the people-search page among the screen's fragments. get() throws if there is
        // none.
        FindPeopleFragment people = (FindPeopleFragment) find.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindPeopleFragment).findFirst().get();
        EditText search = people.binding.viewSearch.getEtSearch();
        search.setText(phoneB);
        // Fires the search key's editor action, as the keyboard would, so the search runs on the
        // typed phone number.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = people.binding.searchList;
        // Exactly one result is expected, because the search is for B's unique phone number.
        AppHost.waitUntil("search result", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getItems().size() == 1);
        // findViewHolderForAdapterPosition returns null until the list has been laid out.
        // Measuring and laying it out at a fixed 1080 by 1920 size makes row 0 available to click.
        if (found.getHeight() == 0) {
            // a page of the plain layout may have no height yet
            found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            found.layout(0, 0, 1080, 1920);
        }
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        OtherUserDetailActivity detail = AppHost.next(OtherUserDetailActivity.class);
        AppHost.waitUntil("add button", () -> detail.binding.viewAddFriend.getVisibility() == View.VISIBLE);
        // The add button opens AddFriendActivity. send() taps its send button and waits for it to
        // close.
        detail.binding.viewAddFriend.performClick();
        send(AppHost.next(AddFriendActivity.class));
        assertEquals("好友申请已发送，等待对方同意", AppHost.toast());

        AppHost.signIn(phoneB);
        NewFriendActivity list = openNewFriends();
        awaitRow(list, 1);
        // The request row shows where the request came from, here the search by phone.
        assertEquals("通过手机号添加", ((TextView) rowChild(list, R.id.tv_source)).getText().toString());
    }

    @Test
    public void remarkSetOnFriendsPageIsTheFriendsRemarkInIm() {
        // Returns B, with A signed in and already B's friend.
        TokenRes b = newFriendOfNewAccount();
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, b.getUserId(), "")).setup().get();
        AppHost.waitUntil("friend rows", () -> detail.binding.layoutNote.getVisibility() == View.VISIBLE);
        detail.binding.layoutNote.performClick();
        // Moves the main looper on by a second, so the remark popup the click opened is showing
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_content)).setText("老同学");
        pop.findViewById(R.id.tv_confirm).performClick();
        // Once the label shows the remark, the remark is read back from the IM to check that it
        // was stored there and not only on screen.
        AppHost.waitUntil("remark shown", () -> "老同学".equals(detail.binding.tvNote.getText().toString()));
        V2TIMFriendInfoResult info = AppHost.<List<V2TIMFriendInfoResult>>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendsInfo(List.of(b.getUserId()), cb)).get(0);
        assertEquals("老同学", info.getFriendInfo().getFriendRemark());
    }

    @Test
    public void requestToAFriendToastsThatHeIsAlreadyOne() {
        TokenRes b = newFriendOfNewAccount();
        // A asks for B, who is already a friend. sendRequest still waits for the screen to close,
        // and the toast gives the reason.
        sendRequest(b.getUserId(), "我是A");
        assertEquals("对方已是您的好友", AppHost.toast());
    }

    @Test
    public void blacklistedFromProfileCannotSendARequest() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneA = phone();
        TokenRes a = AppHost.signIn(phoneA);
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, b.getUserId(), "")).setup().get();
        AppHost.waitUntil("profile", () -> detail.binding.viewAddFriend.getVisibility() == View.VISIBLE);
        // Turning the switch on opens a confirmation popup. The looper is idled so that the popup
        // exists before its confirm button is tapped.
        detail.binding.switchBlack.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Polls A's IM blacklist until it holds B, so the later request meets the blacklist and
        // not a race.
        AppHost.waitUntil("B blacklisted", () -> AppHost.<List<V2TIMFriendInfo>>await(cb -> V2TIMManager.getFriendshipManager()
                .getBlackList(cb)).stream().anyMatch(f -> b.getUserId().equals(f.getUserID())));

        AppHost.signIn(phoneB);
        // The direction is reversed: B, who is blacklisted, now asks for A.
        sendRequest(a.getUserId(), "我是B");
        assertEquals("您已被对方拉入黑名单", AppHost.toast());
        // This is B's application list, which stays empty because the blocked request was never
        // created.
        assertTrue(applications().isEmpty());
    }

    @Test
    public void friendWhoDeletedMeIsListedAndRemovedInCleanUp() {
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneA = phone();
        TokenRes a = AppHost.signIn(phoneA);
        befriend(b.getUserId(), phoneB);
        // B is still signed in after befriend. The one-way delete removes A from B's list and
        // leaves B on A's list.
        AppHost.<List<V2TIMFriendOperationResult>>await(cb -> V2TIMManager.getFriendshipManager().deleteFromFriendList(
                List.of(a.getUserId()), 1 /* one way */, cb));

        AppHost.signIn(phoneA);
        DeletedFriendActivity clean = Robolectric.buildActivity(DeletedFriendActivity.class).setup().get();
        // A's clean-up screen lists friends who dropped A. Exactly one row is expected, and it
        // must be B.
        AppHost.waitUntil("one-way friend listed", () -> clean.getAdapter().getItemCount() == 1);
        assertEquals(b.getUserId(), clean.getAdapter().getItem(0).getUserID());
        RecyclerView rv = clean.binding.rvList;
        AppHost.waitUntil("row laid out", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // The row's own delete button opens a confirmation popup. Confirming it must remove B from
        // A's IM friend list.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.waitUntil("B removed", () -> !friends().contains(b.getUserId()));
    }

    @Test
    public void cleanUpAsksANonVipToSubscribeInstead() {
        AppHost.signIn(phone());
        // A brand-new account is used, so the user is not a VIP. The delete entry then offers a
        // subscription and does not start the clean-up.
        ClearFriendAndGroupActivity clean = Robolectric.buildActivity(ClearFriendAndGroupActivity.class).setup().get();
        clean.binding.delRl.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Confirming the offer must start the VIP centre screen, which is read from the
        // application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipCenterActivityV2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void friendMovedToNewFriendGroupFromProfile() {
        TokenRes b = newFriendOfNewAccount();
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, b.getUserId(), "")).setup().get();
        AppHost.waitUntil("friend rows", () -> detail.binding.layoutFriendGroup.getVisibility() == View.VISIBLE);
        // The group row opens the group-management screen. There a new group is created through
        // the same name popup used for remarks.
        detail.binding.layoutFriendGroup.performClick();
        FriendGroupingMgActivity groups = AppHost.next(FriendGroupingMgActivity.class);
        groups.binding.tvAddGroup.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_content)).setText("同事");
        pop.findViewById(R.id.tv_confirm).performClick();
        RecyclerView rv = groups.binding.rvData;
        // Waits for two rows, the friend's existing group and the new one, and for the second row
        // to be laid out so it can be tapped.
        AppHost.waitUntil("new group row", () -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        // The order of the two groups is not fixed, so the new group's row is found by its name.
        int row = "同事".equals(((V2TIMFriendGroup) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).getName()) ? 0 : 1;
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Tapping a group moves the friend and closes the screen. The screen finishing marks that
        // the move is done.
        AppHost.waitUntil("moved", () -> groups.isFinishing());

        // Robolectric does not pass results between screens, so the group screen's result is
        // handed to the profile by hand. The request intent must match the one the profile
        // started, so the shadow can find its request code.
        shadowOf(detail).receiveResult(FriendGroupingMgActivity.newIntent(detail, b.getUserId(), false),
                shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("同事", detail.binding.tvGroup.getText().toString());
        V2TIMFriendInfoResult info = AppHost.<List<V2TIMFriendInfoResult>>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendsInfo(List.of(b.getUserId()), cb)).get(0);
        // The friend ends up in the new group only, so moving replaced the old group and did not
        // add to it.
        assertEquals(List.of("同事"), info.getFriendInfo().getFriendGroups());
    }

    @Test
    public void friendGroupScreenClosesOnTheMainThreadWhenTheCurrentGroupIsTapped() throws InterruptedException {
        TokenRes b = newFriendOfNewAccount();
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class,
                OtherUserDetailActivity.newIntent(context, b.getUserId(), "")).setup().get();
        AppHost.waitUntil("friend rows", () -> detail.binding.layoutFriendGroup.getVisibility() == View.VISIBLE);
        detail.binding.layoutFriendGroup.performClick();
        FriendGroupingMgActivity groups = AppHost.next(FriendGroupingMgActivity.class);
        RecyclerView rv = groups.binding.rvData;
        // befriend put B in one group, so there is a single row.
        AppHost.waitUntil("group row", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        // the friend's own group, 我的好友
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the one-second delay has passed, but the main thread has not run since the tap
        Thread.sleep(2000);
        // The screen must not be finishing yet, because its close is posted to the main thread.
        assertFalse(groups.isFinishing());
        // Once polling lets the main thread run again, the posted close must happen.
        AppHost.waitUntil("closed", () -> groups.isFinishing());
    }

    @Test
    public void preselectedFriendIsReturnedOnceAfterTheGroupListReloads() {
        TokenRes b = newFriendOfNewAccount();
        // Only the id is set, which is enough to stand for a recipient the calling page has
        // already chosen.
        ContactItemBean picked = new ContactItemBean();
        picked.setId(b.getUserId());
        // as the bulk-send page opens the picker with the recipients it already has
        SelectFriendActivity picker = Robolectric.buildActivity(SelectFriendActivity.class, new Intent(context, SelectFriendActivity.class)
                .putExtra("type", 9).putExtra("count", Integer.MAX_VALUE).putExtra("list", new ArrayList<>(List.of(picked)))).setup().get();
        FriendGroupFragment groups = AppHost.fragment(picker, FriendGroupFragment.class);
        // the strip's second tab, 好友分组
        ((ViewGroup) picker.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // The group page must first pick up the preselected friend from the intent's list.
        AppHost.waitUntil("preselected friend loaded", () -> !groups.getSelectedFriendList().isEmpty());
        // an empty search reloads the groups
        picker.binding.viewSearch.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A swipe layout that is no longer refreshing is taken as the sign that the reload has
        // finished. The looper is then idled a second for any work still posted.
        AppHost.waitUntil("groups reloaded", () -> !groups.binding.fragmentList.swipeLayout.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The right title button returns the selection as the result's "list" extra.
        picker.getRightBtn().performClick();

        @SuppressWarnings("unchecked")
        List<ContactItemBean> chosen = (List<ContactItemBean>) shadowOf(picker).getResultIntent().getSerializableExtra("list");
        // Exactly one entry is returned, so the reload did not add B a second time.
        assertEquals(1, chosen.size());
        assertEquals(b.getUserId(), chosen.get(0).getId());
    }

    private void sendRequest(String toUserId, String wording) {
        // Opens the add screen straight at the target, with "Phone" as the source and null as the
        // last argument, and fills in the request text.
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class,
                AddFriendActivity.newIntent(context, toUserId, "Phone", null)).setup().get();
        add.binding.etLiuYanContent.setText(wording);
        send(add);
    }

    /** Sends the request and waits until the screen closes on the answer. */
    private static void send(AddFriendActivity add) {
        // The screen closes after both a sent request and a refused one, so callers tell the two
        // apart by the toast.
        add.binding.viewSend.performClick();
        AppHost.waitUntil("request answered", () -> {
            // Each poll moves the main looper on half a second, so the delayed finish the answer
            // triggers gets a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return add.isFinishing();
        });
    }

    /** A new account B befriended by a new account A, who is signed in again; returns B. */
    private TokenRes newFriendOfNewAccount() {
        // B is created before A, so A exists last and is the one who sends the request.
        String phoneB = phone();
        TokenRes b = AppHost.signIn(phoneB);
        String phoneA = phone();
        AppHost.signIn(phoneA);
        befriend(b.getUserId(), phoneB);
        // befriend ends with B signed in. This switches back to A, which is what callers expect.
        AppHost.signIn(phoneA);
        return b;
    }

    /** B accepts the request the signed-in account sends through the IM. */
    private void befriend(String userIdB, String phoneB) {
        // The request puts B in the group named here and asks for a two-way friendship, so
        // accepting it makes both sides friends.
        V2TIMFriendAddApplication app = new V2TIMFriendAddApplication(userIdB);
        app.setFriendGroup("我的好友");
        app.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        AppHost.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().addFriend(app, cb));
        AppHost.signIn(phoneB);
        // Takes B's first application. A fresh B has only A's request, so index 0 is that request.
        V2TIMFriendApplication in = applications().get(0);
        // Agree-and-add accepts and also adds A on B's side. After this B is still the signed-in
        // account.
        AppHost.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().acceptFriendApplication(in,
                V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, cb));
    }

    private List<V2TIMFriendApplication> applications() {
        // Reads the signed-in account's friend applications, blocking until the IM callback
        // answers.
        return AppHost.<V2TIMFriendApplicationResult>await(cb -> V2TIMManager.getFriendshipManager()
                .getFriendApplicationList(cb)).getFriendApplicationList();
    }

    /** The contacts tab of the main shell, then its new-friend entry. */
    private NewFriendActivity openNewFriends() {
        // The main shell is opened with the tab argument 1, which the class comment names as the
        // contacts tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 1)).setup().get();
        ContactFragment contacts = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last ContactFragment found. If there is none, contacts stays null and the
            // click below throws.
            if (f instanceof ContactFragment) contacts = (ContactFragment) f;
        }
        contacts.binding.layoutNewFriend.performClick();
        return AppHost.next(NewFriendActivity.class);
    }

    /** Waits until the first request row has the given status. */
    private static FriendApplyRes awaitRow(NewFriendActivity list, int status) {
        // Both conditions are checked inside the poll, because the list may still be empty while
        // it loads.
        AppHost.waitUntil("request row with status " + status, () -> !list.mAdapter.getItems().isEmpty()
                && ((FriendApplyRes) list.mAdapter.getItems().get(0)).getStatus() == status);
        return (FriendApplyRes) list.mAdapter.getItems().get(0);
    }

    private static View rowChild(NewFriendActivity list, int id) {
        RecyclerView rv = list.binding.rvList;
        // Waits for row 0's view holder, because the adapter can have items before the row is laid
        // out.
        AppHost.waitUntil("first row laid out", () -> rv.findViewHolderForAdapterPosition(0) != null);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private List<String> friends() {
        List<String> ids = new ArrayList<>();
        // Collects the signed-in account's friend ids from the IM, blocking on the callback.
        for (V2TIMFriendInfo f : AppHost.<List<V2TIMFriendInfo>>await(cb -> V2TIMManager.getFriendshipManager().getFriendList(cb))) {
            ids.add(f.getUserID());
        }
        return ids;
    }

    private static String phone() {
        // Builds an eleven-digit number by putting "136" in front of the counter, zero-padded to
        // eight digits.
        return String.format("136%08d", SEQ.incrementAndGet());
    }

}
