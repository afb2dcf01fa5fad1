/*
 * Wraps the system vibrator in a lazily cached static instance. Each vibrate call runs init first
 * and plays a one-shot or waveform effect only when the device reports a vibrator, and cancel
 * stops it.
 */
package com.talratra.heisu.ui.activity.main;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class AppVibratorUtils {

    /**
     * Fetched once, from the context given to the first init call, and reused after that.
     */
    private static Vibrator vibrator;

    public static void init(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * 单次震动
     * @param milliseconds 震动时长
     */
    public static void vibrate(Context context, long milliseconds) {
        init(context);
        if (vibrator != null && vibrator.hasVibrator()) {
            // Plays a single pulse of the given length at the device's default amplitude.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /**
     * 震动周期
     * @param pattern see {@link android.os.Vibrator#vibrate(long[], int)}
     * @param repeat {@code -1} 不重复
     */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        init(context);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A repeat index other than -1 keeps looping from that position in the pattern until
            // cancel is called.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        }
    }

    public static void cancel() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
