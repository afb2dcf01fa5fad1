// Stand-in of the chat UI kit (TUIChat): the chat's input: text or hold-to-talk voice, emoji panel, "more" actions,
// and the muted/banned state.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.UriUtils;
import com.common.data.event.SendFriendCardEvent;
import com.common.data.event.SendGroupCardEvent;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.pop.CallVideoPop;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputView extends LinearLayout {
    private static final String TAG = "InputView";
    private static final List<String> EMOJIS = Arrays.asList(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🥰", "😗",
            "🙂", "🤗", "🤩", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😪", "😫", "😴", "😌",
            "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞", "😟", "😤", "😢", "😭",
            "😨", "😩", "😬", "😱", "😳", "😡", "😠", "😷", "👍", "👎", "👏", "🙏", "💪", "🤝", "❤️", "🌹");

    /** Sends what the user made. */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);
    }

    private final EditText inputEt;
    private final View voiceBtn;
    private final View inputBar;
    private final View moreBtn;
    private final View sendBtn;
    private final GridView emojiPanel;
    private final View morePanel;
    private final TextView disabledTv;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private boolean groupBan;
    private String muteTip;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.tuichat_input_view, this);
        inputBar = findViewById(R.id.chat_input_bar);
        inputEt = findViewById(R.id.chat_input_et);
        voiceBtn = findViewById(R.id.chat_voice_btn);
        moreBtn = findViewById(R.id.chat_input_more);
        sendBtn = findViewById(R.id.chat_input_send);
        emojiPanel = findViewById(R.id.chat_emoji_panel);
        morePanel = findViewById(R.id.chat_more_panel);
        disabledTv = findViewById(R.id.chat_input_disabled_tv);

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = s.toString().trim().length() > 0;
                sendBtn.setVisibility(hasText ? VISIBLE : GONE);
                moreBtn.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        inputEt.setOnClickListener(v -> showPanel(null));
        sendBtn.setOnClickListener(v -> {
            String text = inputEt.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            send(ChatMessageBuilder.buildTextMessage(text));
            inputEt.setText("");
        });
        findViewById(R.id.chat_input_emoji).setOnClickListener(v -> togglePanel(emojiPanel));
        moreBtn.setOnClickListener(v -> togglePanel(morePanel));
        emojiPanel.setAdapter(new ArrayAdapter<>(context, R.layout.tuichat_emoji_item, EMOJIS));
        emojiPanel.setOnItemClickListener((parent, view, position, id) -> {
            int start = Math.max(inputEt.getSelectionStart(), 0);
            inputEt.getText().insert(start, EMOJIS.get(position));
        });
        findViewById(R.id.chat_more_image).setOnClickListener(v -> pick("image/*"));
        findViewById(R.id.chat_more_video).setOnClickListener(v -> pick("video/*"));
        findViewById(R.id.chat_more_file).setOnClickListener(v -> pick("*/*"));
        findViewById(R.id.chat_more_card).setOnClickListener(v -> {
            showPanel(null);
            if (chatInfo == null) {
                return;
            }
            if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                EventBus.getDefault().post(new SendGroupCardEvent(chatInfo.getId()));
            } else {
                EventBus.getDefault().post(new SendFriendCardEvent(chatInfo.getId()));
            }
        });
        findViewById(R.id.chat_more_voice).setOnClickListener(v -> {
            showPanel(null);
            PermissionHelper.requestPermission(PermissionHelper.PERMISSION_MICROPHONE, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    boolean voice = voiceBtn.getVisibility() != VISIBLE;
                    voiceBtn.setVisibility(voice ? VISIBLE : GONE);
                    inputEt.setVisibility(voice ? GONE : VISIBLE);
                }

                @Override
                public void onDenied() {
                }
            });
        });
        voiceBtn.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AudioRecorder.startRecord(recorderCallback);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                AudioRecorder.stopRecord();
            }
            return true;
        });
        findViewById(R.id.chat_more_location).setOnClickListener(v -> {
            showPanel(null);
            Bundle bundle = new Bundle();
            bundle.putString("chatId", chatInfo.getId());
            bundle.putBoolean("isGroup", chatInfo.getType() == V2TIMConversation.V2TIM_GROUP);
            TUICore.startActivity(getContext(), "SendPositionActivity", bundle);
        });
        findViewById(R.id.chat_more_call).setOnClickListener(v -> {
            showPanel(null);
            new XPopup.Builder(getContext()).asCustom(new CallVideoPop(getContext()).setCallBack(new CallVideoPop.CallBack() {
                @Override
                public void video() {
                    call("video");
                }

                @Override
                public void sound() {
                    call("audio");
                }
            })).show();
        });
    }

    private final AudioRecorder.AudioRecorderCallback recorderCallback = new AudioRecorder.AudioRecorderCallback() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onFinished(String outputPath) {
            int seconds = AudioRecorder.getDuration(outputPath) / 1000;
            if (seconds < 1) {
                ToastUtil.toastShortMessage("说话时间太短");
            } else {
                send(ChatMessageBuilder.buildSoundMessage(outputPath, seconds));
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            ToastUtil.toastShortMessage(getContext().getString(errorCode == AudioRecorder.ERROR_MIC_BUSY
                    ? R.string.chat_mic_is_being_used_cant_record : R.string.chat_record_audio_failed));
        }

        @Override
        public void onCanceled() {
        }
    };

    /** The call service is not part of this kit; without it a call can't start. */
    private void call(String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("userIDs", new String[]{chatInfo.getId()});
        param.put("type", type);
        if (TUICore.callService("TUICallingService", "call", param) == null) {
            ToastUtil.toastShortMessage("通话服务暂不可用");
        }
    }

    public void appendText(String text) {
        inputEt.getText().append(text);
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(inputEt);
        inputEt.clearFocus();
        showPanel(null);
    }

    /** A banned group takes no messages from anyone. */
    public void setGroupBan(boolean ban) {
        groupBan = ban;
        refreshState();
    }

    /** Re-reads whether the logged-in user may speak in the group: all-muted for members, or muted. */
    public void setInputStatus(GroupChatInfo groupChatInfo) {
        if (groupChatInfo == null) {
            return;
        }
        String groupId = groupChatInfo.getId();
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        boolean allMuted = !results.isEmpty() && results.get(0).getGroupInfo() != null
                                && results.get(0).getGroupInfo().isAllMuted();
                        readSelf(groupId, self, allMuted);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "getGroupsInfo failed " + code + " " + desc);
                    }
                });
    }

    private void readSelf(String groupId, String self, boolean allMuted) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, Collections.singletonList(self),
                new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                        if (members.isEmpty()) {
                            return;
                        }
                        V2TIMGroupMemberFullInfo me = members.get(0);
                        boolean manager = me.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                                || me.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
                        if (allMuted && !manager) {
                            muteTip = "全员禁言中";
                        } else if (me.getMuteUntil() > V2TIMManager.getInstance().getServerTime()) {
                            muteTip = "你已被禁言";
                        } else {
                            muteTip = null;
                        }
                        refreshState();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "getGroupMembersInfo failed " + code + " " + desc);
                    }
                });
    }

    private void refreshState() {
        String tip = groupBan ? "该群已被封禁" : muteTip;
        boolean enabled = tip == null;
        if (!enabled) {
            hideSoftInput();
        }
        inputBar.setVisibility(enabled ? VISIBLE : GONE);
        disabledTv.setVisibility(enabled ? GONE : VISIBLE);
        disabledTv.setText(tip);
    }

    private void togglePanel(View panel) {
        showPanel(panel.getVisibility() == VISIBLE ? null : panel);
    }

    private void showPanel(View panel) {
        if (panel != null) {
            KeyboardUtils.hideSoftInput(inputEt);
        }
        emojiPanel.setVisibility(panel == emojiPanel ? VISIBLE : GONE);
        morePanel.setVisibility(panel == morePanel ? VISIBLE : GONE);
    }

    private void send(TUIMessageBean message) {
        if (message != null && messageHandler != null) {
            messageHandler.sendMessage(message);
        }
    }

    private void pick(String type) {
        showPanel(null);
        if (!(getContext() instanceof ComponentActivity)) {
            return;
        }
        ActivityResultResolver.getSingleContent((ComponentActivity) getContext(), type, new TUIValueCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                if (uri == null) {
                    return;
                }
                ThreadUtils.execute(() -> {
                    TUIMessageBean message = build(type, UriUtils.uri2File(uri));
                    ThreadUtils.runOnUiThread(() -> {
                        if (message == null) {
                            ToastUtil.toastShortMessage(getContext().getString(R.string.send_failed_file_not_exists));
                        } else {
                            send(message);
                        }
                    });
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                TUIChatLog.e(TAG, "pick failed " + errorCode + " " + errorMessage);
            }
        });
    }

    private static TUIMessageBean build(String type, File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        String path = file.getAbsolutePath();
        if (type.startsWith("image")) {
            return ChatMessageBuilder.buildImageMessage(path);
        }
        if (type.startsWith("video")) {
            return buildVideo(path);
        }
        return ChatMessageBuilder.buildFileMessage(path);
    }

    private static TUIMessageBean buildVideo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            int seconds = ms == null ? 0 : Math.round(Integer.parseInt(ms) / 1000f);
            Bitmap frame = retriever.getFrameAtTime();
            String snapshot = TUIConfig.getImageDownloadDir() + "snapshot_" + System.currentTimeMillis() + ".jpg";
            if (frame != null) {
                try (OutputStream out = new FileOutputStream(snapshot)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            return ChatMessageBuilder.buildVideoMessage(path, snapshot, seconds);
        } catch (IOException | RuntimeException e) {
            TUIChatLog.e(TAG, "read video failed: " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
