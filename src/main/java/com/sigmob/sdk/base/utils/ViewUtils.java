/*
 * Static helpers that find views, contexts and activities in an Android view hierarchy, test
 * touches and on-screen visibility, and defer work until after layout. getContentView and
 * getRootActivity both go through getRootContentView, which prefers the android.R.id.content view
 * under the root and otherwise falls back to the root itself. isViewVisible walks from a view up
 * through its ancestors, using indexOfChild to find the siblings drawn after each level and
 * comparing their global visible rectangles with the view's own. ViewTouchHandler keeps the last
 * down event between calls so that the up event can be reported together with it.
 */
package com.sigmob.sdk.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;

public class ViewUtils {

    /**
     * look for parent's child's index
     *
     * @param child
     * @param parent
     * @return if not found return parent children total.
     */
    private static int indexOfChild(final View child, final ViewGroup parent) {
        // Linear scan by identity; when the child is absent the loop ends at getChildCount(), so
        // callers that iterate from the result plus one visit no siblings.
        int i = 0;
        while (i < parent.getChildCount()) {
            if (parent.getChildAt(i) == child) {
                break;
            }
            i++;
        }
        return i;
    }

    /**
     * get activity's content view
     *
     * @param context
     * @return if Context is not instance with Activity will be null.
     */
    private static View getActivityContentView(final Context context) {
        // Only an Activity owns a window here; any other context, including a wrapper around an
        // Activity, yields null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            return decorView.findViewById(android.R.id.content);
        }
        return null;
    }

    /**
     * @param context
     * @param view
     * @return content view from activity or rootView
     */
    public static View getContentView(final Context context, final View view) {
        // Both lookups always run, but the root-based one is used only when the context is not an
        // Activity.
        final View contentView = getActivityContentView(context);
        final View rootContentView = getRootContentView(view);
        // return activity content view first, if null , return rootContentView
        return contentView == null ? rootContentView : contentView;
    }

    /**
     * find T view in ViewGroup
     *
     * @param viewGroup
     * @param clazz
     * @param <T>
     * @return If viewGroup's child exists subClass of <code>clazz</code> return T
     * instance,otherwise return null.
     */
    public static <T extends View> T findViewByType(final ViewGroup viewGroup,
                                                    final Class<T> clazz) {
        // Depth-first pre-order search: a matching ViewGroup is returned before its own children
        // are looked at, and the first match in child order wins.
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (clazz.isInstance(child)) {
                return clazz.cast(child);
            } else if (child instanceof ViewGroup) {
                T t = findViewByType((ViewGroup) child, clazz);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * remove view from parent.
     *
     * @param child
     */
    public static void removeFromParent(final View child) {
        // Null views and detached views are ignored silently; a parent that is not a ViewGroup is
        // also left untouched.
        if (child == null) {
            return;
        }
        final ViewParent parent = child.getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(child);
        }
    }

    /**
     * wait view layout completed , call runnable run.
     *
     * @param view     view
     * @param runnable runnable
     */
    public static void runOnGlobalLayout(final View view, final Runnable runnable) {
        // Null arguments make this a no-op, so the runnable is never scheduled.
        if (view == null || runnable == null) {
            return;
        }
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself before running, so the runnable runs
                                // once, on the first global layout after registration.
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                runnable.run();
                            }
                        });
    }

    /**
     * 判断view是否被触摸
     *
     * @param view  view
     * @param event event
     * @return boolean
     */
    public static boolean isTouchInView(final View view, final MotionEvent event) {
        // A null view counts as not touched; a null event is not guarded.
        if (view == null) {
            return false;
        }
        // Raw coordinates are screen-relative, matching getLocationOnScreen below.
        int Ex = (int) event.getRawX();
        int Ey = (int) event.getRawY();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges are inclusive: for a view at (100, 200) measuring 50 by 30, a touch at (150, 230)
        // counts as inside.
        return (Ey >= top && Ey <= bottom && Ex >= left && Ex <= right);
    }

    /**
     * 返回当前的view 是否在 window中显示
     *
     * @return
     */
    public static boolean isViewShown(View view) {
        // All three must hold: attached to a parent, itself VISIBLE, and isShown, which also
        // requires every ancestor to be visible.
        return view.getParent() != null && view.getVisibility() == View.VISIBLE && view.isShown();
    }

    /**
     * 获取view所在的window属于那个Activity
     *
     * @param view view
     * @return Activity
     */
    public static Activity getRootActivity(View view) {
        // Resolves from the content view of the view's window, so any view in the same hierarchy
        // gives the same result.
        View contentView = getRootContentView(view);
        if (contentView == null) {
            return null;
        }
        return getActivityFromView(contentView);
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Unwraps ContextWrapper layers until an Activity is found; a context that is not a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static View getRootContentView(final View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        if (rootView == null) {
            return null;
        }

        // Falls back to the root itself when no android.R.id.content view exists, as in a window
        // without a standard decor.
        View contentView = rootView.findViewById(android.R.id.content);
        return contentView != null ? contentView : rootView;
    }

    /**
     * 判断view是否未完整显示，或被隐藏的父视图、在其之上的兄弟视图遮挡
     *
     * @param view            view
     * @param mustHalfVisible 为true时，view未完整显示则直接返回true
     * @param visibleRatio    兄弟视图高度占view可见高度的百分比阈值
     * @return boolean
     */
    public static boolean isViewVisible(final View view, boolean mustHalfVisible, float visibleRatio) {
        //  用这个view在屏幕中的可见区域高度来计算
        Rect rect = new Rect();
        // rect is in screen coordinates; the return value is false when no part of the view is
        // visible.
        boolean isVisibleLocal = view.getGlobalVisibleRect(rect);
        boolean isHeightFit = false;       // 可见高度是否不小于测量高度
        boolean isWidthFit = false;        // 可见宽度是否不小于测量宽度

        // The view fits only if the visible span is at least the measured size, so a view clipped
        // by even one pixel fails.
        if (rect.bottom - rect.top >= view.getMeasuredHeight()) {
            isHeightFit = true;
        }
        if (rect.right - rect.left >= view.getMeasuredWidth()) {
            isWidthFit = true;
        }

        // 未完整显示且要求完整显示时直接返回
        if (!(isVisibleLocal && isHeightFit && isWidthFit) && mustHalfVisible) {
            // A true result means hidden or covered; with mustHalfVisible set, any clipping is
            // enough.
            return true;
        }

        // Starting at the view, each pass climbs one level; an invisible ancestor reports the view
        // as hidden at once.
        View actualView = view;
        // 从当前view向根节点逐级检查
        while (actualView.getParent() instanceof ViewGroup) {
            ViewGroup actualParentView = (ViewGroup) actualView.getParent();
            if (actualParentView.getVisibility() != View.VISIBLE) {
                return true;
            }

            // Only children after this index are drawn on top, so only they can cover the view.
            int indexOfView = indexOfChild(actualView, actualParentView);

            // 只有排在当前节点之后的兄弟节点会绘制在它之上，才可能遮挡它
            for (int i = indexOfView + 1; i < actualParentView.getChildCount(); i++) {
                // The rectangle is always taken from the original view, not from the ancestor
                // being checked, so siblings at every level are compared with it.
                Rect actualVisibleRect = new Rect();
                view.getGlobalVisibleRect(actualVisibleRect);
                View sibling = actualParentView.getChildAt(i);

                Rect visiableRect = new Rect();
                sibling.getGlobalVisibleRect(visiableRect);

                // Sibling visible height as a percent of the view's visible height, truncated: 60
                // over 200 gives 30, which with a visibleRatio of 30 counts as covered when the
                // rectangles intersect.
                int percentage = (int) (visiableRect.height() * 100.0F / actualVisibleRect.height());
                if (Rect.intersects(actualVisibleRect, visiableRect) && percentage >= visibleRatio) {
                    return true;
                }
            }
            // Moving up lets siblings of each ancestor be checked too; the loop stops at a parent
            // that is not a ViewGroup.
            actualView = actualParentView;
        }
        return false;
    }

    /**
     * Receives the view with both the down and the up event of one gesture.
     */
    public interface OnViewTouchListener {
        boolean onViewTouch(View v, MotionEvent downEvent, MotionEvent upEvent);
    }

    /**
     * 记录按下事件，抬起时将按下与抬起事件一并回调给listener
     */
    public class ViewTouchHandler implements View.OnTouchListener {

        private final OnViewTouchListener listener;
        /**
         * Copy of the latest down event, made with obtain so it outlives the framework's event;
         * replaced on every new down.
         */
        private MotionEvent downEvent;

        ViewTouchHandler(OnViewTouchListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A copy is kept because the framework may reuse the passed event after this
                    // call.
                    downEvent = MotionEvent.obtain(event);
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null) {
                        // If no down was seen first, downEvent is null or left over from an
                        // earlier gesture.
                        listener.onViewTouch(v, downEvent, event);
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view's own handling, so click listeners
            // still fire.
            return false;
        }
    }

}
