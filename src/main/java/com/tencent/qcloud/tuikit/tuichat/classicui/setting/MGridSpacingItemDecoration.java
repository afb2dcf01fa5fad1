/*
 * Sets spacing insets for items of a grid-style RecyclerView, splitting each gap between
 * neighbouring columns so columns stay equal in width. RecyclerView calls getItemOffsets for each
 * child, and the column comes from the adapter position modulo spanCount.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public MGridSpacingItemDecoration(int spacing, int spanCount) {
        this(spacing, spanCount, true);
    }

    public MGridSpacingItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // This is the adapter's item count, not a span count; it is used only to find the last
        // item and to tell whether the total is odd.
        int totalSpanCount = parent.getAdapter().getItemCount();
        boolean isLastItem = position == totalSpanCount - 1; // 判断是否是最后一个item
        boolean isOddNumber = totalSpanCount % 2 == 1; // 判断数据源的数量是否为奇数个

        int column = position % spanCount; // 当前item所在列

        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30; without edges they get 0/20, 10/10 and 20/0. Multiplication happens
            // before the integer division.
            outRect.left = spacing - column * spacing / spanCount;
            if (isLastItem && isOddNumber) {
                // 如果是最后一个item且数据源的数量是奇数个，则设置右侧间距为0
                outRect.right = 0;
            } else {
                outRect.right = (column + 1) * spacing / spanCount;
            }

            // Only the first row gets top spacing; later rows rely on the bottom spacing of the
            // row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            if (isLastItem && isOddNumber) {
                // 如果是最后一个item且数据源的数量是奇数个，则设置右侧间距为0
                outRect.right = 0;
            } else {
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
