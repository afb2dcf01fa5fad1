/*
 * Produces random opaque colors whose red, green and blue parts are capped, which keeps out colors
 * near white.
 */
package com.common.util;

import android.graphics.Color;

public class RandomColorUtil {

    /**
     * Math.random() times 201 lies in [0, 201) and the cast truncates, so each channel is a whole
     * number from 0 to 200 inclusive.
     */
    private static final int MAX_RGB_VALUE = 200; // 限制最大值
    
    // 生成随机ARGB颜色
    public static int getRandomColor() {
        // 限制RGB值不超过MAX_RGB_VALUE(200)
        return Color.argb(
            255, // alpha
            (int)(Math.random() * (MAX_RGB_VALUE + 1)), // red
            (int)(Math.random() * (MAX_RGB_VALUE + 1)), // green
            (int)(Math.random() * (MAX_RGB_VALUE + 1)) // blue
        );
    }

    // 额外方法：生成更深的随机颜色(限制更小)
    public static int getDarkerRandomColor() {
        // Same scheme with a cap of 150, so each channel falls between 0 and 150.
        int limit = 150; // 更深的颜色限制
        return Color.argb(
            255,
            (int)(Math.random() * (limit + 1)),
            (int)(Math.random() * (limit + 1)),
            (int)(Math.random() * (limit + 1))
        );
    }
    
}
