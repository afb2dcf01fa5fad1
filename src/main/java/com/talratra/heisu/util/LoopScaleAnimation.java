/*
 * Makes a view pulse endlessly around its centre: it grows to 1.15 times its size over duration
 * milliseconds, shrinks back over the same time, and repeats. Two ScaleAnimations chain through
 * their end listeners, each starting the other on the same view, so one full cycle takes twice the
 * duration, e.g. 1000 ms for a duration of 500.
 */
package com.talratra.heisu.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class LoopScaleAnimation {

    public static void startAnimation(final View view, int duration) {
        // 设置循环动画
        view.clearAnimation();
        /*
         * 第一个参数,从哪个x开始
         * 第二个参数,到哪个x结束
         * 第三个参数,从哪个y开始
         * 第四个参数,到哪个y结束
         * 第五个参数,动画x轴的偏移的参考点,这里的意思是相对自己
         * 第六个参数,这个参数是x轴的偏移值,这个值根据偏移类型来定,表示偏移了自身的一半
         * 第七个参数,动画y轴的偏移的参考点,这里的意思是相对自己
         * 第八个参数,这个参数是y轴的偏移值,这个值根据偏移类型来定,表示偏移了自身的一半
         */
        ScaleAnimation inAnimation = new ScaleAnimation(
                1.0f, 1.15f,  // X轴从1.0到1.15
                1.0f, 1.15f,  // Y轴从1.0到1.15
                Animation.RELATIVE_TO_SELF, 0.5f,  // 以图标中心为基准
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Fill-after keeps the view at the end scale of each phase, so the next phase starts where
        // the previous one stopped instead of snapping back to 1.0.
        inAnimation.setDuration(duration);
        inAnimation.setFillAfter(true);

        // 定义缩小动画（从1.15到1.0）
        ScaleAnimation outAnimation = new ScaleAnimation(
                1.15f, 1.0f,  // X轴从1.15到1.0
                1.15f, 1.0f,  // Y轴从1.15到1.0
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        outAnimation.setDuration(duration);
        outAnimation.setFillAfter(true);

        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The chain has no stop condition of its own; it keeps going as long as these two
                // listeners keep restarting each other.
                view.startAnimation(outAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(inAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(inAnimation);
    }
}
