/*
 * Runs periodic callbacks on the main thread through a Handler, in one of two modes. start runs an
 * open-ended elapsed-time timer with a TimerCallback. startCountdown runs a countdown with a
 * CountdownCallback that reports remaining time and percent done. Set the interval and callbacks
 * with the chained setters before starting. Both modes share one isRunning flag and one pending
 * Runnable, so only one can run at a time and stop cancels whichever is active.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.os.Handler;
import android.os.Looper;

public class TimerUtil {
    private long intervalMillis = 100; // 默认 100ms 更新一次
    private boolean isRunning = false;
    private Runnable timerRunnable;
    /**
     * The Handler is bound to the main looper, so every tick runs on the UI thread whatever thread
     * called start.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private long startTimeMillis;
    private long totalCountdownMillis;

    public interface TimerCallback {
        void onTick(long elapsedMillis);
    }

    public interface CountdownCallback {
        void onTick(long remainingMillis, int percentage);
        void onFinish();
    }

    private TimerCallback callback;
    private CountdownCallback countdownCallback;

    public TimerUtil setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public TimerUtil setCallback(TimerCallback callback) {
        this.callback = callback;
        return this;
    }

    public TimerUtil setCountdownCallback(CountdownCallback callback) {
        this.countdownCallback = callback;
        return this;
    }

    public void start() {
        // A second start while running is ignored. The first tick fires one interval after start,
        // not immediately. Each next tick is posted only after the callback returns, and ticking
        // continues only while a callback is set.
        if (isRunning) return;
        isRunning = true;
        long startTime = System.currentTimeMillis();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRunning && callback != null) {
                    long elapsedMillis = System.currentTimeMillis() - startTime;
                    callback.onTick(elapsedMillis);
                    handler.postDelayed(this, intervalMillis);
                }
            }
        };
        handler.postDelayed(timerRunnable, intervalMillis);
    }

    public void startCountdown(long countdownMillis) {
        if (isRunning) return;
        this.totalCountdownMillis = countdownMillis;
        startTimeMillis = System.currentTimeMillis();
        isRunning = true;
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRunning && countdownCallback != null) {
                    long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
                    long remainingMillis = Math.max(0, totalCountdownMillis - elapsedMillis);
                    // This is the integer percent of elapsed time over the total, capped at 100.
                    // With a 5000 ms total and 1250 ms elapsed, 1250*100/5000 gives 25. A zero or
                    // negative total reports 100 with 0 remaining and finishes on the first tick.
                    int percentage = totalCountdownMillis > 0
                            ? (int) Math.min(100, (elapsedMillis * 100) / totalCountdownMillis)
                            : 100;
                    countdownCallback.onTick(remainingMillis, percentage);
                    // isRunning is cleared before onFinish so the callback can start a new
                    // countdown. The finished Runnable is not re-posted.
                    if (remainingMillis <= 0) {
                        isRunning = false;
                        countdownCallback.onFinish();
                    } else {
                        handler.postDelayed(this, intervalMillis);
                    }
                }
            }
        };
        handler.postDelayed(timerRunnable, intervalMillis);
    }

    public void stop() {
        // If stop is called from inside a tick, the Runnable may still re-post itself once, and
        // that run ends at its isRunning check.
        isRunning = false;
        if (timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }

    public void reset() {
        stop();
        // A countdown restarts from now with its last total. Otherwise the elapsed timer restarts
        // from zero.
        if (totalCountdownMillis > 0) {
            startCountdown(totalCountdownMillis);
        } else {
            start();
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public long getRemainingTime() {
        // Both getters compute their value from the wall clock on demand. They return 0 when
        // stopped or when no positive countdown total has been set.
        if (isRunning && totalCountdownMillis > 0) {
            return Math.max(0, totalCountdownMillis - (System.currentTimeMillis() - startTimeMillis));
        }
        return 0;
    }

    public int getProgressPercent() {
        if (isRunning && totalCountdownMillis > 0) {
            return (int) Math.min(100, ((System.currentTimeMillis() - startTimeMillis) * 100) / totalCountdownMillis);
        }
        return 0;
    }
}
