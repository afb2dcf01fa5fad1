/*
 * Gives a 300 ms one-shot vibration for incoming messages at most once per three-second window,
 * through one shared instance holding the application context; resetVibrateWindow clears the last
 * time so the next call vibrates at once.
 */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationManager {

    private static final long VIBRATE_WINDOW = 3000;
    private static final long VIBRATE_DURATION = 300;
    private static VibrationManager instance;
    private final Context context;
    private long lastVibrateTime = 0;

    private VibrationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VibrationManager getInstance(Context context) {
        if (instance == null) {
            instance = new VibrationManager(context);
        }
        return instance;
    }

    public void messageVibrate() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastVibrateTime < VIBRATE_WINDOW) {
            return;
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Without a usable vibrator the time is not recorded, so later calls keep trying instead
        // of being throttled.
        if(vibrator == null || !vibrator.hasVibrator()){
            return;
        }

        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
        lastVibrateTime = currentTime;
    }

    public void resetVibrateWindow() {
        lastVibrateTime = 0;
    }
}
