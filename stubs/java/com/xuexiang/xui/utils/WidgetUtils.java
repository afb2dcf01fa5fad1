// Stand-in for XUI's WidgetUtils (com.github.xuexiangjys:XUI): sets up lists and grids with spacing between items.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Sizes are in pixels; a colour of 0 (transparent) leaves the gaps empty. */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 0);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.TRANSPARENT);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        setSpacing(recyclerView, 1, dividerHeight, dividerColor);
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        initGridRecyclerView(recyclerView, spanCount, 0);
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int space) {
        initGridRecyclerView(recyclerView, spanCount, space, Color.TRANSPARENT);
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int space, int color) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        setSpacing(recyclerView, spanCount, space, color);
    }

    private static void setSpacing(RecyclerView recyclerView, int spanCount, int space, int color) {
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        if (space > 0) {
            recyclerView.addItemDecoration(new Spacing(spanCount, space, color));
        }
    }

    /** A gap after every item but the last in its row and in the list. */
    private static final class Spacing extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int space;
        private final Paint paint = new Paint();

        Spacing(int spanCount, int space, int color) {
            this.spanCount = spanCount;
            this.space = space;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int count = state.getItemCount();
            boolean lastInRow = spanCount == 1 || position % spanCount == spanCount - 1 || position == count - 1;
            boolean lastRow = position / spanCount == (count - 1) / spanCount;
            outRect.set(0, 0, lastInRow ? 0 : space, lastRow ? 0 : space);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (paint.getColor() == Color.TRANSPARENT) {
                return;
            }
            Rect gap = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, gap);
                c.drawRect(child.getRight(), gap.top, gap.right, gap.bottom, paint);
                c.drawRect(gap.left, child.getBottom(), gap.right, gap.bottom, paint);
            }
        }
    }
}
