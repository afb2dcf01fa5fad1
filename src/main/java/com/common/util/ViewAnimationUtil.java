/*
 * Plays slide-from-bottom and fade animations with the legacy android.view.animation classes. Each
 * short overload delegates to a full one, passing DEFAULT_DURATION and, for the exit effects, a
 * null callback. Entry methods first make the view visible and reset its translation or alpha,
 * then animate. Exit methods act only on a view that is currently VISIBLE; when the animation ends
 * they set it to GONE, clear the animation, reset the property and finally run the optional
 * callback. These animations change only how the view is drawn, so the cleanup in onAnimationEnd
 * is what leaves the view in a plain state for the next entry call.
 */
package com.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * View动画工具类，提供常用的动画效果
 */
public class ViewAnimationUtil {
    
    // 默认动画时长
    private static final int DEFAULT_DURATION = 300;
    
    /**
     * 从底部滑入动画
     * @param view 目标视图
     */
    public static void slideInFromBottom(final View view) {
        slideInFromBottom(view, DEFAULT_DURATION);
    }
    
    /**
     * 从底部滑入动画
     * @param view 目标视图
     * @param duration 动画时长
     */
    public static void slideInFromBottom(final View view, int duration) {
        // A null view is ignored. Unlike the exit methods, entry runs whatever the current
        // visibility is, so calling it on a visible view replays the slide.
        if (view == null) return;
        
        // 在开始动画前重置状态
        view.setVisibility(View.VISIBLE);
        // Zeroing any leftover property translation and clearing a running animation makes the
        // slide start from the laid-out position.
        view.setTranslationY(0);
        view.clearAnimation();
        
        // Both Y values are fractions of the view's own height: 1.0f to 0.0f means a 200 px tall
        // view starts 200 px below its place and ends on it.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(duration);
        // Fill-after keeps the final, in-place frame applied after the animation stops.
        animation.setFillAfter(true);
        
        view.startAnimation(animation);
    }
    
    /**
     * 滑出到底部动画
     * @param view 目标视图
     */
    public static void slideOutToBottom(final View view) {
        slideOutToBottom(view, null, DEFAULT_DURATION);
    }

    /**
     * 滑出到底部动画
     * @param view 目标视图
     * @param runnable 动画结束后的回调
     */
    public static void slideOutToBottom(final View view, final Runnable runnable) {
        slideOutToBottom(view, runnable, DEFAULT_DURATION);
    }

    /**
     * 滑出到底部动画
     * @param view 目标视图
     * @param runnable 动画结束后的回调
     * @param duration 动画时长
     */
    public static void slideOutToBottom(final View view, final Runnable runnable, int duration) {
        // Only a VISIBLE view slides out; a GONE or INVISIBLE view returns at once, and the
        // callback is not run.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        
        // Y goes from 0.0f to 1.0f of the own height, so the view moves down by exactly its
        // height, for example 0 to 200 px for a 200 px tall view.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(duration);
        // Fill-after keeps the view drawn at the off-screen end frame until the listener below
        // hides it.
        animation.setFillAfter(true);
        
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 确保清除所有动画和变换
                view.setVisibility(View.GONE);
                view.clearAnimation();
                view.setTranslationY(0);
                
                // The callback runs last, after the view is GONE and reset, so it may show or
                // re-animate the view.
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        view.startAnimation(animation);
    }
    
    /**
     * 渐变显示动画
     * @param view 目标视图
     */
    public static void fadeIn(final View view) {
        fadeIn(view, DEFAULT_DURATION);
    }
    
    /**
     * 渐变显示动画
     * @param view 目标视图
     * @param duration 动画时长
     */
    public static void fadeIn(final View view, int duration) {
        if (view == null) return;
        
        // 在开始动画前重置状态
        view.setVisibility(View.VISIBLE);
        view.clearAnimation();
        // Property alpha is forced to 1f because the AlphaAnimation below is combined with it, and
        // a leftover 0 would keep the view invisible through the fade.
        view.setAlpha(1f);
        
        // Fades from fully transparent to opaque over duration milliseconds.
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        
        view.startAnimation(animation);
    }
    
    /**
     * 渐变隐藏动画
     * @param view 目标视图
     */
    public static void fadeOut(final View view) {
        fadeOut(view, null, DEFAULT_DURATION);
    }
    
    /**
     * 渐变隐藏动画
     * @param view 目标视图
     * @param runnable 动画结束后的回调
     */
    public static void fadeOut(final View view, final Runnable runnable) {
        fadeOut(view, runnable, DEFAULT_DURATION);
    }
    
    /**
     * 渐变隐藏动画
     * @param view 目标视图
     * @param runnable 动画结束后的回调
     * @param duration 动画时长
     */
    public static void fadeOut(final View view, final Runnable runnable, int duration) {
        // The same visibility guard as slideOutToBottom applies: a view that is not visible is
        // skipped, and the callback never fires.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 完全清除动画状态
                view.setVisibility(View.GONE);
                view.clearAnimation();
                // Alpha is restored so that a later fadeIn or a plain setVisibility(VISIBLE) shows
                // the view opaque.
                view.setAlpha(1f);
                
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        view.startAnimation(animation);
    }
}
