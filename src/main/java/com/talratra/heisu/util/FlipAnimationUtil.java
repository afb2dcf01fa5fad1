/*
 * Plays a one-second card-flip in which one view turns away and a second view turns into its
 * place. Both rotations and both fades run together in one AnimatorSet with an
 * accelerate-decelerate curve, swapping at the halfway point when the views are edge-on. When the
 * set ends, the outgoing view is hidden and reset so it can be flipped in again later.
 */
package com.talratra.heisu.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public class FlipAnimationUtil {

    /**
     * The next view is first set to 180 degrees and fully transparent before it becomes visible,
     * so it does not appear face-on before the animation starts.
     */
    public static void startSyncFlip(final View currentHalfLayout, final View nextHalfLayout) {
        nextHalfLayout.setRotationY(180f);
        nextHalfLayout.setAlpha(0f);
        nextHalfLayout.setVisibility(View.VISIBLE);

        // The outgoing view reaches 90 degrees, which is edge-on, at the halfway point, overshoots
        // to 185 at 85%, swings back to 172 at 95% and settles at 180, giving a small bounce.
        PropertyValuesHolder currentFlipPvh = PropertyValuesHolder.ofKeyframe(
                "rotationY",
                Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.5f, 90f),
                Keyframe.ofFloat(0.85f, 185f),
                Keyframe.ofFloat(0.95f, 172f),
                Keyframe.ofFloat(1.0f, 180f)
        );
        ObjectAnimator currentFlip = ObjectAnimator.ofPropertyValuesHolder(
                currentHalfLayout,
                currentFlipPvh
        );

        // The outgoing view fades out completely by the halfway point, while it is edge-on.
        PropertyValuesHolder currentAlphaPvh = PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.5f, 0.0f),
                Keyframe.ofFloat(1.0f, 0.0f)
        );
        ObjectAnimator currentFade = ObjectAnimator.ofPropertyValuesHolder(
                currentHalfLayout,
                currentAlphaPvh
        );

        // The incoming view follows the same curve shifted by 180 degrees, so the two views stay
        // in step; it ends at 360, which looks the same as 0.
        PropertyValuesHolder nextFlipPvh = PropertyValuesHolder.ofKeyframe(
                "rotationY",
                Keyframe.ofFloat(0.0f, 180f),
                Keyframe.ofFloat(0.5f, 270f),
                Keyframe.ofFloat(0.85f, 365f),
                Keyframe.ofFloat(0.95f, 352f),
                Keyframe.ofFloat(1.0f, 360f)
        );
        ObjectAnimator nextFlip = ObjectAnimator.ofPropertyValuesHolder(
                nextHalfLayout,
                nextFlipPvh
        );

        // The incoming view fades in over the first half, mirroring the outgoing fade.
        PropertyValuesHolder nextAlphaPvh = PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.5f, 1.0f),
                Keyframe.ofFloat(1.0f, 1.0f)
        );
        ObjectAnimator nextFade = ObjectAnimator.ofPropertyValuesHolder(
                nextHalfLayout,
                nextAlphaPvh
        );

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(currentFlip, currentFade, nextFlip, nextFade);
        // The set's duration and interpolator apply to all four animators, which keeps the
        // keyframe times lined up.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        // Hiding the outgoing view once its fraction reaches 0.5 keeps its back face from showing
        // during the second half; the visibility check makes this happen once.
        currentFlip.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float progress = animation.getAnimatedFraction();
                if (progress >= 0.5f && currentHalfLayout.getVisibility() == View.VISIBLE) {
                    currentHalfLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is reset to rotation 0 and full opacity so a later flip can use it as
                // the incoming view.
                currentHalfLayout.setVisibility(View.GONE);
                currentHalfLayout.setRotationY(0f);
                currentHalfLayout.setAlpha(1f);
            }
        });

        animatorSet.start();
    }

}
