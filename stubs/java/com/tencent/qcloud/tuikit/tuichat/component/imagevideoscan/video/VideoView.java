// Stand-in of the chat UI kit (TUIChat): the video view of the media viewer, on top of the platform VideoView.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.proxy.IPlayer;

public class VideoView extends android.widget.VideoView {
    private VideoPlayListener videoPlayListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCompletionListener(mp -> {
            if (videoPlayListener != null) {
                videoPlayListener.onPlayFinish();
            }
        });
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        setOnPreparedListener((MediaPlayer mp) -> {
            if (listener != null) {
                listener.onPrepared(mp::getDuration);
            }
        });
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    /** Pauses and goes back to the start, keeping the video loaded. */
    public void stop() {
        pause();
        seekTo(0);
    }

    /** Releases the player; setVideoURI loads a video again. */
    public void resetVideo() {
        stopPlayback();
    }

    public interface VideoPlayListener {
        void onProgress(int currentPosition, long duration);

        void onPlayFinish();
    }
}
