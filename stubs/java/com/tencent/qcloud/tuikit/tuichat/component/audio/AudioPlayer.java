// Stand-in of the chat UI kit (TUIChat): plays one voice file or URL at a time.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;
    private String path;
    private boolean prepared;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Stops what plays now (its callback gets false) and plays path; the callback gets true at the end. */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.path = path;
        this.callback = callback;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build());
            mp.setDataSource(path);
            mp.setOnPreparedListener(p -> {
                prepared = true;
                p.start();
            });
            mp.setOnCompletionListener(p -> finish(true));
            mp.setOnErrorListener((p, what, extra) -> {
                TUIChatLog.e(TAG, "play failed what=" + what + " extra=" + extra + " path=" + path);
                finish(false);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            TUIChatLog.e(TAG, "startPlay failed: " + e);
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    private void finish(boolean success) {
        MediaPlayer mp = player;
        Callback cb = callback;
        player = null;
        callback = null;
        prepared = false;
        if (mp != null) {
            mp.release();
        }
        if (cb != null) {
            cb.onCompletion(success, false);
        }
    }

    public boolean isPlaying() {
        return player != null;
    }

    public String getPath() {
        return path;
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    /** Implement either form; the player calls the two-argument one. */
    public interface Callback {
        default void onCompletion(Boolean success) {
        }

        default void onCompletion(Boolean success, Boolean isOutputChanged) {
            onCompletion(success);
        }
    }
}
