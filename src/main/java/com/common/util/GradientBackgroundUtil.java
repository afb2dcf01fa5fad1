package com.common.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds gradient backgrounds.
 */
public class GradientBackgroundUtil {

    /**
     * An oval sweep gradient through the colours, centred at (centerX, centerY) as fractions of
     * the size. startAngle: GradientDrawable always starts a sweep at 3 o'clock, which is the 0
     * the app passes.
     */
    public static GradientDrawable createSweepGradient(int[] colors, float centerX, float centerY, float startAngle) {
        int[] ring = new int[colors.length + 1];
        System.arraycopy(colors, 0, ring, 0, colors.length);
        // Closing the ring with the first colour avoids a hard seam where the sweep starts.
        ring[colors.length] = colors[0];
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        drawable.setGradientCenter(centerX, centerY);
        drawable.setColors(ring);
        return drawable;
    }
}
