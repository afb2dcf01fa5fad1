// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup): a sheet at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

/** With enableDrag, dragging the sheet down by a third of its height dismisses it. */
public class BottomPopupView extends BasePopupView {
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    void prepareShow(View content) {
        content.setTranslationY(content.getHeight());
    }

    @Override
    void animate(ViewPropertyAnimator animator, View content, boolean in) {
        animator.translationY(in ? 0 : content.getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getPopupContentView();
        if (!popupInfo.enableDrag || !isShow() || ev.getY() < content.getTop()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop
                && !canChildScrollUp(content, ev)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        View content = getPopupContentView();
        float dy = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy > content.getHeight() / 3f) {
                    dismiss();
                } else {
                    content.animate().translationY(0).setDuration(popupInfo.animationDuration);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Whether a scrollable view under the touch can still scroll up, and so takes the drag. */
    private static boolean canChildScrollUp(View view, MotionEvent ev) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            int[] loc = new int[2];
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                child.getLocationOnScreen(loc);
                if (child.getVisibility() == VISIBLE && ev.getRawX() >= loc[0] && ev.getRawX() < loc[0] + child.getWidth()
                        && ev.getRawY() >= loc[1] && ev.getRawY() < loc[1] + child.getHeight()
                        && canChildScrollUp(child, ev)) {
                    return true;
                }
            }
        }
        return false;
    }
}
