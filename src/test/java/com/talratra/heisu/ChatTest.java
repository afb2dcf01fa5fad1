/*
 * Robolectric tests that drive the app's one-to-one chat, group chat, group management and
 * group-creation screens against V2TIMManager, which is reset before every test. Each test
 * switches the acting user with AppHost.login or AppHost.signIn and seeds friends, groups and
 * messages through manager calls wrapped in AppHost.await. It then opens a screen, taps its views
 * and polls with AppHost.waitUntil until the screen or the manager shows the result. Helpers at
 * the end rebuild user paths such as typing and sending, picking a friend card or opening a member
 * card. Some tests also use CommonBiz with numbers from freshPhone for group config, blacklist and
 * real-name records.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.data.req.GroupBlackReq;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.ui.activity.chat.group.AddGroupActivity;
import com.talratra.heisu.ui.activity.chat.group.AddGroupSucActivity;
import com.talratra.heisu.ui.activity.chat.history.ChatSearchActivity;
import com.talratra.heisu.ui.activity.chat.history.ChatSearchTextActivity;
import com.talratra.heisu.ui.activity.chat.group.CreateGroupActivity2;
import com.talratra.heisu.ui.activity.chat.group.TopMsgListActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupMemberInfoActivity;
import com.talratra.heisu.ui.activity.chat.person.ChatSetActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.contacts.GroupNoticeActivity;
import com.talratra.heisu.ui.fragment.friend.MeFriendFragment;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoActivity;
import com.tencent.qcloud.tuikit.tuigroup.classicui.page.SetSendMsgFrequencyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** One-to-one and group chat through the app's chat pages on the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The Robolectric application, used to build the intents and start the activities that
     * AppHost.next then returns.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. Later checks such as an empty join-request list or exactly one
     * joined group assume that no IM data from an earlier test remains.
     */
    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    /**
     * Each of the three users sets up their part under their own login before A opens the chat.
     */
    @Test
    public void c2cChatListsHistoryAndPeerGetsTextAndCard() {
        AppHost.login("C");
        // C's nickname is set while C is signed in, because the card that A sends later carries it
        // as "name".
        setSelf("Carol");
        AppHost.login("B");
        // B sends to A before A opens the chat, so this message must come from history and not
        // from a live send.
        AppHost.send("earlier from B", "A", null);
        AppHost.login("A");
        // A must have C as a friend so that the picker in sendCardOfFriend lists C; with one
        // friend, its first row is C.
        befriend("C");

        AppUtil.startChatActivityByFriend(context, "B");
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("history listed", () -> texts(chat).contains("earlier from B"));
        typeAndSend(chat, "hello B");
        sendCardOfFriend(chat, "C");
        // Three items are expected: B's earlier text, A's "hello B" and the card, which is not a
        // TextMessageBean and so is left out of texts.
        AppHost.waitUntil("A's card sent", () -> AppHost.messages(chat).size() == 3);

        // The same conversation is opened from B's side, so B should see the same three messages
        // in the same order.
        AppHost.login("B");
        AppUtil.startChatActivityByFriend(context, "A");
        TUIC2CChatActivity peer = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("B's list", () -> AppHost.messages(peer).size() == 3);
        assertEquals(List.of("earlier from B", "hello B"), texts(peer));
        // Index 2 is the card because it was sent last.
        CustomCardMessageBean card = (CustomCardMessageBean) AppHost.messages(peer).get(2);
        assertEquals("个人名片", card.getExtra());
        assertEquals("C", card.getData().get("id"));
        assertEquals("Carol", card.getData().get("name"));
    }

    /**
     * The group version of the test above, with the creator A as owner and B as the only other
     * member.
     */
    @Test
    public void groupChatListsHistoryAndMemberGetsTextAndCard() {
        AppHost.login("C");
        setSelf("Carol");
        AppHost.login("A");
        befriend("C");
        // createGroup runs under A's login, so A is the creator and B is the invited member.
        String groupId = createGroup("A and B", "B");
        AppHost.login("B");
        // A null receiver with a group ID puts B's text into the group before A opens it.
        AppHost.send("earlier in group", null, groupId);

        AppHost.login("A");
        openGroup(groupId);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        AppHost.waitUntil("group history listed", () -> texts(chat).contains("earlier in group"));
        typeAndSend(chat, "hello group");
        sendCardOfFriend(chat, "C");
        AppHost.waitUntil("A's group card sent", () -> AppHost.messages(chat).size() == 3);

        AppHost.login("B");
        openGroup(groupId);
        TUIGroupChatActivity member = AppHost.next(TUIGroupChatActivity.class);
        AppHost.waitUntil("B's group list", () -> AppHost.messages(member).size() == 3);
        assertEquals(List.of("earlier in group", "hello group"), texts(member));
        CustomCardMessageBean card = (CustomCardMessageBean) AppHost.messages(member).get(2);
        assertEquals("C", card.getData().get("id"));
        // The card's underlying message carries the group ID, so it went into the group and not to
        // C directly.
        assertEquals(groupId, card.getV2TIMMessage().getGroupID());
    }

    /**
     * Changes three chat settings from ChatSetActivity, then reads each result back from the
     * manager and not from the screen.
     */
    @Test
    public void chatSettingsSetRemarkPinAndDoNotDisturb() {
        AppHost.login("B");
        // ChatSetActivity shows B's nickname, and the check below waits for "Bob" as the sign that
        // B's profile has loaded.
        setSelf("Bob");
        AppHost.login("A");
        befriend("B");
        AppUtil.startChatActivityByFriend(context, "B");
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        // A message is sent first, so the conversation with B has content before it is pinned; the
        // pin check looks it up by the ID "c2c_B".
        typeAndSend(chat, "hi");
        chat.findViewById(R.id.chat_title_more).performClick();
        ChatSetActivity set = AppHost.next(ChatSetActivity.class);
        AppHost.waitUntil("B's profile", () -> "Bob".equals(text(set, com.talratra.heisu.R.id.nickname_tv)));

        // The remark is typed into the dialog's et_content field and applied by its tv_confirm
        // button.
        set.findViewById(com.talratra.heisu.R.id.layout_notes_nickname).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.common.R.id.et_content)).setText("Bobby");
        ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_confirm).performClick();
        AppHost.waitUntil("remark shown", () -> "Bobby".equals(text(set, com.talratra.heisu.R.id.tv_note)));
        set.findViewById(com.talratra.heisu.R.id.switch_top_chat).performClick();
        set.findViewById(com.talratra.heisu.R.id.switch_msg_disturb).performClick();

        // Only the pin is polled. The remark and the do-not-disturb option are read once
        // afterwards, on the assumption that they are in place by then.
        AppHost.waitUntil("pinned", () -> AppHost.<V2TIMConversation>await(cb ->
                V2TIMManager.getConversationManager().getConversation("c2c_B", cb)).isPinned());
        List<V2TIMFriendInfoResult> friend = AppHost.await(cb ->
                V2TIMManager.getFriendshipManager().getFriendsInfo(List.of("B"), cb));
        assertEquals("Bobby", friend.get(0).getFriendInfo().getFriendRemark());
        List<V2TIMReceiveMessageOptInfo> opt = AppHost.await(cb ->
                V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(List.of("B"), cb));
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, opt.get(0).getC2CReceiveMessageOpt());
    }

    /**
     * A creates the group, so A owns it and the member card shows moderation controls.
     */
    @Test
    public void ownerMutesThenKicksMemberFromMemberCard() {
        AppHost.login("A");
        String groupId = createGroup("A and B", "B");
        Activity card = memberCard("B", groupId);
        // The kick entry becomes visible once the card knows the viewer is the owner, so its
        // visibility marks the page as ready.
        AppHost.waitUntil("owner controls", () -> card.findViewById(com.talratra.heisu.R.id.kick_layout).getVisibility() == View.VISIBLE);
        card.findViewById(com.talratra.heisu.R.id.switch_muted).performClick();
        // A member counts as muted when muteUntil is later than the manager's current server time.
        AppHost.waitUntil("B muted", () -> member(groupId, "B").getMuteUntil() > V2TIMManager.getInstance().getServerTime());

        card.findViewById(com.talratra.heisu.R.id.kick_layout).performClick();
        // The kick needs a confirmation, given through the latest dialog's tv_confirm.
        ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_confirm).performClick();
        // Only B's own joined-group list is checked, so the login switches to B first.
        AppHost.login("B");
        AppHost.waitUntil("B out of the group", () -> AppHost.<List<V2TIMGroupInfo>>await(cb ->
                V2TIMManager.getGroupManager().getJoinedGroupList(cb)).isEmpty());
    }

    /**
     * The mute is set directly through the manager, before B opens the chat.
     */
    @Test
    public void mutedMemberGetsNoInputInGroupChat() {
        AppHost.login("A");
        String groupId = createGroup("A and B", "B");
        // callbackOf turns the plain V2TIMCallback into a Boolean value callback, so AppHost.await
        // can wait for it.
        AppHost.<Boolean>await(cb -> V2TIMManager.getGroupManager().muteGroupMember(groupId, "B", 600, callbackOf(cb)));
        AppHost.login("B");
        openGroup(groupId);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        // The disabled-input label may not be inflated yet, so the poll checks for null before it
        // reads the visibility.
        AppHost.waitUntil("input state", () -> chat.findViewById(R.id.chat_input_disabled_tv) != null
                && chat.findViewById(R.id.chat_input_disabled_tv).getVisibility() == View.VISIBLE);
        assertEquals("你已被禁言", text(chat, R.id.chat_input_disabled_tv));
        // A muted member sees the label in place of the input bar, and the bar is gone entirely.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_input_bar).getVisibility());
    }

    /**
     * B is a plain member, so A's card must hide both the mute and the kick controls.
     */
    @Test
    public void memberGetsNoModerationControlsOnOwnersCard() {
        AppHost.login("A");
        setSelf("Alice");
        String groupId = createGroup("A and B", "B");
        AppHost.login("B");
        Activity card = memberCard("A", groupId);
        // Waiting for A's nickname ensures the card has loaded before the hidden controls are
        // checked.
        AppHost.waitUntil("A's name card", () -> "Alice".equals(text(card, com.talratra.heisu.R.id.tv_group_nickname)));
        assertEquals(View.GONE, card.findViewById(com.talratra.heisu.R.id.muted_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(com.talratra.heisu.R.id.kick_layout).getVisibility());
    }

    /**
     * createGroup sets V2TIM_GROUP_ADD_AUTH, so B's join becomes a request that waits for the
     * owner.
     */
    @Test
    public void ownerApprovesJoinRequestInGroupNotices() {
        AppHost.login("A");
        // C is the invited member, so B starts outside the group.
        String groupId = createGroup("A's group", "C");
        AppHost.login("B");
        // B's nickname is what the request row shows under tv_name.
        setSelf("Bob");
        AppHost.<Boolean>await(cb -> V2TIMManager.getInstance().joinGroup(groupId, "let me in", callbackOf(cb)));

        AppHost.login("A");
        int access = com.talratra.heisu.R.id.tv_access;
        // The helper returns once the first row holds the approve view, tv_access.
        RecyclerView list = groupNoticeList(access);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(com.talratra.heisu.R.id.tv_name)).getText().toString());
        // today's requests show their time of day, older ones their date
        assertTrue(((TextView) list.getChildAt(0).findViewById(com.talratra.heisu.R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Tapping the approve view admits B. The member lookup returns an empty list until then,
        // so the poll waits for a non-empty one.
        list.getChildAt(0).findViewById(access).performClick();
        AppHost.waitUntil("B admitted", () -> !AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb ->
                V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, List.of("B"), cb)).isEmpty());
    }

    /**
     * A pins a message through the manager, then follows the chat's pinned bar to the
     * pinned-message list and unpins it there.
     */
    @Test
    public void pinnedMessageOpensFromGroupChatAndOwnerUnpinsIt() {
        AppHost.login("A");
        setSelf("Ann");
        String groupId = createGroup("pins", "B");
        // AppHost.send returns the sent message, which pinGroupMessage needs to identify what to
        // pin.
        V2TIMMessage pinned = AppHost.send("read me first", null, groupId);
        AppHost.<Boolean>await(cb -> V2TIMManager.getMessageManager().pinGroupMessage(groupId, pinned, true, callbackOf(cb)));
        openGroup(groupId);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        View bar = chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_pinned_bar);
        // The bar appears only after the chat has loaded the pinned list, so its visibility is
        // polled.
        AppHost.waitUntil("pinned bar", () -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();

        TopMsgListActivity list = AppHost.next(TopMsgListActivity.class);
        RecyclerView rows = list.findViewById(com.talratra.heisu.R.id.rv_list);
        AppHost.waitUntil("pinned row", () -> list.mAdapter.getItemCount() == 1);
        // The rows have no child views until they are laid out, and getChildAt(0) below needs one.
        AppHost.layOut(rows);
        rows.getChildAt(0).findViewById(com.talratra.heisu.R.id.more_iv).performClick();
        // The more button opens its dialog asynchronously, so the test waits for it before tapping
        // the unpin entry.
        AppHost.waitUntil("owner's unpin entry", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.talratra.heisu.R.id.cancel_top_ll).performClick();
        // Both the manager's pinned list and the page's adapter must empty, so the screen is
        // checked to reflect the change.
        AppHost.waitUntil("unpinned", () -> AppHost.<List<V2TIMMessage>>await(cb ->
                V2TIMManager.getMessageManager().getPinnedGroupMessageList(groupId, cb)).isEmpty());
        AppHost.waitUntil("row gone", () -> list.mAdapter.getItems().isEmpty());
    }

    /**
     * Uses real sign-ins, because the frequency limit is stored through CommonBiz and not in the
     * IM group.
     */
    @Test
    public void ownersFrequencyLimitReachesMembersGroupChat() {
        String memberPhone = freshPhone();
        // The member signs in first; the owner's sign-in comes second, so the owner is the acting
        // user that creates the group.
        String member = AppHost.signIn(memberPhone).getUserId();
        String owner = AppHost.signIn(freshPhone()).getUserId();
        String groupId = createGroup("limited", member);
        // Records the group with AppHost.backend, with its owner and member list, so the config
        // calls below can find it.
        AppHost.backend().syncGroup(groupId, "limited", null, owner, List.of(member));
        Intent intent = new Intent(context, SetSendMsgFrequencyActivity.class).putExtra("groupId", groupId);
        SetSendMsgFrequencyActivity set = Robolectric.buildActivity(SetSendMsgFrequencyActivity.class, intent).setup().get();
        // With no limit stored yet, the page starts with its no-limit option checked, and that
        // marks the stored value as loaded.
        AppHost.waitUntil("stored limit shown", () -> set.getNoLimitBtn().isChecked());
        set.getTemBtn().performClick();
        // The stored config is read straight from CommonBiz; choosing the TemBtn option is
        // expected to store "10".
        AppHost.waitUntil("limit stored", () -> CommonBiz.getInstance().getGroupConfig(groupId).blockingGet()
                .getData().stream().anyMatch(c -> "10".equals(c.getConfigValue())));

        // Signing in again with the member's phone makes the member the acting user for the chat
        // check.
        AppHost.signIn(memberPhone);
        openGroup(groupId);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        AppHost.waitUntil("member's limiter", () -> chat.limiter != null);
        // The member's chat turns the owner's stored "10" into a limiter of 10 messages per
        // minute.
        assertEquals(10, chat.limiter.getMaxMessagesPerMinute());
    }

    /**
     * "X" is only the invited member. The applicant signs in after the group exists, so the
     * applicant is not a member of it.
     */
    @Test
    public void nonMemberAsksToJoinFromGroupInfoAndOwnerGetsTheRequest() {
        String owner = AppHost.signIn(freshPhone()).getUserId();
        String groupId = createGroup("open house", "X");
        AppHost.backend().syncGroup(groupId, "open house", null, owner, List.of("X"));
        String applicant = AppHost.signIn(freshPhone()).getUserId();
        // A non-member is shown a summary with a not-in-group tip and a join button in place of
        // the member view.
        AppUtil.startGroupInfo(context, groupId);
        GroupInfoActivity info = AppHost.next(GroupInfoActivity.class);
        AppHost.waitUntil("non-member summary", () -> "open house".equals(text(info, com.tencent.qcloud.tuikit.tuigroup.R.id.group_name)));
        assertEquals("您不在该群聊中", text(info, com.tencent.qcloud.tuikit.tuigroup.R.id.tips_tv));
        info.findViewById(com.tencent.qcloud.tuikit.tuigroup.R.id.add_group_tv).performClick();

        AddGroupActivity add = AppHost.next(AddGroupActivity.class);
        AppHost.waitUntil("group header", () -> "open house".equals(text(add, com.talratra.heisu.R.id.group_name)));
        ((EditText) add.findViewById(com.talratra.heisu.R.id.et_liu_yan_content)).setText("a fan");
        add.findViewById(com.talratra.heisu.R.id.view_send).performClick();
        // Each poll advances the main looper by 200 ms, so delayed work, including the page's own
        // finish, gets to run.
        AppHost.waitUntil("request sent", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return add.isFinishing();
        });
        AppHost.next(AddGroupSucActivity.class);

        // The owner's login is needed to read the join requests the group received.
        AppHost.login(owner);
        V2TIMGroupApplication request = AppHost.<V2TIMGroupApplicationResult>await(cb ->
                V2TIMManager.getGroupManager().getGroupApplicationList(cb)).getGroupApplicationList().get(0);
        assertEquals(applicant, request.getFromUser());
        // The request message is JSON text. It must hold the typed note and no "null", so fields
        // that were never set do not appear as null.
        assertTrue(request.getRequestMsg().contains("\"notes\":\"a fan\""));
        assertFalse(request.getRequestMsg().contains("null"));
        int source = com.talratra.heisu.R.id.source_tv;
        // This time the helper waits for the row's source label, not the approve view.
        RecyclerView list = groupNoticeList(source);
        assertEquals("来源：通过搜索", ((TextView) list.getChildAt(0).findViewById(source)).getText().toString());
    }

    /**
     * The blacklist lives in CommonBiz, so both users sign in with phones.
     */
    @Test
    public void blacklistedUserIsRefusedBeforeAskingToJoin() {
        String ownerPhone = freshPhone();
        String owner = AppHost.signIn(ownerPhone).getUserId();
        String groupId = createGroup("closed", "X");
        AppHost.backend().syncGroup(groupId, "closed", null, owner, List.of("X"));
        String barredPhone = freshPhone();
        GroupBlackReq black = new GroupBlackReq();
        black.setGroupId(groupId);
        // signIn switches the session to the barred user, and only the returned user ID is kept
        // for the blacklist request.
        black.setBlackUserId(AppHost.signIn(barredPhone).getUserId());
        // The owner signs in again before adding the blacklist entry.
        AppHost.signIn(ownerPhone);
        CommonBiz.getInstance().addUserBlack(black).blockingGet();

        AppHost.signIn(barredPhone);
        // Opens the join page directly with a search source and empty values for the other
        // arguments, as a search result would.
        AddGroupActivity add = Robolectric.buildActivity(AddGroupActivity.class,
                AddGroupActivity.newIntent(context, groupId, "", "通过搜索", "", "", "")).setup().get();
        AppHost.waitUntil("group header", () -> "closed".equals(text(add, com.talratra.heisu.R.id.group_name)));
        add.findViewById(com.talratra.heisu.R.id.view_send).performClick();
        // The refusal comes as a toast; toastText also reads toasts that show a custom view.
        AppHost.waitUntil("refusal", () -> "您已被加入该群的黑名单，无法申请加入。".equals(toastText()));
        AppHost.login(owner);
        // Being refused before asking means no request reaches the owner at all.
        assertTrue(AppHost.<V2TIMGroupApplicationResult>await(cb ->
                V2TIMManager.getGroupManager().getGroupApplicationList(cb)).getGroupApplicationList().isEmpty());
    }

    /**
     * S sends two texts to T, and only one of them contains "apple".
     */
    @Test
    public void chatHistorySearchFindsSentTextAndOpensChatAtIt() {
        AppHost.login("S");
        AppHost.send("apple pie tonight", "T", null);
        AppHost.send("banana split", "T", null);
        AppUtil.startChatActivityByFriend(context, "T");
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("chat title", () -> chat.findViewById(R.id.chat_title_more) != null);
        chat.findViewById(R.id.chat_title_more).performClick();
        ChatSetActivity set = AppHost.next(ChatSetActivity.class);
        set.findViewById(com.talratra.heisu.R.id.layout_find_chat_record).performClick();

        ChatSearchActivity search = AppHost.next(ChatSearchActivity.class);
        EditText key = search.findViewById(com.talratra.heisu.R.id.et_search);
        key.setText("apple");
        // Firing the IME search action on the field stands for pressing search on the keyboard,
        // which opens the results page.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ChatSearchTextActivity results = AppHost.next(ChatSearchTextActivity.class);
        AppHost.waitUntil("matches listed", () -> !results.mAdapter.getItems().isEmpty());
        List<?> found = results.mAdapter.getItems();
        // "banana split" does not contain the key, so exactly one match is listed.
        assertEquals(1, found.size());
        assertEquals("apple pie tonight", ((TextMessageBean) found.get(0)).getText());
        // The result rows are laid out so that a child view exists to tap.
        AppHost.layOut(results.getRecyclerView());
        results.getRecyclerView().getChildAt(0).performClick();
        TUIC2CChatActivity located = AppHost.next(TUIC2CChatActivity.class);
        // The chat opens on the same peer and carries the matched message as "locateMessage"; the
        // message IDs are compared.
        assertEquals("T", located.getIntent().getStringExtra("chatId"));
        V2TIMMessage at = (V2TIMMessage) located.getIntent().getSerializableExtra("locateMessage");
        assertEquals(((TextMessageBean) found.get(0)).getV2TIMMessage().getMsgID(), at.getMsgID());
    }

    /**
     * Taps inside the number that follows a link in a received text and expects the number to
     * reach the add-friend search as its keyword.
     */
    @Test
    public void numberAfterALinkInATextOpensTheNumberSearch() {
        AppHost.login("B");
        AppHost.send("see https://example.com or call 12345678", "A", null);
        AppHost.login("A");
        AppUtil.startChatActivityByFriend(context, "B");
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("text listed", () -> AppHost.messages(chat).size() == 1);
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        AppHost.layOut(list);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plain_text_tv);
        // The index of "12345678" plus 3 gives the fourth digit, which lies inside the number and
        // past the link.
        int at = text.getText().toString().indexOf("12345678") + 3;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        // The x position is the middle of that character: the mean of its left edge and the next
        // character's edge. The text's left padding turns layout coordinates into view
        // coordinates.
        float x = (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + 1)) / 2 + text.getTotalPaddingLeft();
        // The y position is the middle of the character's line, shifted the same way by the top
        // padding.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        // A down event followed by an up event at the same point forms a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Runs the click handling queued by the tap so that its dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.common.R.id.add_friend_tv).performClick();
        Intent search;
        // Earlier activity starts may still be queued, so intents are taken until one names
        // AddFriendOrGroupActivity.
        do {
            search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!search.getComponent().getClassName().endsWith(".AddFriendOrGroupActivity"));
        assertEquals("12345678", search.getStringExtra("keyword"));
    }

    /**
     * The ban state is written into the group's custom info under CommonUtils.GROUP_Rights as JSON
     * with banState 1.
     */
    @Test
    public void bannedGroupWarnsOnceWhenAMemberJoins() {
        AppHost.login("A");
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName("banned");
        info.setCustomInfo(Map.of(CommonUtils.GROUP_Rights, "{\"banState\":1}".getBytes()));
        // A null member list creates the group with its creator alone.
        String groupId = AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, null, cb));
        AppHost.login("B");
        AppHost.<Boolean>await(cb -> V2TIMManager.getInstance().joinGroup(groupId, "let me in", callbackOf(cb)));
        AppHost.login("A");
        openGroup(groupId);
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        // Opening the banned group must show exactly one dialog holding the ban-warning title.
        AppHost.waitUntil("ban warning", () -> banWarnings() == 1);

        V2TIMGroupApplication request = AppHost.<V2TIMGroupApplicationResult>await(cb ->
                V2TIMManager.getGroupManager().getGroupApplicationList(cb)).getGroupApplicationList().get(0);
        // The count taken before acceptance lets the poll notice the chat's group info updating.
        int before = chat.groupInfo.getMemberCount();
        AppHost.<Boolean>await(cb -> V2TIMManager.getGroupManager().acceptGroupApplication(request, "", callbackOf(cb)));
        AppHost.waitUntil("B in the group", () -> chat.groupInfo.getMemberCount() > before);
        // The member joining updates the group, but the dialog count must stay at one.
        assertEquals(1, banWarnings());
    }

    /**
     * A font scale of 1.2 is stored before the chat opens, and finally restores 1 so later tests
     * see the default size.
     */
    @Test
    public void autoReplyKeepsThePickedTextSizeAsMessagesArrive() {
        SPUtils.getInstance().put("fontSize", 1.2f);
        try {
            AppHost.login("B");
            // A custom message whose data is "auto_reply", with the shown text in the extension
            // JSON's "content" field.
            AppHost.send(V2TIMManager.getMessageManager().createCustomMessage("auto_reply".getBytes(), "",
                    "{\"content\":\"back soon\",\"data\":\"\"}".getBytes()), "A", null);
            AppHost.login("A");
            AppUtil.startChatActivityByFriend(context, "B");
            TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
            AppHost.waitUntil("reply listed", () -> AppHost.messages(chat).size() == 1);
            // Two more sends make the list change as messages arrive, and the earlier reply row
            // must keep its size through that.
            typeAndSend(chat, "ok");
            typeAndSend(chat, "thanks");
            RecyclerView list = chat.findViewById(R.id.chat_message_list);
            AppHost.layOut(list);
            TextView reply = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msg_body_tv);
            // The expected size is 15 sp times 1.2, that is 18 sp, converted to pixels with the
            // row's display metrics and allowed 0.5 px either way.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15 * 1.2f,
                    reply.getResources().getDisplayMetrics()), reply.getTextSize(), 0.5f);
        } finally {
            SPUtils.getInstance().put("fontSize", 1f);
        }
    }

    /** The ban warnings showing. */
    private static int banWarnings() {
        // Counts dialogs that are still showing and whose view tree holds a TextView titled
        // "封禁警告". A non-null result from AppHost.find counts as a match.
        return (int) ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && AppHost.find(d.getWindow().getDecorView(),
                v -> v instanceof TextView && "封禁警告".equals(((TextView) v).getText().toString())) != null).count();
    }

    /**
     * Lets calls that take a plain V2TIMCallback run through AppHost.await: success reports true,
     * and errors pass their code and text through.
     */
    private static V2TIMCallback callbackOf(V2TIMValueCallback<Boolean> cb) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                cb.onSuccess(true);
            }

            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }
        };
    }

    /**
     * A fresh sign-in has no real-name record, so confirming must open the tip dialog and create
     * no group.
     */
    @Test
    public void createGroupIsStoppedUntilRealNameIsOnFile() {
        AppHost.signIn(freshPhone());
        CreateGroupActivity2 create = openCreateGroup();
        create.findViewById(com.talratra.heisu.R.id.tv_confirm).performClick();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(com.common.R.id.content_tv);
        assertEquals("创建群聊需先完成实名认证", tip.getText().toString());
        assertTrue(AppHost.<List<V2TIMGroupInfo>>await(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb)).isEmpty());
    }

    /**
     * A real-name record is filed first with an ID number built from the phone, so the same user
     * can then create the group.
     */
    @Test
    public void createGroupWithRealNameOpensTheNewGroupChat() {
        String phone = freshPhone();
        AppHost.signIn(phone);
        CommonBiz.getInstance().realNameCheck(Map.of("name", "张三", "idCardNo", idCardNo(phone))).blockingGet();
        CreateGroupActivity2 create = openCreateGroup();
        create.findViewById(com.talratra.heisu.R.id.tv_confirm).performClick();
        List<V2TIMGroupInfo> joined = new ArrayList<>();
        // addAll returns true only when the fetched list was non-empty, so the poll ends once a
        // group exists and keeps it in joined.
        AppHost.waitUntil("group created", () -> joined.addAll(AppHost.<List<V2TIMGroupInfo>>await(cb ->
                V2TIMManager.getGroupManager().getJoinedGroupList(cb))));
        // Advances the main looper by a second so that delayed work, including the opening of the
        // new chat, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        assertEquals(joined.get(0).getGroupID(), chat.getIntent().getStringExtra("chatId"));
        // Three members: the creator plus B and C from openCreateGroup.
        assertEquals(3, joined.get(0).getMemberCount());
    }

    @Test
    public void createdGroupIsNamedAfterTheCreatorAndEveryPickedMember() {
        String phone = freshPhone();
        AppHost.signIn(phone);
        // The creator's nickname is set so the generated group name starts with it.
        CommonBiz.getInstance().editUserInfo(Map.of("nickName", "Al")).blockingGet();
        CommonBiz.getInstance().realNameCheck(Map.of("name", "张三", "idCardNo", idCardNo(phone))).blockingGet();
        CreateGroupActivity2 create = openCreateGroup();
        AppHost.waitUntil("generated name", () -> create.binding.tvNickname.getText().toString().startsWith("Al"));
        create.findViewById(com.talratra.heisu.R.id.tv_confirm).performClick();
        List<V2TIMGroupInfo> joined = new ArrayList<>();
        AppHost.waitUntil("group created", () -> joined.addAll(AppHost.<List<V2TIMGroupInfo>>await(cb ->
                V2TIMManager.getGroupManager().getJoinedGroupList(cb))));
        // The name joins the creator's nickname and the picked members with "、"; B and C have only
        // their IDs in the picked list.
        assertEquals("Al、B、C", joined.get(0).getGroupName());
    }

    /**
     * Each friend sets their nickname while still signed in, and the creator signs in last so
     * befriend runs as the creator.
     */
    @Test
    public void groupFromHomePickerWithFriendsWithoutPhotoIsCreated() {
        List<String> friends = new ArrayList<>();
        for (String name : List.of("Bob", "Cid")) {
            friends.add(AppHost.signIn(freshPhone()).getUserId());
            setSelf(name);
        }
        String phone = freshPhone();
        AppHost.signIn(phone);
        CommonBiz.getInstance().realNameCheck(Map.of("name", "张三", "idCardNo", idCardNo(phone))).blockingGet();
        // befriend runs as the creator, so both friends appear in the picker.
        friends.forEach(this::befriend);
        // as home "+" → 发起群聊 opens the picker
        SelectFriendActivity picker = Robolectric.buildActivity(SelectFriendActivity.class,
                new Intent(context, SelectFriendActivity.class).putExtra("type", 5).putExtra("count", 4)).setup().get();
        // The picker's friend rows live in its MeFriendFragment's friend layout.
        RecyclerView rows = AppHost.fragment(picker, MeFriendFragment.class).getFriendLayout().findViewById(com.talratra.heisu.R.id.rv_data);
        AppHost.waitUntil("friends listed", () -> rows.getAdapter().getItemCount() == 2);
        // Both friends are picked before the right button passes them on to CreateGroupActivity2.
        AppHost.rowAt(rows, 0).performClick();
        AppHost.rowAt(rows, 1).performClick();
        picker.getRightBtn().performClick();

        CreateGroupActivity2 create = AppHost.next(CreateGroupActivity2.class);
        AppHost.waitUntil("real-name check", () -> create.getCheckReal() != null);
        // The confirm tap waits until the group avatar grid has a drawable.
        AppHost.waitUntil("avatar grid", () -> create.binding.ivGroupAvatar.getDrawable() != null);
        AppHost.forgetTaps();
        create.findViewById(com.talratra.heisu.R.id.tv_confirm).performClick();
        List<V2TIMGroupInfo> joined = new ArrayList<>();
        AppHost.waitUntil("group created", () -> joined.addAll(AppHost.<List<V2TIMGroupInfo>>await(cb ->
                V2TIMManager.getGroupManager().getJoinedGroupList(cb))));
        // Each picked friend must turn up as a member of the created group.
        for (String friend : friends) {
            assertEquals(friend, member(joined.get(0).getGroupID(), friend).getUserID());
        }
    }

    /** CreateGroupActivity2 as SelectFriendActivity opens it with two picked friends, once its real-name check is back. */
    /** The group notices page's list, once its first row holds the view rowView. */
    private RecyclerView groupNoticeList(int rowView) {
        // Polled because the rows come from an asynchronous load. The list is laid out on each try
        // until its first row holds the view with the ID rowView.
        Activity notices = Robolectric.buildActivity(GroupNoticeActivity.class,
                GroupNoticeActivity.Companion.newIntent(context)).setup().get();
        RecyclerView list = notices.findViewById(com.talratra.heisu.R.id.rv_list);
        AppHost.waitUntil("the request's row", () -> {
            AppHost.layOut(list);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(rowView) != null;
        });
        return list;
    }

    /**
     * The picked friends B and C carry only an ID and an empty avatar URL.
     */
    private CreateGroupActivity2 openCreateGroup() {
        List<ContactItemBean> picked = new ArrayList<>();
        for (String id : List.of("B", "C")) {
            ContactItemBean friend = new ContactItemBean();
            friend.setId(id);
            friend.setAvatarUrl("");
            picked.add(friend);
        }
        CreateGroupActivity2 create = Robolectric.buildActivity(CreateGroupActivity2.class,
                CreateGroupActivity2.Companion.newIntent(context, picked)).setup().get();
        // The confirm button is tapped only once the page's real-name check result is set.
        AppHost.waitUntil("real-name check", () -> create.getCheckReal() != null);
        // its confirm ignores a tap that comes within a second of one in an earlier test
        AppHost.forgetTaps();
        return create;
    }

    /**
     * "139" plus the clock's nanosecond count modulo 100,000,000, padded to eight digits: a count
     * of 123456789012 gives "13956789012".
     */
    private static String freshPhone() {
        return String.format("139%08d", System.nanoTime() % 100_000_000L);
    }

    /** A valid 18-digit ID card number made unique by the phone's last digits. */
    private static String idCardNo(String phone) {
        // The fixed 10-digit prefix plus the phone's last 7 digits gives the 17 digits that the
        // check character covers.
        String body = "1101011990" + phone.substring(phone.length() - 7);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each digit is multiplied by its weight. For phone 13900000000 the body is
        // 11010119900000000 and the sum is 7+9+5+4+2+9+54 = 90.
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        // The sum modulo 11 indexes the check characters; 90 % 11 = 2 picks 'X', giving
        // 11010119900000000X.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** The member card as MembersLayout opens it. */
    private static Activity memberCard(String userId, String groupId) {
        // The card takes the member as "chatId" and the group as "groupId".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberInfoActivity.class)
                .putExtra("chatId", userId).putExtra("groupId", groupId);
        return Robolectric.buildActivity(GroupMemberInfoActivity.class, intent).setup().get();
    }

    private V2TIMGroupMemberFullInfo member(String groupId, String userId) {
        // The lookup names one user, and the first result is taken.
        List<V2TIMGroupMemberFullInfo> found = AppHost.await(cb ->
                V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, List.of(userId), cb));
        return found.get(0);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The shadow keeps the text of toasts made from text; when it holds none, the text is read
        // from the toast's own view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        // A custom view counts if it is itself a TextView, or else through its child with the ID
        // android.R.id.message.
        TextView shown = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return shown == null ? null : shown.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void openGroup(String groupId) {
        // The bean is marked as a group so that AppUtil.startGroup opens a group chat, which
        // callers then take with AppHost.next.
        ContactItemBean group = new ContactItemBean();
        group.setId(groupId);
        group.setGroup(true);
        AppUtil.startGroup(group);
    }

    private static void typeAndSend(Activity chat, String text) {
        // The input field may not be inflated yet, so the test waits for it.
        AppHost.waitUntil("chat input", () -> chat.findViewById(R.id.chat_input_et) != null);
        ((EditText) chat.findViewById(R.id.chat_input_et)).setText(text);
        chat.findViewById(R.id.chat_input_send).performClick();
        // The wait checks only that the list contains the text, so it returns at once if the same
        // text is already listed.
        AppHost.waitUntil("sent " + text, () -> texts(chat).contains(text));
    }

    /** The card button, "friend card" in SendCardPop, the friend picked in SelectFriendActivity. */
    private static void sendCardOfFriend(Activity chat, String friendId) {
        // Taps the card button, then takes the friend-card entry, tv_photo, from the pop-up.
        chat.findViewById(R.id.chat_more_card).performClick();
        AppHost.waitUntil("card pop", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(com.common.R.id.tv_photo).performClick();
        // Robolectric records the picker's start-for-result intent instead of running it, so the
        // picker is built from that intent.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(SelectFriendActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectFriendActivity select = Robolectric.buildActivity(SelectFriendActivity.class, request.intent).setup().get();
        AppHost.waitUntil("friend list", () -> select.getMMeFriendFragment().getView() != null);
        RecyclerView list = select.getMMeFriendFragment().getFriendLayout().findViewById(com.talratra.heisu.R.id.rv_data);
        AppHost.waitUntil("friend rows", () -> list.getAdapter().getItemCount() > 0);
        AppHost.layOut(list);
        // Only the first friend row is picked.
        list.getChildAt(0).performClick();
        select.getRightBtn().performClick();
        // The picker finishes once its right button has set a result, and that result is then
        // handed back to the chat as if the picker had returned.
        assertTrue(select.isFinishing());
        shadowOf(chat).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static List<String> texts(Activity chat) {
        // Keeps only the text messages, in list order, so cards and other kinds are skipped.
        return AppHost.messages((FragmentActivity) chat).stream().filter(m -> m instanceof TextMessageBean)
                .map(m -> ((TextMessageBean) m).getText()).collect(Collectors.toList());
    }

    private void setSelf(String nickname) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        // Allowing anyone to add this user lets a later befriend from another login succeed at
        // once, which befriend checks as result code 0.
        info.setAllowType(V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY);
        AppHost.<Boolean>await(cb -> V2TIMManager.getInstance().setSelfInfo(info, callbackOf(cb)));
    }

    private void befriend(String userId) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        // Adds the friend both ways, so the user appears in both friend lists.
        application.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        // The operation's result code must be 0, as it is once the target has allowed any friend
        // request through setSelf.
        assertEquals(0, (int) AppHost.await(cb -> V2TIMManager.getFriendshipManager().addFriend(application,
                new V2TIMValueCallback<>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        cb.onSuccess(result.getResultCode());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        cb.onError(code, desc);
                    }
                })));
    }

    /**
     * The acting user becomes the creator. Members must request to join and wait for approval, and
     * the group's ID is returned.
     */
    private String createGroup(String name, String memberId) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName(name);
        info.setGroupAddOpt(V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH);
        V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
        member.setUserID(memberId);
        return AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, Collections.singletonList(member), cb));
    }

}
