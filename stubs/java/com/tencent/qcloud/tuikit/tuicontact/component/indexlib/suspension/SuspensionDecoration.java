// Stand-in of the chat UI kit (TUIContact): letter section titles above contact rows, the current one pinned at the top.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private List<ContactItemBean> datas;
    private int titleBackground = Color.parseColor("#F2F3F5");
    private boolean showLine = true;
    private int marginLeft;
    private int marginRight;

    public SuspensionDecoration(Context context, List<ContactItemBean> datas) {
        // The caller's list is copied here and in setDatas, so later changes to it appear only
        // after another setDatas call. The indexlib decoration this class imitates keeps a
        // reference to the caller's list instead.
        this.datas = new ArrayList<>(datas);
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setDatas(List<ContactItemBean> datas) {
        this.datas = new ArrayList<>(datas);
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        titleBackground = color;
        return this;
    }

    /** A divider line under each row other than a section's last. */
    public SuspensionDecoration setShowLine(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    public SuspensionDecoration setMargin(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    private String tag(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position).getSuspensionTag() : null;
    }

    private boolean startsSection(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, showLine ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                drawTitle(canvas, parent, child.getTop() - titleHeight, tag(position));
            }
            if (showLine) {
                paint.setColor(Color.parseColor("#EEEEEE"));
                canvas.drawRect(marginLeft, child.getBottom(), parent.getWidth() - marginRight, child.getBottom() + 1, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String tag = tag(position);
        if (tag == null) {
            return;
        }
        int top = 0;
        if (!tag.equals(tag(position + 1)) && first.getBottom() < titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(canvas, parent, top, tag);
    }

    private void drawTitle(Canvas canvas, RecyclerView parent, int top, String tag) {
        paint.setColor(titleBackground);
        canvas.drawRect(0, top, parent.getWidth(), top + titleHeight, paint);
        paint.setColor(Color.parseColor("#999999"));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(tag, marginLeft, top + (titleHeight - metrics.bottom - metrics.top) / 2, paint);
    }
}
