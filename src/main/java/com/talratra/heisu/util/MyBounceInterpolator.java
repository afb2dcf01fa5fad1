/*
 * Passes time through unchanged up to 0.9, then maps the last tenth from 0.85 rising to 1, plus a
 * sine bump scaled by factor.
 */
package com.talratra.heisu.util;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private final float factor;

    public MyBounceInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float x) {
        if (x < 0.9f) return x;
        x = (x - 0.9f) / 0.1f;
        return 1 - (1 - x * x) * 0.15f + factor * (float) Math.sin(x * Math.PI);
    }
}
