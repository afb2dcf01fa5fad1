/*
 * Runs a 0-to-100 progress value over a set time (default 5000 ms) with a ValueAnimator, mirrors
 * it to a bound ProgressBar and reports it to a listener. start always cancels any earlier run and
 * begins a fresh animator; stop and release cancel it and reset the value to 0. The listener gets
 * every change. It gets onProgressComplete only when a run reaches its end without being
 * cancelled, or when setProgress reaches 100.
 */
package com.talratra.heisu.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

public class TimeProgressManager {

    private long totalTimeMs;
    private ProgressBar progressBar;
    private ValueAnimator animator;
    /**
     * Last value from the animator or setProgress; reset to 0 by stop.
     */
    private int currentProgress = 0;
    private OnProgressChangeListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 构造函数
     *
     * @param totalTimeMs 总时间（毫秒）
     */
    public TimeProgressManager(long totalTimeMs) {
        this.totalTimeMs = totalTimeMs;
    }

    public TimeProgressManager() {
        totalTimeMs = 5000;
    }

    /**
     * 绑定ProgressBar
     */
    public void bindView(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setMax(100); // 确保最大值为100
            progressBar.setProgress(0);
        }
    }

    /**
     * 设置总时间（毫秒）
     */
    public void setTotalTime(long totalTimeMs) {
        this.totalTimeMs = totalTimeMs;
        // Only a running animation is restarted, from 0 with the new time; otherwise the new time
        // takes effect at the next start.
        if (animator != null && animator.isRunning()) {
            stop();
            start();
        }
    }

    /**
     * 开始计时
     */
    public void start() {
        // Cancelling here marks the previous run's listener as cancelled, so replacing a run never
        // reports completion for the old one.
        stop(); // 先停止已有计时

        animator = ValueAnimator.ofInt(0, 100);
        // e.g. 5000 ms over 0..100 means roughly one step every 50 ms.
        animator.setDuration(totalTimeMs);
        animator.addUpdateListener(animation -> {
            currentProgress = (int) animation.getAnimatedValue();
            updateProgressUI(currentProgress);

            if (listener != null) {
                listener.onProgressChange(currentProgress);
            }
        });

        // 添加动画监听器来处理完成事件
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Kept per listener, so each start gets a fresh flag and only its own cancel
            // suppresses its completion.
            private boolean cancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onProgressComplete();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animator.start();
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    /**
     * 恢复计时
     */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 停止计时并重置进度
     */
    public void stop() {
        if (animator != null) {
            // On a running animator this also delivers onAnimationEnd, which skips onProgressComplete.
            animator.cancel();
        }

        currentProgress = 0;
        updateProgressUI(0);
    }

    /**
     * 手动设置进度
     */
    public void setProgress(int progress) {
        // e.g. 150 becomes 100 and fires onProgressComplete; -5 becomes 0. A running animator is
        // not touched and overwrites this value on its next frame.
        progress = Math.max(0, Math.min(progress, 100)); // 限制在0-100范围
        this.currentProgress = progress;

        updateProgressUI(progress);

        if (listener != null) {
            listener.onProgressChange(progress);
            if (progress == 100) {
                listener.onProgressComplete();
            }
        }
    }

    /**
     * 获取当前进度
     */
    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * 设置进度变化监听器
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 更新UI进度显示
     */
    private void updateProgressUI(int progress) {
        // Posting to the main looper lets callers update from any thread; the bar changes on a
        // later main-thread turn, not immediately.
        mainHandler.post(() -> {
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        });
    }

    /**
     * 释放资源
     */
    public void release() {
        stop();
        animator = null;
        progressBar = null;
        listener = null;
        // Drops UI updates still queued, including the reset to 0 that stop just posted.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 进度变化监听器接口
     */
    public interface OnProgressChangeListener {
        void onProgressChange(int progress);

        void onProgressComplete();
    }
}
