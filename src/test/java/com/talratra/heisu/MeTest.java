/*
 * Drives the Me area end to end against the app's backend and IM. It covers reporting a user with
 * image and chat evidence, sharing the QR card, previewing and saving a collected image, feedback,
 * privacy, nickname editing, web links in text and forwarding a collected note. Each test signs
 * users in with AppHost.signIn, and the signed-in user is the one whose backend and IM calls
 * follow, so sign-in order decides who acts and who checks. Results that Robolectric does not
 * route between activities are handed over by hand with receiveResult. The helpers poll lists
 * until rows are bound, turn IM callbacks into blocking calls and read backend JSON over HTTP on
 * the local port.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.common.data.response.OssPolicyRes;
import com.common.data.response.TokenRes;
import com.common.util.ImagePreview;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.biz.UserManager;
import com.common.net.CommonBiz;
import com.talratra.heisu.ui.activity.AddMyCollectionActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.OpenLinkTipsActivity;
import com.talratra.heisu.ui.activity.me.BasicInfoActivity;
import com.talratra.heisu.ui.activity.me.FeedbackActivity;
import com.talratra.heisu.ui.activity.me.FeedbackDetailsActivity;
import com.talratra.heisu.ui.activity.me.FeedbackRecordActivity;
import com.talratra.heisu.ui.activity.me.MyCollectionActivity;
import com.talratra.heisu.ui.activity.me.MyQrCodeActivity;
import com.talratra.heisu.ui.activity.me.setting.FindMeTypeActivity;
import com.talratra.heisu.ui.activity.me.setting.PrivacyActivity;
import com.talratra.heisu.ui.activity.me.ShareToFriendActivity;
import com.talratra.heisu.ui.activity.me.report.EditReportActivity;
import com.talratra.heisu.ui.activity.me.report.ReportActivity;
import com.talratra.heisu.ui.activity.me.report.ReportRecordActivity;
import com.talratra.heisu.ui.activity.me.report.SelectChatRecordActivity;
import com.talratra.heisu.ui.fragment.MineFragment;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.HsCustomTextView;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Me area: reports, the QR card and its share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Application context used to build the launch intents of the Me screens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clears IM state before each test, so each test's first conversation is the one its own
        // sends created.
        V2TIMManager.resetForTests();
    }

    @Test
    public void reportWithImageAndChatEvidenceReachesBackendAndShowsInRecords() throws Exception {
        TokenRes a = AppHost.signIn("13700000101");
        TokenRes b = AppHost.signIn("13700000102");
        // Sent while b is the signed-in user, so the text goes from b to a and becomes the chat
        // evidence checked at the end.
        send(V2TIMManager.getMessageManager().createTextMessage("加我领红包"), a.getUserId());
        // a signs back in so the report is filed by a against b.
        AppHost.signIn("13700000101");

        // ChatSetActivity's "complain" row opens the categories as type 1
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.Companion.newIntent(context, b.getUserId(), b.getUserId(), false, 1)).setup().get();
        // The first category row opens the report editor.
        clickRow(report.binding.fragmentList.rvList, 0);
        EditReportActivity edit = AppHost.next(EditReportActivity.class);
        edit.binding.etContent.setText("冒充客服骗红包");

        // the picker ignores a tap within 600 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        edit.binding.ivIcon.performClick();
        // An 8 by 8 ARGB PNG written to a temp file is the evidence image; its bytes are compared
        // with the uploaded copy at the end.
        File png = File.createTempFile("evidence", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(png.getPath());
        // the gallery hands back the picked photo
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        // The dialog shown right after the pick is taken as the upload dialog, and its closing
        // marks the upload as done.
        Dialog uploading = ShadowDialog.getLatestDialog();
        AppHost.waitUntil("image upload", () -> !uploading.isShowing());

        edit.binding.layoutChatEvidence.performClick();
        // Robolectric records the start-for-result but does not launch it, so the picker is built
        // from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        SelectChatRecordActivity select = Robolectric.buildActivity(SelectChatRecordActivity.class, pick.intent).setup().get();
        RecyclerView messages = select.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_list);
        AppHost.waitUntil("chat to pick from", () -> messages.findViewHolderForAdapterPosition(0) != null);
        ((CheckBox) messages.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.message_row_check)).setChecked(true);
        select.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_select_confirm).performClick();
        // Idling the main looper runs the work posted by the confirm click, so the picker's result
        // code and intent are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Hands the picker's result back to the editor, whose count text must then reflect the one
        // ticked message.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("已选1条", edit.binding.tvChatEvidenceCount.getText().toString());

        edit.binding.tvConfirm.performClick();
        ReportRecordActivity records = AppHost.next(ReportRecordActivity.class);
        RecyclerView rows = records.binding.fragmentList.rvList;
        assertEquals("举报内容：冒充客服骗红包", ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getText().toString());

        // Reads the backend's list of a's reports with a's token, page 1 of size 20; its first
        // record is the report just sent.
        Map<?, ?> page = (Map<?, ?>) getJson("api/user/report/my-reports?pageNum=1&pageSize=20", a.getToken()).get("data");
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) page.get("records")).get(0);
        assertEquals(b.getUserId(), sent.get("reportedUserId"));
        List<?> images = (List<?>) sent.get("images");
        // Fetches the stored image URL, which must return the PNG's exact bytes.
        assertArrayEquals(Files.readAllBytes(png.toPath()), read(new URL((String) images.get(0))));
        Map<?, ?> record = (Map<?, ?>) ((List<?>) sent.get("chatRecords")).get(0);
        assertEquals("加我领红包", record.get("content"));
        assertEquals(b.getUserId(), record.get("sender"));
    }

    @Test
    public void qrCardSharedToFriendArrivesAsImage() {
        TokenRes a = AppHost.signIn("13700000201");
        TokenRes b = AppHost.signIn("13700000202");
        V2TIMUserFullInfo open = new V2TIMUserFullInfo();
        // Set while b is signed in: b accepts friend requests from anyone, so a's request below
        // becomes a friendship without approval.
        open.setAllowType(V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY);
        V2TIMManager.getInstance().setSelfInfo(open, null);
        AppHost.signIn("13700000201");
        V2TIMFriendAddApplication add = new V2TIMFriendAddApplication(b.getUserId());
        add.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        // a adds b in both directions; the result is only awaited, not inspected.
        MeTest.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().addFriend(add, cb));

        MyQrCodeActivity card = Robolectric.buildActivity(MyQrCodeActivity.class, MyQrCodeActivity.newIntent(context)).setup().get();
        card.binding.viewShare.performClick();
        // The share sheet is a dialog, and the wait needs it showing and holding the app's own
        // share entry.
        AppHost.waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.hs_layout) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.hs_layout).performClick();
        ShareToFriendActivity share = AppHost.next(ShareToFriendActivity.class);
        RecyclerView friends = share.binding.friendsLayout.findViewById(R.id.rv_data);
        // Picks the first friend row, b being the one friend a has added.
        clickRow(friends, 0);
        share.binding.viewTitle.findViewById(R.id.tv_right).performClick();
        // The send is taken as finished once the latest dialog closes.
        AppHost.waitUntil("share sent", () -> !ShadowDialog.getLatestDialog().isShowing());

        AppHost.signIn("13700000202");
        // As b, the last message of the first conversation must be an image sent by a.
        V2TIMConversationResult list = await(cb -> V2TIMManager.getConversationManager().getConversationList(0, 10, cb));
        V2TIMMessage last = list.getConversationList().get(0).getLastMessage();
        assertEquals(a.getUserId(), last.getSender());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, last.getElemType());
    }

    @Test
    public void collectedImageStaysUsableAfterSavingItFromThePreview() throws Exception {
        AppHost.signIn("13700000701");
        File png = File.createTempFile("kept", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Fetches an upload policy and stores the PNG under its directory; the collected item's
        // URL below is built from the same host, dir and file name.
        OssPolicyRes policy = CommonBiz.getInstance().ossPolicy().blockingGet().data;
        CommonBiz.getInstance().uploadImage(png.getPath(), "kept.png", policy).blockingGet();
        // an image collected from a chat, as ChatView's collect action stores it
        Map<String, Object> item = new HashMap<>();
        item.put("msgType", 2);
        item.put("sourceType", 2);
        item.put("content", new Gson().toJson(Map.of("url", policy.getHost() + "/" + policy.getDir() + "kept.png")));
        item.put("uniqueKey", "kept-image");
        // The collection is stored through the API directly, not through the UI.
        CommonBiz.getInstance().postCollections(item).blockingGet();

        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class,
                MyCollectionActivity.newIntent(context)).setup().get();
        // the preview's repeat-tap guard forgets taps of earlier tests (on the clock each test starts afresh)
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
        // Tapping the first collected item opens the picture selector's preview page.
        row(collection.binding.rvList, 0).findViewById(R.id.item_layout).performClick();
        PictureSelectorTransparentActivity preview = AppHost.next(PictureSelectorTransparentActivity.class);
        ImageView image = preview.findViewById(com.common.R.id.preview_image);
        AppHost.waitUntil("image shown", () -> image.getDrawable() != null);
        // A held touch on the image brings up the preview's menu.
        longPress(image);
        // the menu's save works once the menu has loaded the image
        AppHost.waitUntil("image loaded", () -> ReflectionHelpers.getField(ImagePreview.getInstance(), "bitmap") != null);
        Bitmap loaded = ReflectionHelpers.getField(ImagePreview.getInstance(), "bitmap");
        // Clears earlier toasts so the wait below ends only on a toast from the save.
        ShadowToast.reset();
        preview.findViewById(com.common.R.id.download_tv).performClick();
        AppHost.waitUntil("save ended", () -> AppHost.toast() != null);
        // the image loader keeps the image and hands it out again, so the save must leave it drawable
        assertFalse(loaded.isRecycled());
    }

    @Test
    public void feedbackIsListedAndOpensWithItsText() {
        AppHost.signIn("13700000501");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Chooses the bug type, fills in the text and contact number, and submits.
        feedback.binding.bugBtn.setChecked(true);
        feedback.binding.contentEt.setText("群聊图片发不出去");
        feedback.binding.phoneEt.setText("13700000501");
        feedback.binding.submitBtn.performClick();
        // the thanks stay on screen a moment before the records open
        AppHost.waitUntil("thanks shown", () -> {
            // Each poll advances the main looper by 200 ms, so a delayed finish is reached after
            // enough polls instead of never running on the paused clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return feedback.isFinishing();
        });

        FeedbackRecordActivity records = AppHost.next(FeedbackRecordActivity.class);
        // The first record opens its details page.
        clickRow(records.binding.groupList, 0);
        FeedbackDetailsActivity details = AppHost.next(FeedbackDetailsActivity.class);
        // The details page joins the type label and the content in one text, and gives the phone
        // its own prefixed line.
        AppHost.waitUntil("feedback text", () -> "BUG反馈：群聊图片发不出去".equals(details.binding.contentTv.getText().toString()));
        assertEquals("联系方式：13700000501", details.binding.phoneTv.getText().toString());
    }

    @Test
    public void hidingPhoneInPrivacyStopsOthersFindingMeByIt() {
        String phone = "13700000601";
        AppHost.signIn(phone);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.binding.findType.performClick();
        FindMeTypeActivity findMe = AppHost.next(FindMeTypeActivity.class);
        // the switches save only once the stored settings are shown
        AppHost.waitUntil("settings shown", () ->
                ReflectionHelpers.getField(findMe.binding.switchPhone, "mOnCheckedChangeListener") != null);
        // Finding by phone starts enabled, so turning it off is a real change that triggers a
        // save.
        assertTrue(findMe.binding.switchPhone.isChecked());
        findMe.binding.switchPhone.setChecked(false);
        // The save is taken as done once its dialog stops showing.
        AppHost.waitUntil("saved", () -> !ShadowDialog.getLatestDialog().isShowing());

        AppHost.signIn("13700000602");
        // Signed in as a second user, a search by that phone number returns nothing.
        assertTrue(CommonBiz.getInstance().userSearch(phone).blockingGet().data.isEmpty());
    }

    @Test
    public void nicknameEditedInProfileIsSeenByOthers() {
        TokenRes a = AppHost.signIn("13700000701");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 4)).setup().get();
        // Waits until the cached profile belongs to a and not to a user cached before this
        // sign-in.
        AppHost.waitUntil("my profile", () -> UserManager.getInstance().getUserResponse() != null
                && a.getUserId().equals(UserManager.getInstance().getUserResponse().getUserId()));
        // Gets the MineFragment hosted in main, whose basic-info row opens the profile screen.
        MineFragment me = AppHost.fragment(main, MineFragment.class);
        me.binding.layoutBasicInfo.performClick();
        BasicInfoActivity info = AppHost.next(BasicInfoActivity.class);
        info.binding.layoutNickname.performClick();
        // The nickname dialog is the latest dialog; the new name is typed into it and confirmed.
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_content)).setText("小蓝鲸");
        pop.findViewById(R.id.tv_confirm).performClick();
        AppHost.waitUntil("saved", () -> "小蓝鲸".equals(UserManager.getInstance().getUserResponse().getNickName()));
        // The backend's own user info must hold the new name too, not only the local cache.
        assertEquals("小蓝鲸", CommonBiz.getInstance().userInfo().blockingGet().data.getNickName());
        // the profile screen and, on return, the Me tab show the new name
        AppHost.waitUntil("shown", () -> "小蓝鲸".equals(info.binding.tvNickname.getText().toString()));
        info.finish();
        // After the profile screen finishes, the Me tab's nickname view must already show the
        // change.
        assertEquals("小蓝鲸", me.binding.tvNickname.getText().toString());

        AppHost.signIn("13700000702");
        // As another user, the IM profile lookup of a must return the new nickname, which shows
        // the change reached IM as well.
        List<V2TIMUserFullInfo> seen = await(cb -> V2TIMManager.getInstance().getUsersInfo(List.of(a.getUserId()), cb));
        assertEquals("小蓝鲸", seen.get(0).getNickName());
    }

    @Test
    public void webLinkInTextOpensThroughTheTipsPage() {
        AppHost.signIn("13700000801");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(context, 0)).setup().get();
        // Builds the custom text view on the main activity and gives it text with a bare web
        // address between other characters.
        HsCustomTextView text = new HsCustomTextView(main);
        text.setText("详情见www.example.com/a谢谢");
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span is the link, and clicking it should open the tips page.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);

        OpenLinkTipsActivity tips = AppHost.next(OpenLinkTipsActivity.class);
        tips.binding.continueBtn.performClick();
        Intent browser = shadowOf(tips).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected URL gains an https scheme and ends where the address ends, before the
        // trailing characters.
        assertEquals("https://www.example.com/a", browser.getDataString());
    }

    @Test
    public void noteCollectedIsForwardedToFriendThenDeleted() {
        // b signs in first and a last, so a creates and forwards the note.
        TokenRes b = AppHost.signIn("13700000902");
        TokenRes a = AppHost.signIn("13700000901");
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class,
                MyCollectionActivity.newIntent(context)).setup().get();
        // The title's right icon opens the page for adding a note.
        collection.binding.viewTitle.findViewById(R.id.iv_right).performClick();
        AddMyCollectionActivity add = AppHost.next(AddMyCollectionActivity.class);
        add.binding.etContent.setText("周五下午三点开会");
        add.binding.tvSave.performClick();
        RecyclerView rows = collection.binding.rvList;
        // The row's more icon opens a dialog, and its forward entry starts the friend picker for a
        // result.
        row(rows, 0).findViewById(R.id.more_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.forward_ll).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(collection).getNextStartedActivityForResult();
        // A mutable HashMap holding only b's ID is returned as the picker's "list" extra; the
        // final assertions check that the note reached b.
        HashMap<String, Boolean> chosen = new HashMap<>(Map.of(b.getUserId(), false));
        shadowOf(collection).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("list", chosen));
        AppHost.waitUntil("forwarded", () -> !ShadowDialog.getLatestDialog().isShowing());

        // Deleting the note must remove its row, and the backend's first page of collections must
        // be empty as well.
        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        AppHost.waitUntil("row removed", () -> items(rows).isEmpty());
        assertTrue(CommonBiz.getInstance().collections(1, "0").blockingGet().data.getRecords().isEmpty());

        // Signed in as b, the forwarded text must be the last message of b's first conversation.
        AppHost.signIn("13700000902");
        V2TIMConversationResult list = await(cb -> V2TIMManager.getConversationManager().getConversationList(0, 10, cb));
        V2TIMMessage last = list.getConversationList().get(0).getLastMessage();
        assertEquals(a.getUserId(), last.getSender());
        assertEquals("周五下午三点开会", last.getTextElem().getText());
    }

    /** A touch held past the long-press time, as a finger does. */
    private static void longPress(View view) {
        // Both events share one down time and the point (10, 10). Idling past the long-press
        // timeout plus 100 ms lets the posted long-press check fire before ACTION_UP arrives.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void clickRow(RecyclerView list, int position) {
        // Waits for the row as the row helper does, then clicks it.
        row(list, position).performClick();
    }

    /** The row's view once the list holds that item (an empty list shows a placeholder row). */
    private static View row(RecyclerView list, int position) {
        // Requiring more items than the position rules out the placeholder row, which has a view
        // holder but no item; for example, position 0 needs at least one item.
        AppHost.waitUntil("row " + position, () -> items(list).size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<?> items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            // a list that loads more pages: the rows come first, then the loading footer
            adapter = ((ConcatAdapter) adapter).getAdapters().get(0);
        }
        // The cast expects the row adapter to be an adapter4 BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) adapter).getItems();
    }

    private static void send(V2TIMMessage message, String to) {
        // Adapts the send callback to await's value callback: progress is ignored, while success
        // and error are passed on.
        await(cb -> V2TIMManager.getMessageManager().sendMessage(message, to, null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        cb.onSuccess(m);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        cb.onError(code, desc);
                    }
                }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(java.util.function.Consumer<V2TIMValueCallback<T>> call) {
        // A one-slot holder that the callback writes and the wait reads.
        Object[] out = new Object[1];
        call.accept(new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T value) {
                // A null success is stored as Boolean.TRUE so the wait can still end, so a caller
                // whose call reports null gets TRUE cast to T.
                out[0] = value == null ? Boolean.TRUE : value;
            }

            @Override
            public void onError(int code, String desc) {
                // Any IM error fails the test with its code and text.
                throw new AssertionError(code + " " + desc);
            }
        });
        // Polls until onSuccess has filled the slot.
        AppHost.waitUntil("IM answer", () -> out[0] != null);
        return (T) out[0];
    }

    private static Map<?, ?> getJson(String path, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/" + path)
                .openConnection();
        http.setRequestProperty("token", token);
        try (InputStream in = http.getInputStream()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
    }

    private static byte[] read(URL url) throws Exception {
        // Reads the whole resource at the URL into memory.
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}
