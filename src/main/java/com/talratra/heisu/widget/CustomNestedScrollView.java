/*
 * Scroll container that lets touches on the focused EditText pass through and can have scrolling
 * switched off. Before intercepting, it checks whether the touch's screen coordinates fall inside
 * the focused view's on-screen rectangle; if they do, it does not take the gesture, so the field
 * keeps it. setScrollable(false) makes both interception and the container's own touch handling
 * return false.
 */
package com.talratra.heisu.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {

    private boolean isScrollable = true;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 获取当前焦点视图
        View focusedView = null;
        // Focus is looked up only when the context is an Activity; otherwise the EditText check is
        // skipped.
        if (getContext() instanceof Activity) {
            focusedView = ((Activity) getContext()).getCurrentFocus();
        }

        // 如果当前焦点是EditText，并且触摸点在EditText的内部，则不拦截事件
        if (focusedView instanceof EditText) {

            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // 获取EditText在屏幕中的位置
            int[] location = new int[2];
            focusedView.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + focusedView.getWidth();
            int bottom = top + focusedView.getHeight();

            // 如果触摸点在EditText的范围内，则不拦截事件
            if (x >= left && x <= right && y >= top && y <= bottom) {
                return false;  // 触摸点在EditText内部，交给EditText处理事件
            }
        }

        // 如果滚动被禁用，则不允许滚动
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果滚动被禁用，则不允许触摸事件
        return isScrollable && super.onTouchEvent(ev);
    }
}
