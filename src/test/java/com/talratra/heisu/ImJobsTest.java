/*
 * Drives instant messaging through the app's own screens, then checks the result from the other
 * user's side. Each test signs in as one user and acts through an app page or presenter. It waits
 * for the asynchronous IM call to finish, then signs in as the peer and reads conversations or
 * joined groups through the IM managers. Login order decides who each assertion is read as,
 * because every IM read uses whoever signed in last.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** IM through the app's own pages on the IM stand-in: a one-to-one text and a new group. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /**
     * Robolectric's application context, passed to the app helpers that start activities.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // The exact counts below, a single joined group and conversation 0 being the peer, assume
        // each test starts from the IM state this call leaves.
        V2TIMManager.resetForTests();
    }

    @Test
    public void textSentInChatShowsUnreadInPeersConversationList() {
        login("A");
        AppUtil.startChatActivityByFriend(context, "B");
        Activity chat = AppHost.next(TUIC2CChatActivity.class);
        int inputId = com.tencent.qcloud.tuikit.tuichat.R.id.chat_input_et;
        // The input view may not exist yet when the activity is handed back, so the test waits for
        // it before casting and typing into it.
        AppHost.waitUntil("chat input", () -> chat.findViewById(inputId) != null);
        ((EditText) chat.findViewById(inputId)).setText("hello B");
        chat.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_input_send).performClick();
        // Sending is asynchronous, so the test polls A's own conversation list until it holds an
        // entry before switching to B.
        AppHost.waitUntil("A's conversation with B", () -> !conversations().isEmpty());

        // From here every IM read is as B, so the conversation with A carries B's unread count of
        // one for the single text.
        login("B");
        V2TIMConversation withA = conversations().get(0);
        assertEquals("A", withA.getUserID());
        assertEquals(1, withA.getUnreadCount());
        assertEquals("hello B", withA.getLastMessage().getTextElem().getText());

        // A bare FragmentActivity hosts the kit's conversation fragment, and commitNow attaches it
        // synchronously so its views can be polled right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TUIConversationFragment.newInstance("")).commitNow();
        AppHost.waitUntil("B's conversation row", () ->
                host.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_last_msg) != null);
        TextView row = host.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_last_msg);
        // The fragment's row must show the same last text and an unread badge of "1" that the SDK
        // reported above.
        assertEquals("hello B", row.getText().toString());
        assertEquals("1", ((TextView) host.findViewById(
                com.tencent.qcloud.tuikit.tuiconversation.R.id.conversation_unread)).getText().toString());
    }

    @Test
    public void groupCreatedWithMemberIsInMembersJoinedList() {
        login("A");
        ContactItemBean b = new ContactItemBean();
        b.setId("B");
        GroupInfo info = new GroupInfo();
        info.setGroupName("A and B");
        info.setGroupType("Public");
        info.setJoinType(2);
        info.setMemberDetails(AppUtil.contactItemBeansToGroupMemberInfos(Collections.singletonList(b)));
        String[] groupId = new String[1];
        // Only onSuccess is overridden, so if creation fails groupId[0] stays null and the wait
        // below never sees it set.
        new ContactPresenter().createGroupChat(info, new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                groupId[0] = data;
            }
        });
        AppHost.waitUntil("group created", () -> groupId[0] != null);

        login("B");
        // Read as B, the joined list must hold exactly the group A just made, matched by ID and by
        // name.
        List<V2TIMGroupInfo> joined = AppHost.await(cb -> V2TIMManager.getGroupManager().getJoinedGroupList(cb));
        assertEquals(1, joined.size());
        assertEquals(groupId[0], joined.get(0).getGroupID());
        assertEquals("A and B", joined.get(0).getGroupName());
    }

    /**
     * Checks that TUILogin reports the same user, so a failed switch stops the test here rather
     * than skewing later assertions.
     */
    private void login(String userId) {
        AppHost.login(userId);
        assertTrue(userId.equals(TUILogin.getLoginUser()));
    }

    /**
     * Reads the first page of up to 100 conversations, from offset 0, for whoever is signed in;
     * the tests only look at the first entry.
     */
    private static List<V2TIMConversation> conversations() {
        V2TIMConversationResult result = AppHost.await(cb ->
                V2TIMManager.getConversationManager().getConversationList(0, 100, cb));
        return result.getConversationList();
    }

}
