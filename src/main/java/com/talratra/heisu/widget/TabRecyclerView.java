package com.talratra.heisu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose interception of child touch events can be switched off, so its children
 * keep gestures that it would otherwise take for scrolling.
 */
public class TabRecyclerView extends RecyclerView {
    boolean isNeedIntercept = true;

    public TabRecyclerView(Context context) {
        super(context);
    }

    public TabRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The non-short-circuit & still runs super even when interception is disabled, so
        // RecyclerView keeps its internal touch tracking while returning false.
        return isNeedIntercept & super.onInterceptTouchEvent(e);
    }

    public void enableIntercept() {
        isNeedIntercept = true;
    }

    public void disableIntercept() {
        isNeedIntercept = false;
    }
}
