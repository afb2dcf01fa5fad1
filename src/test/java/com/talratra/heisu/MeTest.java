package com.talratra.heisu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.response.TokenRes;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talratra.heisu.ui.activity.me.MyQrCodeActivity;
import com.talratra.heisu.ui.activity.me.ShareToFriendActivity;
import com.talratra.heisu.ui.activity.me.report.EditReportActivity;
import com.talratra.heisu.ui.activity.me.report.ReportActivity;
import com.talratra.heisu.ui.activity.me.report.ReportRecordActivity;
import com.talratra.heisu.ui.activity.me.report.SelectChatRecordActivity;
import com.tencent.imsdk.v2.V2TIMConversationResult;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Me area: reports, the QR card and its share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        V2TIMManager.resetForTests();
    }

    @Test
    public void reportWithImageAndChatEvidenceReachesBackendAndShowsInRecords() throws Exception {
        TokenRes a = AppHost.signIn("13700000101");
        TokenRes b = AppHost.signIn("13700000102");
        send(V2TIMManager.getMessageManager().createTextMessage("加我领红包"), a.getUserId());
        AppHost.signIn("13700000101");

        // ChatSetActivity's "complain" row opens the categories as type 1
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.Companion.newIntent(context, b.getUserId(), b.getUserId(), false, 1)).setup().get();
        clickRow(report.binding.fragmentList.rvList, 0);
        EditReportActivity edit = AppHost.next(EditReportActivity.class);
        edit.binding.etContent.setText("冒充客服骗红包");

        edit.binding.ivIcon.performClick();
        File png = File.createTempFile("evidence", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(png.getPath());
        // the gallery hands back the picked photo
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        Dialog uploading = ShadowDialog.getLatestDialog();
        AppHost.waitUntil("image upload", () -> !uploading.isShowing());

        edit.binding.layoutChatEvidence.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        SelectChatRecordActivity select = Robolectric.buildActivity(SelectChatRecordActivity.class, pick.intent).setup().get();
        RecyclerView messages = select.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_list);
        AppHost.waitUntil("chat to pick from", () -> messages.findViewHolderForAdapterPosition(0) != null);
        ((CheckBox) messages.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.message_row_check)).setChecked(true);
        select.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.chat_select_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("已选1条", edit.binding.tvChatEvidenceCount.getText().toString());

        edit.binding.tvConfirm.performClick();
        ReportRecordActivity records = AppHost.next(ReportRecordActivity.class);
        RecyclerView rows = records.binding.fragmentList.rvList;
        AppHost.waitUntil("report row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("举报内容：冒充客服骗红包",
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());

        Map<?, ?> page = (Map<?, ?>) getJson("api/user/report/my-reports?pageNum=1&pageSize=20", a.getToken()).get("data");
        Map<?, ?> sent = (Map<?, ?>) ((List<?>) page.get("records")).get(0);
        assertEquals(b.getUserId(), sent.get("reportedUserId"));
        List<?> images = (List<?>) sent.get("images");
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
        open.setAllowType(V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY);
        V2TIMManager.getInstance().setSelfInfo(open, null);
        AppHost.signIn("13700000201");
        V2TIMFriendAddApplication add = new V2TIMFriendAddApplication(b.getUserId());
        add.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
        MeTest.<V2TIMFriendOperationResult>await(cb -> V2TIMManager.getFriendshipManager().addFriend(add, cb));

        MyQrCodeActivity card = Robolectric.buildActivity(MyQrCodeActivity.class, MyQrCodeActivity.newIntent(context)).setup().get();
        card.binding.viewShare.performClick();
        AppHost.waitUntil("share sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.hs_layout) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.hs_layout).performClick();
        ShareToFriendActivity share = AppHost.next(ShareToFriendActivity.class);
        RecyclerView friends = share.binding.friendsLayout.findViewById(R.id.rv_data);
        clickRow(friends, 0);
        share.binding.viewTitle.findViewById(R.id.tv_right).performClick();
        AppHost.waitUntil("share sent", share::isFinishing);

        AppHost.signIn("13700000202");
        V2TIMConversationResult list = await(cb -> V2TIMManager.getConversationManager().getConversationList(0, 10, cb));
        V2TIMMessage last = list.getConversationList().get(0).getLastMessage();
        assertEquals(a.getUserId(), last.getSender());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, last.getElemType());
    }

    private static void clickRow(RecyclerView list, int position) {
        AppHost.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void send(V2TIMMessage message, String to) {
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
        Object[] out = new Object[1];
        call.accept(new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T value) {
                out[0] = value == null ? Boolean.TRUE : value;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        });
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
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}
