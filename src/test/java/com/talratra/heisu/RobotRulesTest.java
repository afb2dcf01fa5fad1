/*
 * Robolectric scenarios in which an owner configures a group or union robot through its screens,
 * after which group messages are sent and the robot's replies are read back from history.
 * AppHost.signIn switches the acting user. Tests therefore sign in a member first only to capture
 * its id, then sign in the owner, who does the configuring. V2TIMManager.resetForTests runs before
 * each test. The chat helper turns history into strings, with robot messages prefixed by robot:.
 * The last three tests exercise the text-entry screen on its own.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.req.AllianceCreateReq;
import com.common.data.response.WelcomeMessagesRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talratra.heisu.ui.activity.AddSensitiveWordsActivity;
import com.talratra.heisu.ui.activity.SensitiveLinkSetActivity;
import com.talratra.heisu.ui.activity.SensitiveWordsActivity;
import com.talratra.heisu.ui.activity.main.SendTxtMsgActivity;
import com.talratra.heisu.ui.activity.robot.AddHiActivity;
import com.talratra.heisu.ui.activity.robot.AddKeywordActivity;
import com.talratra.heisu.ui.activity.robot.HiActivity;
import com.talratra.heisu.ui.activity.robot.KeywordRepayActivity;
import com.talratra.heisu.ui.activity.robot.KickActivity;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.ui.activity.union.SpeakerGroupMagActivity;
import com.talratra.heisu.ui.activity.union.SpeakerMemberActivity;
import com.talratra.heisu.ui.activity.union.UnionRobotActivity;
import com.talratra.heisu.ui.activity.union.WanQunBroadcastActivity;
import com.talratra.heisu.ui.activity.union.WanQunRuleSetActivity;
import com.talratra.heisu.ui.fragment.HiFragment;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Robots acting on their rules, set through the robot and broadcast screens, on what happens in the groups. */
@RunWith(RobolectricTestRunner.class)
public class RobotRulesTest {
    /**
     * Application context used to build the intents for the screens these tests launch directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    @Test
    public void unionRobotWelcomesWhoJoinsAUnionGroup() {
        String member = AppHost.signIn("13788100002").getUserId();
        String owner = AppHost.signIn("13788100001").getUserId();
        String group = AppHost.ownGroup(owner, null, "Welcoming group");
        String union = union(owner, group);
        // Owner type 2 opens the robot screen for the union, with the robot id read from the
        // union's info.
        Activity hub = hub(2, union, CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotId());
        hub.findViewById(R.id.layout_hi).performClick();
        Activity hi = AppHost.next(HiActivity.class);
        // Waits until the view pager holds a page, taken as the welcome configuration having
        // loaded, before tapping create.
        AppHost.waitUntil("welcome config", () -> ((ViewGroup) hi.findViewById(R.id.vp)).getChildCount() > 0);
        hi.findViewById(R.id.tv_create).performClick();
        Activity add = AppHost.next(AddHiActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText("Welcome aboard");
        add.findViewById(R.id.tv_right).performClick();
        // The add screen finishing is taken to mean the save has completed.
        AppHost.waitUntil("saved", add::isFinishing);

        // Inviting the member is the join that the welcome rule should answer.
        AppHost.<List<V2TIMGroupMemberOperationResult>>await(cb -> V2TIMManager.getGroupManager().inviteUserToGroup(group, List.of(member), cb));
        AppHost.waitUntil("welcome", () -> chat(group).size() == 1);
        // The first chat entry doubles as the failure message; it must come from the robot and
        // carry the configured text.
        assertTrue(chat(group).get(0), chat(group).get(0).startsWith("robot:") && chat(group).get(0).contains("Welcome aboard"));
    }

    @Test
    public void keywordRuleAnswersEitherKeywordAndNothingElse() {
        String owner = AppHost.signIn("13788100011").getUserId();
        AppHost.makeVip();
        String group = AppHost.ownGroup(owner, null, "Keyword group");
        groupRobot(group).findViewById(R.id.layout_keyword_repay).performClick();
        Activity rules = AppHost.next(KeywordRepayActivity.class);
        AppHost.waitUntil("keyword config", () -> ((ViewGroup) rules.findViewById(R.id.vp)).getChildCount() > 0);
        rules.findViewById(R.id.tv_create).performClick();
        Activity add = AppHost.next(AddKeywordActivity.class);
        // Each keyword goes in through its own input dialog, and both end up on the one rule saved
        // below.
        for (String word : List.of("price", "hours")) {
            add.findViewById(R.id.layout_add).performClick();
            Dialog pop = ShadowDialog.getLatestDialog();
            ((EditText) pop.findViewById(R.id.et_content)).setText(word);
            pop.findViewById(R.id.tv_confirm).performClick();
        }
        // Adds the reply text through the create control, then settles pending work before saving.
        AppHost.addText(add, R.id.tv_create, "See our menu");
        AppHost.settle();
        add.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("saved", add::isFinishing);

        for (String text : List.of("price", "hello", "hours")) AppHost.send(text, null, group);
        // Each keyword message is expected to be followed by the robot's reply, while hello gets
        // none.
        assertEquals(List.of("price", "robot:See our menu", "hello", "hours", "robot:See our menu"), chat(group));
    }

    @Test
    public void welcomeListLoadsTheNextPageAtItsEnd() {
        String owner = AppHost.signIn("13788100041").getUserId();
        String group = AppHost.ownGroup(owner, null, "Paged welcomes");
        groupRobot(group).findViewById(R.id.layout_hi).performClick();
        HiActivity hi = AppHost.next(HiActivity.class);
        AppHost.waitUntil("welcome config", () -> ((ViewGroup) hi.findViewById(R.id.vp)).getChildCount() > 0);
        // Reads the id of the group's welcome config (owner type 1) from the server, so extra
        // welcomes can be stored directly without the add screen.
        String configId = CommonBiz.getInstance().welcomeConfig(1, group).blockingGet().data.getId();
        // i runs from 0 to 20, storing 21 welcomes: one more than the 20-row first page, so
        // showing them all needs a second page.
        for (int i = 0; i <= 20; i++) {
            WelcomeMessagesRes w = new WelcomeMessagesRes();
            w.setConfigId(configId);
            // a text-only welcome card, stored as the add page stores it
            String text = new Gson().toJson(List.of(Map.of("MsgType", "TIMTextElem", "MsgContent", Map.of("Text", "hi " + i))));
            // The outer custom message holds a HiCard whose Ext is the JSON text-element list
            // built above.
            w.setContent(new Gson().toJson(Map.of("MsgType", "TIMCustomElem", "MsgContent", Map.of("Data", "HiCard", "Ext", text))));
            w.setStatus(1);
            CommonBiz.getInstance().createWelcomeMessages(w).blockingGet();
        }
        HiFragment list = AppHost.fragment(hi, HiFragment.class);
        list.refresh(); // pull to refresh: page one, 20 rows
        RecyclerView rows = list.binding.rvList;
        // Each poll scrolls to the last row and lays the list out, as reaching its end would,
        // until the adapter holds 21 items.
        AppHost.waitUntil("second page", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            AppHost.layOut(rows);
            return list.mAdapter.getItems().size() == 21;
        });
        // Row index 20 is the 21st welcome, which only the second page brings.
        assertEquals("hi 20", ((TextView) AppHost.rowAt(rows, 20).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void kickRuleWarnsTwiceForSensitiveWordsThenRemovesForALink() {
        String member = AppHost.signIn("13788100022").getUserId();
        // Captured while the member is signed in, because the robot's replies address the member
        // by this nickname.
        String nick = CommonBiz.getInstance().userInfo().blockingGet().data.getNickName();
        String owner = AppHost.signIn("13788100021").getUserId();
        AppHost.makeVip();
        String group = AppHost.ownGroup(owner, null, "Kicking group");
        AppHost.<List<V2TIMGroupMemberOperationResult>>await(cb -> V2TIMManager.getGroupManager().inviteUserToGroup(group, List.of(member), cb));
        groupRobot(group).findViewById(R.id.layout_kick).performClick();
        KickActivity kick = AppHost.next(KickActivity.class);
        // Polls the server until the group's kick config has an id, then settles before opening
        // the trigger picker.
        AppHost.waitUntil("kick config", () -> CommonBiz.getInstance().getKickConfigs(group, 1).blockingGet().data.getId() != null);
        AppHost.settle();
        kick.findViewById(R.id.layout_trigger).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) AppHost.find(picker, v -> v instanceof NumberPicker)).setValue(2);
        // The picker's confirm button is found by its text 确定 rather than by an id.
        AppHost.find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        AppHost.settle();
        kick.findViewById(R.id.layout_sensitive_words).performClick();
        Activity words = AppHost.next(SensitiveWordsActivity.class);
        for (String word : List.of("spam", "scam")) {
            words.findViewById(R.id.tv_create).performClick();
            Activity add = AppHost.next(AddSensitiveWordsActivity.class);
            ((EditText) add.findViewById(R.id.et_content)).setText(word);
            add.findViewById(R.id.tv_create).performClick();
            AppHost.waitUntil("word saved", add::isFinishing);
        }
        kick.findViewById(R.id.layout_link_set).performClick();
        Activity links = AppHost.next(SensitiveLinkSetActivity.class);
        AppHost.settle();
        // Toggles the forbid-link switch, then saves; the screen finishing marks the save as done.
        links.findViewById(R.id.switch_forbid_link).performClick();
        links.findViewById(R.id.tv_save).performClick();
        AppHost.waitUntil("links saved", links::isFinishing);

        // Switches back to the member so the messages below are sent by the member, not the owner.
        AppHost.signIn("13788100022");
        for (String text : List.of("hello all", "cheap spam", "a scam", "see https://x.example/a")) AppHost.send(text, null, group);
        // The plain message draws no reply, each sensitive word draws a numbered warning to the
        // member's nickname, and the link draws the removal notice.
        assertEquals(List.of("hello all", "cheap spam", "robot:@" + nick + " 请勿发送违规内容，警告第1次", "a scam",
                "robot:@" + nick + " 请勿发送违规内容，警告第2次", "see https://x.example/a", "robot:@" + nick + " 发送违规内容，已被移出群聊"), chat(group));
        // The member-info lookup coming back empty shows that the member is no longer in the
        // group.
        assertTrue(AppHost.<List<V2TIMGroupMemberFullInfo>>await(cb -> V2TIMManager.getGroupManager()
                .getGroupMembersInfo(group, List.of(member), cb)).isEmpty());
    }

    @Test
    public void speakersTextIsRelayedToTheUnionGroupsOnlyInTimeAndWhenItsTypeIsOn() {
        String owner = AppHost.signIn("13788100031").getUserId();
        // The owner's number is kept to find the owner's row in the speaker-member list, whose
        // number text ends with it.
        String hsNo = CommonBiz.getInstance().userInfo().blockingGet().data.getHsNo();
        String speakers = AppHost.ownGroup(owner, null, "Speakers group");
        String first = AppHost.ownGroup(owner, null, "First relay");
        String second = AppHost.ownGroup(owner, null, "Second relay");
        // speakers is passed first, so it becomes the union's main group; first and second are the
        // groups expected to receive relays.
        String union = union(owner, speakers, first, second);
        WanQunBroadcastActivity hub = Robolectric.buildActivity(WanQunBroadcastActivity.class, WanQunBroadcastActivity.newIntent(context,
                union, CommonBiz.getInstance().allianceInfo(union).blockingGet().data.getRobotUserId())).setup().get();
        hub.binding.layoutMainGroup.performClick();
        SpeakerGroupMagActivity mag = AppHost.next(SpeakerGroupMagActivity.class);
        // The set-group button showing means no speaker group has been chosen yet.
        AppHost.waitUntil("no speaker group yet", () -> mag.binding.setGroupBtn.isShown());
        AppHost.settle();
        mag.binding.setGroupBtn.performClick();
        // The lambda drives the group chooser: it waits for rows, taps the first and confirms,
        // after which the chosen group must be Speakers group.
        AppHost.pick(mag, SelectUnionGroupActivity.class, g -> {
            RecyclerView list = g.findViewById(R.id.rv_list);
            AppHost.waitUntil("union groups", () -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            ((SelectUnionGroupActivity) g).binding.confirmTv.performClick();
        });
        AppHost.waitUntil("speaker group", () -> mag.binding.groupInfo.isShown());
        assertEquals("Speakers group", mag.binding.tvName.getText().toString());
        mag.binding.setSpeakerBtn.performClick();
        AppHost.pick(mag, SpeakerMemberActivity.class, m -> {
            RecyclerView list = m.findViewById(R.id.data_list);
            Predicate<View> mine = v -> v.getId() == R.id.tv_hei_su_num && ((TextView) v).getText().toString().endsWith(hsNo);
            AppHost.waitUntil("owner's row", () -> AppHost.find(list, mine) != null);
            View row = AppHost.find(list, mine);
            while (row.getParent() != list) row = (View) row.getParent();
            row.performClick();
            ((SpeakerMemberActivity) m).binding.viewTitle.getTv_right().performClick();
        });
        AppHost.waitUntil("speaker", () -> mag.binding.speakerList.getAdapter().getItemCount() == 1);

        hub.binding.layoutRuleSet.performClick();
        WanQunRuleSetActivity rules = AppHost.next(WanQunRuleSetActivity.class);
        AppHost.settle();
        // Clicks the main switch, the text switch and the all-groups switch, settling after each
        // one so every change is applied before the next.
        for (View on : List.of(rules.binding.openSwitch, rules.binding.switchText, rules.binding.switchAllGroup)) {
            on.performClick();
            AppHost.settle();
        }
        // Picks an hour twelve hours from now; for example, at hour 14, (14 + 12) % 24 = 2.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
        // The date and range pickers both get that hour, with minutes 0 and 30 respectively.
        for (View at : List.of(rules.binding.layoutDate, rules.binding.layoutRange)) {
            at.performClick();
            Dialog pop = ShadowDialog.getLatestDialog();
            ((NumberPicker) pop.findViewById(R.id.hour)).setValue(hour);
            ((NumberPicker) pop.findViewById(R.id.min)).setValue(at == rules.binding.layoutDate ? 0 : 30);
            pop.findViewById(R.id.btnConfirm).performClick();
            AppHost.settle();
        }

        // Sent before the day button is clicked; the assertions below expect it not to be relayed.
        AppHost.send("Lesson one", null, speakers);
        rules.binding.dayBtn.performClick();
        AppHost.settle();
        // An image sent after the change; only text appears in the relay groups, so it is expected
        // to be skipped.
        AppHost.send(V2TIMManager.getMessageManager().createImageMessage("board.png"), null, speakers);
        AppHost.send("Lesson two", null, speakers);
        // Only Lesson two reaches each relay group, marked as coming from the robot.
        assertEquals(List.of("robot:Lesson two"), chat(first));
        assertEquals(List.of("robot:Lesson two"), chat(second));
    }

    // ---- helpers ----

    /** A union of the owner's groups (the first its main). */
    private static String union(String owner, String... groups) {
        AllianceCreateReq req = new AllianceCreateReq();
        req.setAllianceName("Union " + owner);
        req.setGroupIds(List.of(groups));
        // The create response's data is used as the union id.
        return CommonBiz.getInstance().allianceCreate(req).blockingGet().data;
    }

    /** The robot screen of the group (owner type 1) or union (2), with the robot and the VIP state loaded. */
    private Activity hub(int ownerType, String ownerId, String robotId) {
        UnionRobotActivity hub = Robolectric.buildActivity(UnionRobotActivity.class,
                UnionRobotActivity.newIntent(context, ownerType, ownerId, robotId)).setup().get();
        // Waits until the nickname text is non-empty, then settles remaining work before handing
        // the screen to the caller.
        AppHost.waitUntil("robot", () -> ((TextView) hub.findViewById(R.id.tv_nickname)).length() > 0);
        AppHost.settle();
        return hub;
    }

    /** The group's robot screen, opened as the group's info page opens it. */
    private Activity groupRobot(String group) {
        V2TIMGroupInfoResult info = AppHost.<List<V2TIMGroupInfoResult>>await(cb -> V2TIMManager.getGroupManager()
                .getGroupsInfo(List.of(group), cb)).get(0);
        // The robot id comes from the group's custom info, extracted by CommonUtils.getRobotId.
        return hub(1, group, CommonUtils.getRobotId(info.getGroupInfo().getCustomInfo()));
    }

    /** The group's messages, oldest first, as the signed-in member reads them: texts (a custom message's ext, a text card's content), the robot's marked. */
    private static List<String> chat(String group) {
        List<String> out = new ArrayList<>();
        // Reads at most 100 history messages, so longer chats are cut short.
        for (V2TIMMessage m : AppHost.<List<V2TIMMessage>>await(cb -> V2TIMManager.getMessageManager()
                .getGroupHistoryMessageList(group, 100, null, cb))) {
            // Text elements give their text and custom elements give their extension bytes as
            // UTF-8; anything else becomes "type" plus its element type.
            String text = m.getTextElem() != null ? m.getTextElem().getText() : m.getCustomElem() != null
                    ? new String(m.getCustomElem().getExtension(), StandardCharsets.UTF_8) : "type " + m.getElemType();
            JsonElement card = m.getCustomElem() != null ? JsonParser.parseString(text) : null;
            // A custom extension that parses as a JSON object with content is replaced by that
            // field, so cards compare as plain text.
            if (card != null && card.isJsonObject() && card.getAsJsonObject().has("content")) text = card.getAsJsonObject().get("content").getAsString();
            // Inserting each entry at index 0 reverses the order that history returns, giving the
            // oldest-first list the doc comment describes.
            out.add(0, (m.getSender().startsWith("robot") ? "robot:" : "") + text);
        }
        return out;
    }

    @Test
    public void textScreenTypesWhereTheCursorIs() {
        SendTxtMsgActivity txt = Robolectric.buildActivity(SendTxtMsgActivity.class,
                new Intent(context, SendTxtMsgActivity.class).putExtra("content", "See menu")).setup().get();
        EditText et = txt.findViewById(R.id.content_et);
        // The cursor sits after "See", so committing " our" one character at a time must insert it
        // mid-text: "See" + " our" + " menu".
        et.setSelection(3);
        InputConnection ime = et.onCreateInputConnection(new EditorInfo());
        for (String c : List.of(" ", "o", "u", "r")) ime.commitText(c, 1);
        assertEquals("See our menu", et.getText().toString());
    }

    @Test
    public void textScreenDeletesAMentionAndTheTextAfterTheNextOne() {
        ArrayList<MsgTargetBean> targets = new ArrayList<>(List.of(new MsgTargetBean("u1", "Ann", 1), new MsgTargetBean("u2", "Bob", 1)));
        SendTxtMsgActivity txt = Robolectric.buildActivity(SendTxtMsgActivity.class, new Intent(context, SendTxtMsgActivity.class)
                .putExtra("content", "@Ann @Bob hi").putExtra("targetList", targets)).setup().get();
        EditText et = txt.findViewById(R.id.content_et);
        // Position 5 is just after "@Ann "; one delete is expected to remove that whole
        // 5-character mention, leaving "@Bob hi".
        et.setSelection(5);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // At the end a delete removes only the plain "i", so "@Bob hi" becomes "@Bob h" while the
        // Bob mention stays.
        et.setSelection(et.length());
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("@Bob h", et.getText().toString());
    }

    @Test
    public void textScreenDropsTheTargetOfADeletedMention() {
        ArrayList<MsgTargetBean> targets = new ArrayList<>(List.of(new MsgTargetBean("u1", "Ann", 1)));
        SendTxtMsgActivity txt = Robolectric.buildActivity(SendTxtMsgActivity.class, new Intent(context, SendTxtMsgActivity.class)
                .putExtra("content", "@Ann hi").putExtra("targetList", targets)).setup().get();
        EditText et = txt.findViewById(R.id.content_et);
        // Deleting just after "@Ann " removes the whole mention, leaving "hi".
        et.setSelection(5);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Confirming returns the text and the remaining targets; the list is expected to be empty
        // because Ann's mention is gone.
        txt.findViewById(R.id.tv_right).performClick();
        assertEquals("hi", shadowOf(txt).getResultIntent().getStringExtra("content"));
        assertTrue(((List<?>) shadowOf(txt).getResultIntent().getSerializableExtra("list")).isEmpty());
    }
}
