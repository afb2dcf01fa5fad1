/*
 * Groups a list of RewardRes records into day sections and draws a date header above the first
 * record of each section. The grouping key is the part of each record's createTime before the
 * first space. calculateSectionPositions stores the data index and key of every section start in a
 * SparseArray. getItemOffsets reserves mHeaderHeight above those items, and onDraw paints a white
 * strip with the key text into that gap. The adapter is assumed to hold one non-data item before
 * the records and one after, so adapter positions are shifted by one before lookup. setData must
 * be called whenever the list changes so the section map is rebuilt.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.data.response.RewardRes;

import java.util.List;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    private final Paint mHeaderPaint;
    private final Paint mTextPaint;
    /**
     * Keyed by data index (adapter position minus the fixed header), not adapter position; the
     * value is the date text drawn for that section.
     */
    private final SparseArray<String> mSectionPositions = new SparseArray<>();
    private final int mTextSize;
    private final int mTopPadding;
    private final int mPaddingLeft;
    /**
     * Not final because it is recomputed from the text paint's font metrics: the text line height
     * plus mTopPadding.
     */
    private int mHeaderHeight;
    private List<RewardRes> mRecordList;
    Context mContext;

    public SectionHeaderDecoration(Context context, List<RewardRes> recordList) {
        mRecordList = recordList;
        mContext = context;

        mHeaderPaint = new Paint();
        mHeaderPaint.setColor(Color.parseColor("#ffffff"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextSize = dp2px(13);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        mTopPadding = dp2px(5);
        // Raw pixels, not passed through dp2px like the other dimensions, so the text inset does
        // not scale with screen density.
        mPaddingLeft = 40;

        // Order matters: the header height reads mTextPaint's metrics, so the paint must be set up
        // before this call, and both must run before any drawing.
        calculateHeaderHeight();
        calculateSectionPositions();
    }

    private int dp2px(float dp) {
        // Converts dp to pixels with the display metrics, and the int cast drops the fraction (for
        // example 13.6 px becomes 13).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 更新数据
     */
    public void setData(List<RewardRes> recordList) {
        // Rebuilds the height and section map for the new list; nothing here asks the RecyclerView
        // to re-layout or redraw, so the caller has to refresh it.
        mRecordList = recordList;
        calculateHeaderHeight();
        calculateSectionPositions();
    }

    private void calculateHeaderHeight() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full text line height; only top
        // padding is added, and there is none below the text.
        mHeaderHeight = (int) (fontMetrics.descent - fontMetrics.ascent) + mTopPadding;
    }

    private void calculateSectionPositions() {
        // Clearing first keeps section keys from a previous list out of the new map; a null list
        // leaves the map empty, so no headers are drawn.
        mSectionPositions.clear();
        if (mRecordList == null) {
            return;
        }

        int size = mRecordList.size();
        for (int i = 0; i < size; i++) {
            if (isSection(i)) {
                mSectionPositions.put(i, getSectionHeader(i));
            }
        }
    }

    private boolean isSection(int position) {
        if (position < 0 || position >= mRecordList.size()) return false;
        if (position == 0) return true;

        // Compares the first space-separated token of each createTime with the one before it, so
        // "d1 t1" followed by "d1 t2" stays in one section while "d2 t1" starts a new one.
        // createTime must be non-null.
        return !mRecordList.get(position).getCreateTime().split(" ")[0].equals(mRecordList.get(position - 1).getCreateTime().split(" ")[0]);
    }

    private String getSectionHeader(int position) {
        // Out-of-range positions give an empty string. Callers only pass indices from 0 to size -
        // 1.
        if (position < 0 || position >= mRecordList.size()) return "";
        return mRecordList.get(position).getCreateTime().split(" ")[0];
    }

    /**
     * One leading and one trailing adapter item carry no record; data index = adapter position -
     * 1, and the last adapter position is never treated as data.
     */
    private static final int FIXED_HEADER_COUNT = 1;
    private static final int FIXED_FOOTER_COUNT = 1;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (mRecordList == null || mRecordList.isEmpty()) return;

        // Only visible children are checked, and headers are drawn under the items in the gap that
        // getItemOffsets opened, so they scroll with their items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            // 只处理数据项 (跳过固定首尾项)
            if (adapterPosition < FIXED_HEADER_COUNT || adapterPosition >= parent.getAdapter().getItemCount() - FIXED_FOOTER_COUNT) {
                continue;
            }

            // For example, adapter position 3 maps to data index 2.
            int dataPosition = adapterPosition - FIXED_HEADER_COUNT;

            // 绘制section头部
            if (isSectionHeader(dataPosition)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int left = view.getLeft();
                int right = view.getRight();
                // The strip spans from mHeaderHeight above the child's top edge down to that edge,
                // which is the exact space reserved by getItemOffsets.
                int top = view.getTop() - mHeaderHeight;
                int bottom = view.getTop();

                // 绘制背景
                c.drawRect(left, top, right, bottom, mHeaderPaint);

                // 绘制文本
                String section = mSectionPositions.get(dataPosition);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

                // 计算文本基线位置（顶部留出 mTopPadding）
                float textY = top + mTopPadding - fontMetrics.ascent;
                c.drawText(section,
                        left + mPaddingLeft,
                        textY,
                        mTextPaint);
            }
        }
    }

    private boolean isSectionHeader(int dataPosition) {
        // indexOfKey returns a negative value when the key is absent, so this is a membership test
        // on the section map.
        return mSectionPositions.indexOfKey(dataPosition) >= 0;
    }

    /**
     * Nothing is drawn over the items, so headers are not pinned and leave the screen with their
     * section's first row.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 确保数据已加载
        if (mRecordList == null || mRecordList.isEmpty()) return;

        int adapterPosition = parent.getChildAdapterPosition(view);

        // 跳过固定首尾项
        if (adapterPosition < FIXED_HEADER_COUNT || adapterPosition >= parent.getAdapter().getItemCount() - FIXED_FOOTER_COUNT) {
            return;
        }

        int dataPosition = adapterPosition - FIXED_HEADER_COUNT;

        // 只为section起始位置添加间距
        if (isSectionHeader(dataPosition)) {
            // Only the top inset is set, and only for section starts; other items keep the insets
            // left by super.
            outRect.top = mHeaderHeight;
        }
    }
}
