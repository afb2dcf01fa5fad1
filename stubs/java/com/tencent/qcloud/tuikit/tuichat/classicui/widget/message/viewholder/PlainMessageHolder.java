// Stand-in of the chat UI kit (TUIChat): the row of a text, image, video, voice, file or location message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoPlayActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadPresenter;

public class PlainMessageHolder extends MessageContentHolder {
    private final AutoLinkTextView textView;
    private final View mediaLayout;
    private final ImageView imageView;
    private final View playIcon;
    private TUIMessageBean boundMessage;

    public PlainMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.plain_text_tv);
        mediaLayout = itemView.findViewById(R.id.plain_media_layout);
        imageView = itemView.findViewById(R.id.plain_image_iv);
        playIcon = itemView.findViewById(R.id.plain_play_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.tuichat_message_plain;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boundMessage = msg;
        boolean media = msg instanceof ImageMessageBean || msg instanceof VideoMessageBean;
        mediaLayout.setVisibility(media ? View.VISIBLE : View.GONE);
        textView.setVisibility(media ? View.GONE : View.VISIBLE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 * multiple);
        msgArea.setOnClickListener(null);
        if (msg instanceof TextMessageBean) {
            textView.setText(((TextMessageBean) msg).getText());
        } else if (msg instanceof ImageMessageBean) {
            String path = ChatFileDownloadPresenter.getImagePath((ImageMessageBean) msg);
            playIcon.setVisibility(View.GONE);
            Glide.with(imageView).load(path).into(imageView);
            msgArea.setOnClickListener(v -> openMedia(v.getContext(), "image_url", path));
            setMsgBg(true);
        } else if (msg instanceof VideoMessageBean) {
            layoutVideo((VideoMessageBean) msg);
        } else if (msg instanceof SoundMessageBean) {
            layoutSound((SoundMessageBean) msg);
        } else if (msg instanceof FileMessageBean) {
            FileMessageBean file = (FileMessageBean) msg;
            textView.setText("📄 " + file.getFileName() + "  " + FileUtil.formatFileSize(file.getFileSize()));
            msgArea.setOnClickListener(v -> FileUtil.clickFile(ChatFileDownloadPresenter.getFilePath(file)));
        } else if (msg instanceof LocationMessageBean) {
            LocationMessageBean location = (LocationMessageBean) msg;
            textView.setText("📍 " + location.getDesc().replace("-/-", "\n"));
            msgArea.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("lat", location.getLatitude());
                bundle.putSerializable("lng", location.getLongitude());
                bundle.putSerializable("name", location.getDesc());
                TUICore.startActivity("PositionDetailsActivity", bundle);
            });
        } else if (msg instanceof MergeMessageBean) {
            MergeMessageBean merged = (MergeMessageBean) msg;
            textView.setText(merged.getTitle() + "\n" + String.join("\n", merged.getAbstractList()));
        } else {
            textView.setText(msg.onGetDisplayString());
        }
    }

    private void layoutVideo(VideoMessageBean video) {
        playIcon.setVisibility(View.VISIBLE);
        Glide.with(imageView).load(ChatFileDownloadPresenter.getVideoSnapshotPath(video)).into(imageView);
        setMsgBg(true);
        msgArea.setOnClickListener(v -> video.getV2TIMMessage().getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                openMedia(v.getContext(), "video_url", url);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        }));
    }

    private void layoutSound(SoundMessageBean sound) {
        String path = ChatFileDownloadPresenter.getSoundPath(sound);
        boolean playing = AudioPlayer.getInstance().isPlaying() && path.equals(AudioPlayer.getInstance().getPath());
        textView.setText((playing ? "🔊 " : "🔈 ") + Math.max(sound.getDuration(), 1) + "″"
                + (sound.isPlayed() ? "" : "  ●"));
        msgArea.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()) {
                boolean same = path.equals(AudioPlayer.getInstance().getPath());
                AudioPlayer.getInstance().stopPlay();
                if (same) {
                    return;
                }
            }
            if (FileUtil.isFileExists(path)) {
                play(sound, path);
                return;
            }
            ToastUtil.toastShortMessage(v.getContext().getString(R.string.voice_play_tip));
            ChatFileDownloadPresenter.downloadSound(sound, new TUIValueCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    play(sound, path);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            });
        });
    }

    private void play(SoundMessageBean sound, String path) {
        sound.setPlayed();
        AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                if (boundMessage == sound) {
                    layoutSound(sound);
                }
            }
        });
        layoutSound(sound);
    }

    private static void openMedia(Context context, String key, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(key, url);
        context.startActivity(intent);
    }
}
