/*
 * A thin horizontal bar, centered vertically in the view, whose filled width tracks a progress
 * value from 0 to 100. startProgressAnimation runs a ValueAnimator from the current value to a
 * clamped target, writing currentProgress and requesting a redraw on each frame. The constructor
 * starts a default 5-second run to 90, and later calls continue from wherever the bar currently
 * is. When a run ends, the listener receives the target value. Detaching cancels the animator and
 * drops the listener, so the view must be re-armed with a new call after it is reattached.
 */
package com.talratra.heisu.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.talratra.heisu.R;

public class SimpleProgressBar extends View {
    // 画笔
    private final Paint bgPaint;
    private final Paint progressPaint;

    // 尺寸参数
    private final float progressHeight; // 进度条固定高度 (dp转px)

    // 进度数据
    private final float maxProgress = 100;    // 最大进度 (100%)
    /**
     * Written by the animator's update listener and by setCurrentProgress; onDraw reads it as a
     * percentage of the view width.
     */
    private float currentProgress = 0;  // 当前进度 (0-100)

    // 动画
    private ValueAnimator progressAnimator;

    // 回调接口定义
    public interface OnProgressAnimationEndListener {
        void onAnimationEnd(float finalProgress);
    }

    private OnProgressAnimationEndListener animationEndListener;

    // 设置结束回调
    public void setOnProgressAnimationEndListener(OnProgressAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    private float dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // dpToPx uses getResources(), which is available only after super(...) has run.
        progressHeight = dpToPx(4);

        bgPaint.setColor(ContextCompat.getColor(context, R.color.line_view));
        bgPaint.setStyle(Paint.Style.FILL);

        progressPaint.setColor(ContextCompat.getColor(context, com.common.R.color.color_2f6df4));
        progressPaint.setStyle(Paint.Style.FILL);
        // 默认进度动画：5s 内到达 90%
        startProgressAnimation(5000, 90);
    }

    /**
     * 启动进度动画
     *
     * @param duration       动画持续时间
     * @param targetProgress 目标进度 (0-100)
     */
    public void startProgressAnimation(long duration, float targetProgress) {
        // 取消之前的动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling before building a new animator stops two animators from writing
            // currentProgress at once. Android also delivers onAnimationEnd after a cancel, so the
            // old run's target is reported to the listener.
            progressAnimator.cancel();
        }

        // 确保目标进度在0-100范围内
        final float finalTarget = Math.max(0, Math.min(targetProgress, 100));

        // Starting from currentProgress makes a follow-up call continue smoothly. For example,
        // with the bar at 90, a call with (1000, 100) animates from 90 to 100 over one second.
        progressAnimator = ValueAnimator.ofFloat(currentProgress, finalTarget);
        progressAnimator.setDuration(duration);
        // The motion starts slowly and speeds up toward the target.
        progressAnimator.setInterpolator(new FastOutLinearInInterpolator());
        progressAnimator.setRepeatCount(0); // 不重复动画

        progressAnimator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            postInvalidateOnAnimation();
        });

        // 添加动画结束监听器
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 动画开始时的回调（可选）
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时回调接口
                if (animationEndListener != null) {
                    // Reports the clamped target, not the last animated value. This also fires
                    // after a cancel, including the one made on detach.
                    animationEndListener.onAnimationEnd(finalTarget);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 动画被取消时的回调（可选）
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // 动画重复时的回调（可选，但因为不重复所以可能用不到）
            }
        });

        // 确保View已经完成布局
        if (isAttachedToWindow()) {
            progressAnimator.start();
        } else {
            post(() -> {
                if (progressAnimator != null && !progressAnimator.isRunning()) {
                    progressAnimator.start();
                }
            });
        }
    }

    // 直接设置进度（无动画）
    public void setCurrentProgress(float progress) {
        // The value is clamped to 0 to 100. A running animation is not stopped, so its next frame
        // overwrites this value.
        currentProgress = Math.max(0, Math.min(progress, 100));
        postInvalidateOnAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 启用硬件加速
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 取消动画
        if (progressAnimator != null) {
            // After cancelling, the reference is nulled so pause, resume and any pending posted
            // start do nothing until startProgressAnimation is called again.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // 清除监听器
        animationEndListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float viewWidth = getWidth();
        final float viewHeight = getHeight();

        // A view that has not been measured yet (width 0) draws nothing.
        if (viewWidth <= 0) return;

        // Top of the bar, which centers it vertically. For example, a 20 px view with an 8 px bar
        // gives 6, so the bar covers y = 6 to 14.
        final float halfHeight = (viewHeight - progressHeight) / 2;

        // 绘制背景
        canvas.drawRect(
                new RectF(0, halfHeight, viewWidth, halfHeight + progressHeight),
                bgPaint
        );

        // 绘制进度
        if (currentProgress > 0) {
            // The fill width is a proportion of the view width. For example, a 300 px wide view at
            // 45 gives 135 px.
            final float progressWidth = viewWidth * (currentProgress / 100);
            canvas.drawRect(
                    new RectF(0, halfHeight, progressWidth, halfHeight + progressHeight),
                    progressPaint
            );
        }
    }

    // 暂停动画
    public void pauseAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Only a running animator is paused, so calling this with nothing running has no
            // effect.
            progressAnimator.pause();
        }
    }

    // 恢复动画
    public void resumeAnimation() {
        // Only an animator that is actually paused is resumed; a cancelled or finished one stays
        // stopped.
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
    }
}
