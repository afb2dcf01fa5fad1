/*
 * Horizontal swipe row in which the content child is measured at the full width and the menu
 * children are laid out past its right edge, so revealing the menu means scrolling the view by up
 * to menuWidth. onInterceptTouchEvent takes over a gesture once it moves horizontally past the
 * touch slop, and onTouchEvent then drags the scroll offset. On release, a Scroller snaps the row
 * open or shut, and computeScroll moves it forward each frame. The static openRow remembers the
 * one open row, which is closed when another row is touched.
 */
package com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with swipe-to-reveal buttons: the first child is the content (full width), the other
 * children are the menu laid out to its right. Swiping left opens the menu; only one row is open
 * at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by all instances; smoothTo sets it when a row opens and clears it when that row
     * closes, and detaching also clears it.
     */
    private static SwipeMenuLayout openRow;

    private final int touchSlop;
    private final Scroller scroller;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Disabling swipe also closes an open menu, with the animation.
        if (!swipeEnable) {
            smoothTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on each measure pass because it is summed again from the menu children.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content child sets the row's height; if it is GONE the height stays 0.
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Each menu child gets exactly the content's height and at most the full width,
                // and their widths add up to the largest allowed scroll.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from x 0, so with visible content the menu starts at the row's
        // width, off screen until scrolled.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Touching any other row first closes the row that is open.
                if (openRow != null && openRow != this) {
                    openRow.smoothTo(0);
                }
                // A tap on the content of an open row closes it instead of clicking it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Takes the gesture only for a mostly horizontal move beyond the slop, and only if
                // there is a menu to show; vertical moves stay with the parent.
                if (swipeEnable && menuWidth > 0 && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the parent from taking the gesture back, for example for vertical
                    // scrolling, in the middle of a drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN must be consumed for this view to receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnable && (dragging || Math.abs(ev.getX() - downX) > touchSlop)) {
                    dragging = swipeEnable;
                    // Moving the finger left increases the scroll; e.g. scrollX 40, lastX 200 and
                    // a current x of 170 give 70, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open only past half the menu; with menuWidth 160, release at scrollX 90
                // opens to 160 and at 70 closes to 0. A release without a drag also closes, which
                // is how an intercepted tap on an open row's content closes it.
                smoothTo(dragging && getScrollX() > menuWidth / 2 ? menuWidth : 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        // A 200 ms animation from the current offset; computeScroll applies each frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // Opening makes this the open row; closing clears openRow only if it points at this row.
        openRow = x > 0 ? this : (openRow == this ? null : openRow);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Requests frames until the scroller finishes.
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openRow == this) {
            openRow = null;
        }
        // Resets the offset so the row is closed when it is attached again.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
