/*
 * Turns tab taps into single and double selects, where a second tap on the same tab within 300 ms
 * is a double select. onTabSelect and onTabReselect share the last tap time and position. After a
 * double select the time is reset to zero, so a third quick tap starts a new pair.
 */
package com.talratra.heisu.widget;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class DoubleClickTabListener implements OnTabSelectListener {
    // 定义双击事件监听器的接口
    public interface OnTabDoubleClickListener {
        void onTabDoubleSelect(int position);

        void onTabeSelected(int position);
    }

    private OnTabDoubleClickListener doubleClickListener;
    private long lastClickTime = 0;
    private int lastPosition = -1;
    private static final long DOUBLE_CLICK_TIME_DELTA = 300; // 双击时间间隔，单位为毫秒

    public DoubleClickTabListener(OnTabDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    @Override
    public void onTabSelect(int position) {
        long currentTime = System.currentTimeMillis();

        // Example: tab 2 tapped at 1000 ms and again at 1200 ms gives 200 < 300 on the same
        // position, so a double select; a tap at 1350 ms then compares against 0 and counts as a
        // first tap. lastPosition starts at -1, so the very first tap is never a double.
        if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA && position == lastPosition) {
            // 双击事件
            if (doubleClickListener != null) {
                doubleClickListener.onTabDoubleSelect(position);
            }
            lastClickTime = 0;  // 重置双击时间，避免多次触发
        } else {
            // 更新最后一次点击的时间和位置
            lastClickTime = currentTime;
            lastPosition = position;
            if (doubleClickListener != null) {
                doubleClickListener.onTabeSelected(position);
            }
        }
    }

    /**
     * Double selects are detected through onTabSelect and onTabReselect.
     */
    @Override
    public void onTabReselect(int position) {
        // A reselect only counts toward a double select; it is not reported as a single select.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA && position == lastPosition) {
            if (doubleClickListener != null) {
                doubleClickListener.onTabDoubleSelect(position);
            }
            lastClickTime = 0;
        } else {
            lastClickTime = currentTime;
            lastPosition = position;
        }
    }
}
