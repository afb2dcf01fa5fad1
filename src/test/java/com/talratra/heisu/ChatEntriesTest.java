/*
 * Robolectric tests that start in the IM chat kit's screens and follow its hooks into the app.
 * They cover forwarding messages one by one and merged, collecting a message, the more panel's
 * voice, location and call entries, a group member avatar's tap and long press, chat settings for
 * clearing the chat and setting its background, a card's link button, and an invite card's text
 * size. Tests switch IM users with AppHost.login or signIn, send messages between them, open a
 * chat and drive views found by id. The helpers find rows by adapter position, pick message menu
 * items by id, wait for a new dialog holding a view and read history newest first.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.data.event.OpenWebLinkEvent;
import com.google.gson.Gson;
import com.talratra.heisu.ui.activity.chat.ForwardMsgToFriendActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupMemberInfoActivity;
import com.talratra.heisu.ui.activity.chat.person.ChatBackgroundActivity;
import com.talratra.heisu.ui.activity.chat.person.ChatSetActivity;
import com.talratra.heisu.ui.activity.me.MyCollectionActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.activities.ImageSelectActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.SendPositionActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The chat kit's entries into the app's screens: message menu, "more" panel, member avatars, chat settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatEntriesTest {
    /**
     * Item ids in the message long-press menu, picked through the popup's click listener rather
     * than by tapping.
     */
    private static final int FORWARD = 3;
    private static final int MULTI_SELECT = 4;
    private static final int COLLECT = 5;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    @Test
    public void twoMessagesForwardedOneByOneAndMergedToFriendAndGroup() {
        // A creates a group with B and posts to it, B sends A one message and C sends A two, so
        // A's chat with C opens with exactly 2 messages.
        AppHost.login("A");
        String groupId = createGroup("B");
        AppHost.send("hi group", null, groupId);
        AppHost.login("B");
        AppHost.send("hi A", "A", null);
        AppHost.login("C");
        AppHost.send("one", "A", null);
        AppHost.send("two", "A", null);
        AppHost.login("A");
        TUIC2CChatActivity chat = openChat("C", 2);

        forwardBoth(chat, R.id.tv_forward_mode_onebyone, groupId);
        // B's chat with A already held "hi A", so two messages forwarded one by one make 3;
        // history is newest first, so "two" sits at index 0.
        AppHost.waitUntil("one by one to B", () -> history("B", null).size() == 3);
        assertEquals("two", history("B", null).get(0).getTextElem().getText());
        // The group had "hi group", so it too reaches 3.
        AppHost.waitUntil("one by one to the group", () -> history(null, groupId).size() == 3);

        forwardBoth(chat, R.id.tv_forward_mode_merge, groupId);
        // A merged forward adds a single message, taking B's chat from 3 to 4.
        AppHost.waitUntil("merged to B", () -> history("B", null).size() == 4);
        V2TIMMessage merged = history("B", null).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER, merged.getElemType());
        AppHost.waitUntil("merged to the group", () -> history(null, groupId).get(0).getElemType()
                == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER);

        AppHost.login("B");
        // B's chat with A opens with 4 messages; row 3 is the last one, the merged message, whose
        // preview lists each sender and text on its own line.
        TextView shown = row(openChat("A", 4), 3).findViewById(R.id.plain_text_tv);
        assertEquals("聊天记录\nC: one\nC: two", shown.getText().toString());
    }

    @Test
    public void collectedMessageIsListedInMyCollections() {
        // Signing in both phones creates both accounts; the peer then sends to self, so self's
        // chat with the peer opens with one message.
        String peer = AppHost.signIn("13720200001").getUserId();
        String self = AppHost.signIn("13720200002").getUserId();
        AppHost.signIn("13720200001");
        AppHost.send("keep this", self, null);
        AppHost.signIn("13720200002");
        TUIC2CChatActivity chat = openChat(peer, 1);
        menuItem(chat, 0, COLLECT);
        AppHost.waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MyCollectionActivity collections = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        AppHost.waitUntil("collection listed", () -> collections.mAdapter.getItems().size() == 1);
        com.common.data.response.MyCollectionRes item = (com.common.data.response.MyCollectionRes) collections.mAdapter.getItems().get(0);
        assertEquals(1, item.getMsgType());
        assertTrue(item.getContent().contains("keep this"));
    }

    @Test
    public void morePanelRecordsVoiceOpensLocationAndCall() {
        AppHost.login("A");
        TUIC2CChatActivity chat = openChat("B", 0);
        // Audio permission is granted before the voice entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.chat_more_voice).performClick();
        View talk = chat.findViewById(R.id.chat_voice_btn);
        AppHost.waitUntil("hold to talk", () -> talk.getVisibility() == View.VISIBLE);
        touch(talk, MotionEvent.ACTION_DOWN);
        // Both events carry the current uptime, so the press takes no time at all.
        touch(talk, MotionEvent.ACTION_UP);
        // The recorder here writes no audio, so the clip is too short to send.
        AppHost.waitUntil("recording ended", () -> "说话时间太短".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.messages(chat).isEmpty());

        chat.findViewById(R.id.chat_more_location).performClick();
        SendPositionActivity position = AppHost.next(SendPositionActivity.class);
        // The location screen must get the peer's id and be told it is not a group chat.
        assertEquals("B", position.getChatId());
        assertFalse(position.isGroup());

        chat.findViewById(R.id.chat_more_call).performClick();
        // With null as the previous dialog, the wait takes the newest dialog that holds the video
        // entry.
        dialogWith(R.id.video_layout, null).findViewById(R.id.video_layout).performClick();
        AppHost.waitUntil("call answered", () -> "通话服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupAvatarOpensMemberCardAndLongPressMutesThenKicks() {
        AppHost.login("A");
        String groupId = createGroup("B");
        AppHost.login("B");
        AppHost.send("from B", null, groupId);
        AppHost.login("A");
        AppUtil.startGroup(group(groupId));
        TUIGroupChatActivity chat = AppHost.next(TUIGroupChatActivity.class);
        AppHost.waitUntil("group history", () -> AppHost.messages(chat).size() == 1);
        // Row 0 is B's message, so its left avatar is B's.
        View avatar = row(chat, 0).findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.left_user_icon_view);

        avatar.performClick();
        GroupMemberInfoActivity card = AppHost.next(GroupMemberInfoActivity.class);
        assertEquals("B", card.getTargetId());
        assertEquals(groupId, card.getImGroupId());

        // A long press on the avatar opens a menu holding the mute entry.
        avatar.performLongClick();
        Dialog menu = dialogWith(R.id.muted_tv, null);
        menu.findViewById(R.id.muted_tv).performClick();
        // B counts as muted once the member's mute end time lies after the server time.
        AppHost.waitUntil("B muted", () -> member(groupId).getMuteUntil() > V2TIMManager.getInstance().getServerTime());
        avatar.performLongClick();
        // Passing the mute menu as the previous dialog makes the wait skip it and take the one
        // opened by the second long press.
        dialogWith(R.id.kick_tv, menu).findViewById(R.id.kick_tv).performClick();
        // The kick is checked from B's side: B's joined group list must end up empty.
        AppHost.login("B");
        AppHost.waitUntil("B out of the group", () -> AppHost.<List<V2TIMGroupInfo>>await(cb ->
                V2TIMManager.getGroupManager().getJoinedGroupList(cb)).isEmpty());
    }

    @Test
    public void chatSettingsClearTheChatAndSetItsBackground() throws IOException {
        AppHost.login("B");
        AppHost.send("old", "A", null);
        AppHost.login("A");
        TUIC2CChatActivity chat = openChat("B", 1);
        chat.findViewById(R.id.chat_title_more).performClick();
        ChatSetActivity set = AppHost.next(ChatSetActivity.class);

        set.findViewById(com.talratra.heisu.R.id.layout_clean_chat_record).performClick();
        dialogWith(com.common.R.id.tv_confirm, null).findViewById(com.common.R.id.tv_confirm).performClick();
        // Both the open chat's list and the stored history with B must be empty.
        AppHost.waitUntil("chat cleared", () -> AppHost.messages(chat).isEmpty());
        AppHost.waitUntil("history cleared", () -> history("B", null).isEmpty());

        set.findViewById(com.talratra.heisu.R.id.layout_chat_background).performClick();
        ChatBackgroundActivity background = AppHost.next(ChatBackgroundActivity.class);
        background.findViewById(com.talratra.heisu.R.id.layout_select_chat_background).performClick();
        // The select entry must ask the chat kit's image picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(background).getNextStartedActivityForResult();
        assertEquals(ImageSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        File image = new File(context.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The chosen bean points at a real local PNG so the background can be decoded and drawn.
        ImageSelectActivity.ImageBean chosen = new ImageSelectActivity.ImageBean("thumb", "full", false);
        chosen.setLocalPath(image.getAbsolutePath());
        // The result is delivered by hand with the bean under "data", and the open chat's
        // background view must then get a drawable.
        shadowOf(background).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        ImageView shown = chat.findViewById(R.id.chat_background);
        AppHost.waitUntil("background shown", () -> shown.getDrawable() != null);

        chat.findViewById(R.id.chat_title_more).performClick();
        AppHost.next(ChatSetActivity.class).findViewById(com.talratra.heisu.R.id.layout_chat_background).performClick();
        ChatBackgroundActivity again = AppHost.next(ChatBackgroundActivity.class);
        again.findViewById(com.talratra.heisu.R.id.layout_select_chat_background).performClick();
        ShadowActivity.IntentForResult repick = shadowOf(again).getNextStartedActivityForResult();
        // Reopening the picker passes the current choice under "selected", which must equal the
        // bean picked before.
        assertEquals(chosen, repick.intent.getSerializableExtra("selected"));

        // the default entry picked again is the one outlined next time
        ImageSelectActivity.ImageBean byDefault = ((List<ImageSelectActivity.ImageBean>) repick.intent.getSerializableExtra("data")).get(0);
        shadowOf(again).receiveResult(repick.intent, Activity.RESULT_OK, new Intent().putExtra("data", byDefault));
        chat.findViewById(R.id.chat_title_more).performClick();
        AppHost.next(ChatSetActivity.class).findViewById(com.talratra.heisu.R.id.layout_chat_background).performClick();
        ChatBackgroundActivity third = AppHost.next(ChatBackgroundActivity.class);
        third.findViewById(com.talratra.heisu.R.id.layout_select_chat_background).performClick();
        // On the third opening, "selected" must be the default entry, no longer the earlier file.
        assertEquals(byDefault, shadowOf(third).getNextStartedActivityForResult().intent.getSerializableExtra("selected"));
    }

    @Test
    public void hiCardLinkButtonOpensOnlyItsLink() {
        AppHost.login("B");
        // The extension is a JSON array with a text element and a link element; the link element
        // gives the button tapped below.
        String ext = "[{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"Welcome\"}},"
                + "{\"MsgType\":\"TIMLinkElem\",\"MsgContent\":{\"Url\":\"https://x.example/a\",\"title\":\"Site\"}}]";
        // A custom message whose data is "HiCard" and whose extension carries the elements above,
        // sent by B to A.
        AppHost.send(V2TIMManager.getMessageManager().createCustomMessage("HiCard".getBytes(StandardCharsets.UTF_8), null,
                ext.getBytes(StandardCharsets.UTF_8)), "A", null);
        AppHost.login("A");
        RecyclerView buttons = row(openChat("B", 1), 0).findViewById(R.id.rv_buttons);
        AppHost.layOut(buttons);
        // The subscriber is registered only around the click and unregistered in finally, so it
        // records this click's link events and none from later tests.
        Links links = new Links();
        EventBus.getDefault().register(links);
        try {
            buttons.getChildAt(0).performClick();
        } finally {
            EventBus.getDefault().unregister(links);
        }
        assertEquals(List.of("https://x.example/a"), links.urls);
    }

    @Test
    public void groupInviteCardKeepsTheChosenFontSizeAsMessagesArrive() {
        SPUtils.getInstance().put("fontSize", 1.2f); // as the font size screen saves it
        try {
            AppHost.login("B");
            // Gson turns the map into the invite JSON carried as the message data.
            String invite = new Gson().toJson(Map.of("inviteId", "B", "inviteName", "Bob", "id", "g1", "groupName", "Club", "url", ""));
            AppHost.send(V2TIMManager.getMessageManager().createCustomMessage("group_invite".getBytes(StandardCharsets.UTF_8),
                    "邀请加入群聊", invite.getBytes(StandardCharsets.UTF_8)), "A", null);
            AppHost.login("A");
            TUIC2CChatActivity chat = openChat("B", 1);
            // The invite card's text size is read before another message arrives; after the send
            // it must match within 0.01.
            float shown = ((TextView) row(chat, 0).findViewById(R.id.content_tv)).getTextSize();
            ((EditText) chat.findViewById(R.id.chat_input_et)).setText("thanks");
            chat.findViewById(R.id.chat_input_send).performClick();
            AppHost.waitUntil("sent", () -> AppHost.messages(chat).size() == 2);
            assertEquals(shown, ((TextView) row(chat, 0).findViewById(R.id.content_tv)).getTextSize(), 0.01f);
        } finally {
            // The default size is restored even on failure, so later tests do not inherit 1.2.
            SPUtils.getInstance().put("fontSize", 1f);
        }
    }

    /** Collects the links the chat asks the app to open. */
    public static class Links {
        final List<String> urls = new ArrayList<>();

        /**
         * EventBus calls this public subscriber for each OpenWebLinkEvent posted while it is
         * registered; urls keeps them in order.
         */
        @Subscribe
        public void onOpen(OpenWebLinkEvent event) {
            urls.add(event.url);
        }
    }

    /** Multi-select from the first message's menu, tick both, forward in the given mode to B's chat and the group's. */
    private void forwardBoth(TUIC2CChatActivity chat, int modeId, String groupId) {
        menuItem(chat, 0, MULTI_SELECT);
        for (int i = 0; i < 2; i++) {
            ((CheckBox) row(chat, i).findViewById(R.id.message_row_check)).setChecked(true);
        }
        // The dialog showing before the tap is kept so the wait takes the new forward-mode dialog,
        // not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        chat.findViewById(R.id.chat_select_forward).performClick();
        Dialog mode = dialogWith(modeId, before);
        mode.findViewById(modeId).performClick();
        // Choosing a mode asks for the forward picker; Robolectric does not start it, so it is
        // built from the requested intent.
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        ForwardMsgToFriendActivity pick = Robolectric.buildActivity(ForwardMsgToFriendActivity.class, request.intent).setup().get();
        RecyclerView list = pick.findViewById(com.talratra.heisu.R.id.rv_list);
        // A has conversations with the group, B and C, so the picker lists three.
        AppHost.waitUntil("chats to pick", () -> pick.mAdapter.getItems().size() == 3);
        AppHost.layOut(list);
        for (int i = 0; i < 3; i++) {
            V2TIMConversation conversation = (V2TIMConversation) pick.mAdapter.getItems().get(i);
            // Only B's conversation and the group's are tapped; C's is left out.
            if ("B".equals(conversation.getUserID()) || groupId.equals(conversation.getGroupID())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        pick.findViewById(com.talratra.heisu.R.id.confirm_tv).performClick();
        AppHost.waitUntil("picked", pick::isFinishing);
        // The picker's result code and intent are handed back to the chat against the same
        // request.
        shadowOf(chat).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    private static TUIC2CChatActivity openChat(String peer, int count) {
        // Opens the one-to-one chat through the app's entry, then waits until the input exists and
        // the list shows exactly count messages.
        AppUtil.startChatActivityByFriend(RuntimeEnvironment.getApplication(), peer);
        TUIC2CChatActivity chat = AppHost.next(TUIC2CChatActivity.class);
        AppHost.waitUntil("chat open", () -> chat.findViewById(R.id.chat_input_et) != null
                && AppHost.messages(chat).size() == count);
        return chat;
    }

    private static void menuItem(FragmentActivity chat, int position, int itemId) {
        // The long press opens the message popup; the item is then chosen by calling its click
        // listener directly.
        row(chat, position).findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.msg_area).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private static View row(FragmentActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.chat_message_list);
        // The list is laid out first so a view holder exists for the position.
        AppHost.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest dialog (other than previous) that holds the view id. */
    private static Dialog dialogWith(int id, Dialog previous) {
        // The condition holds only when the newest dialog differs from previous and contains the
        // id, so an older dialog is never returned.
        AppHost.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void touch(View view, int action) {
        // Both the down time and the event time are the current uptime, at point (1, 1) with no
        // meta state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** Newest first. */
    private static List<V2TIMMessage> history(String userId, String groupId) {
        // Fetches up to 20 messages; a null groupId means the one-to-one history with userId.
        return AppHost.await(cb -> {
            if (groupId == null) {
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, cb);
            } else {
                V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 20, null, cb);
            }
        });
    }

    /**
     * B's member info in the group; the mute test reads its mute end time.
     */
    private static V2TIMGroupMemberFullInfo member(String groupId) {
        return AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb ->
                V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, List.of("B"), cb)).get(0);
    }

    private static ContactItemBean group(String groupId) {
        // A contact item marked as a group, which the app's entry opens as a group chat.
        ContactItemBean group = new ContactItemBean();
        group.setId(groupId);
        group.setGroup(true);
        return group;
    }

    /**
     * Creates a public group named "A and <memberId>" with memberId as its one initial member and
     * returns the new group's id.
     */
    private static String createGroup(String memberId) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupName("A and " + memberId);
        V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
        member.setUserID(memberId);
        return AppHost.await(cb -> V2TIMManager.getGroupManager().createGroup(info, Collections.singletonList(member), cb));
    }
}
