/*
 * Provides one app-wide click throttle: isFastDoubleClick returns false and records the time when
 * at least 1000 ms have passed since the last accepted click, otherwise it returns true without
 * updating that time.
 */
package com.common.util;

public class ClickUtil {
    private static long lastClickTime;
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 上锁，禁止多次重复点击
     */
    public static boolean isFastDoubleClick() {
        synchronized (ClickUtil.class) {
            long currentTime = System.currentTimeMillis();
            long timeD = currentTime - lastClickTime;
            if (timeD >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                return false;
            } else {
                return true;
            }
        }
    }
}
