package com.common.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Helpers shared by BaseActivity and BaseFragment.
 */
public class BaseHelper {

    private static final int REFRESH_COLOR = Color.parseColor("#2F6DF4");

    /** Gives every SwipeRefreshLayout under the view the app's progress colour. */
    public static void initSwipeRefreshLayoutColor(View view) {
        if (view instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) view).setColorSchemeColors(REFRESH_COLOR);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                initSwipeRefreshLayoutColor(group.getChildAt(i));
            }
        }
    }
}
