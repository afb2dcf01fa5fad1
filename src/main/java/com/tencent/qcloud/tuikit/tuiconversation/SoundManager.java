/*
 * Plays the default notification sound for incoming messages at most once per three-second window,
 * through one process-wide instance holding the application context; resetSoundWindow clears the
 * last play time so the next call plays at once.
 */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundManager {
    private static final long SOUND_WINDOW = 3000;
    private static SoundManager instance;
    private final Context context;
    /**
     * Starts at 0, so the first messageSound call passes the window check.
     */
    private long lastSoundTime = 0;

    private SoundManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager(context);
        }
        return instance;
    }

    public void messageSound() {
        long currentTime = System.currentTimeMillis();
        // E.g. a play at 10000 ms blocks calls until 13000 ms, so a call at 12500 returns here.
        if (currentTime - lastSoundTime < SOUND_WINDOW) {
            return;
        }
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if(notification != null) {
                Ringtone r = RingtoneManager.getRingtone(context, notification);
                if(r != null) {
                    r.play();
                }
            }
            // Recorded even when no URI or ringtone is found; only an exception leaves it
            // unchanged, so the next call tries again.
            lastSoundTime = currentTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetSoundWindow() {
        lastSoundTime = 0;
    }
}
