/*
 * Draws horizontal divider bars beneath RecyclerView rows and reserves matching bottom space for
 * them. A Builder collects color, thickness, side insets and whether the first row gets a divider,
 * converting dp values through screen density; build hands it to the private constructor, which
 * prepares one fill Paint. getItemOffsets and onDraw apply the same skip rules, so the reserved
 * gap and the painted bar line up: no divider under the second-to-last adapter position, and none
 * under position 0 unless showFirstDivider is set.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    private final Paint paint;

    /**
     * Height in pixels of each bar and of the bottom offset reserved for each row that keeps a
     * divider.
     */
    private final int thickness;

    private final int leftPadding;       //横向左间距

    private final int rightPadding;      //    横向右间距

    /**
     * When false, position 0 gets neither a bar nor an offset.
     */
    private final boolean showFirstDivider;

    private VerticalDividerDecoration(Builder builder) {
        context = builder.context;
        thickness = builder.thickness;
        leftPadding = builder.leftPadding;
        rightPadding = builder.rightPadding;
        showFirstDivider = builder.showFirstDivider;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(builder.color);
        paint.setStrokeWidth(thickness);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;

        final int size = adapter.getItemCount();
        if (size <= 0) return;

        // 获取列宽与左边坐标
        int left = parent.getPaddingLeft() + leftPadding;
        // Bars span the list width minus its own padding and the configured insets; e.g. width
        // 1080, no padding, insets 32 and 16 give left 32 and right 1064.
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        // 滑动绘制到当前view的底部
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // A child with no adapter position gets -1 and is skipped along with out-of-range
            // ones; with 5 items, position 3 is skipped while the last, 4, still gets a bar.
            int position = parent.getChildAdapterPosition(child);
            // child在adapter中不存在，直接跳过
            if (position < 0 || position >= size) continue;
            // 倒数第二个item不绘制分割线
            if (position == size - 2) continue;
            // 第一个item是否需要分割线
            if (position == 0 && !showFirstDivider) continue;

            // The bar starts below the child's bottom margin and fills the gap reserved in
            // getItemOffsets.
            int top = child.getBottom() + layoutParams.bottomMargin;
            canvas.drawRect(left, top, right, top + thickness, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without a known position or adapter, the offsets left by super stay as they are.
        if (position < 0 || adapter == null) return;
        // 默认不保留分割线的空间
        outRect.bottom = 0;
        // 倒数第二个item不需要分割线
        if (position == adapter.getItemCount() - 2) return;
        // 第一个item是否需要分割线
        if (position == 0 && !showFirstDivider) return;

        // Reached only when the row keeps a divider, matching the skip rules in onDraw.
        outRect.bottom = thickness;
    }

    /**
     * 构建类
     */
    public static class Builder {

        private final Context context;
        private int color;
        private int thickness;
        private int leftPadding;
        private int rightPadding;
        private boolean showFirstDivider;

        /**
         * Defaults: a 1 px gray bar, no insets, and no divider under the first row.
         */
        public Builder(Context context) {
            color = Color.GRAY;
            thickness = 1;
            leftPadding = 0;
            rightPadding = 0;
            showFirstDivider = false;
            this.context = context;
        }

        public VerticalDividerDecoration build() {
            return new VerticalDividerDecoration(this);
        }

        public VerticalDividerDecoration.Builder color(int color) {
            this.color = color;
            return this;
        }

        public VerticalDividerDecoration.Builder colorRes(@ColorRes int colorRes) {
            // Resolves the color at once against the builder's context, so the value is fixed at
            // call time.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public VerticalDividerDecoration.Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public VerticalDividerDecoration.Builder thicknessDp(float dp) {
            this.thickness = dpToPx(context, dp);
            return this;
        }

        public VerticalDividerDecoration.Builder leftPadding(int padding) {
            this.leftPadding = padding;
            return this;
        }

        public VerticalDividerDecoration.Builder leftPaddingDp(float dp) {
            this.leftPadding = dpToPx(context, dp);
            return this;
        }

        public VerticalDividerDecoration.Builder rightPadding(int padding) {
            this.rightPadding = padding;
            return this;
        }

        public VerticalDividerDecoration.Builder rightPaddingDp(float dp) {
            this.rightPadding = dpToPx(context, dp);
            return this;
        }

        /**
         * 是否展示第一个item下面的分割线
         *
         * @param show true展示，false不展示
         * @return 相关属性
         */
        public VerticalDividerDecoration.Builder showFirstDivider(boolean show) {
            this.showFirstDivider = show;
            return this;
        }

        /**
         * 将dp转换为px
         *
         * @param context 上下文环境
         * @param dp      需要转换的dp数值
         * @return 返回px类型数值
         */
        private int dpToPx(Context context, float dp) {
            float density = context.getResources().getDisplayMetrics().density;
            // Truncates toward zero; e.g. 0.5 dp at density 3.0 gives 1 px, while 0.3 dp at
            // density 2.0 gives 0, which leaves no visible bar.
            return (int) (dp * density);
        }

    }
}
