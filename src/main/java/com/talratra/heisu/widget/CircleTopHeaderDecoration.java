/*
 * Groups a date-sorted copy of circle items by year, reserves a band above the first item of each
 * year and paints the year label in it. The constructor and setData copy the list, then
 * initSections sorts it newest first and records in mYearSections the index where each year
 * starts. getItemOffsets gives those adapter positions a top offset of mHeaderHeight, and onDraw
 * fills that same gap with a grey band and the year text. Adapter positions are matched directly
 * against indexes in the sorted copy, so the adapter must present items in the same order.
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

import com.common.data.response.CircleTopListRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CircleTopHeaderDecoration extends RecyclerView.ItemDecoration {
    // 移除固定header数量，所有itemcircle都参与吸顶
    private static final int FIXED_HEADER_COUNT = 0;

    private final int mHeaderHeight;
    private final int mVerticalPadding;
    private final int mPaddingLeft;
    private final Paint mHeaderPaint;
    private final Paint mTextPaint;
    private final Context mContext;
    private final RecyclerView mRecyclerView; // 绑定的RecyclerView
    /**
     * Key is the index in the sorted mDataList where a year begins; value is its four-character
     * year or the fallback label.
     */
    private final SparseArray<String> mYearSections = new SparseArray<>(); // 年份section位置
    private final int mTextSize;
    // 数据缓存
    private List<CircleTopListRes.ItemsBean> mDataList;
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public CircleTopHeaderDecoration(Context context, RecyclerView recyclerView, List<CircleTopListRes.ItemsBean> dataList) {
        this.mContext = context;
        this.mRecyclerView = recyclerView; // 保存RecyclerView引用
        // Copied so the in-place sort below never reorders the caller's list.
        this.mDataList = new ArrayList<>(dataList); // 缓存数据

        // 初始化画笔
        mHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHeaderPaint.setColor(Color.parseColor("#f4f4f4"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#000000"));
        mTextSize = dp2px(22);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        // 计算高度和边距
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height, e.g. ascent -40 and
        // descent 10 give 50.
        int textHeight = (int) (fm.descent - fm.ascent);
        mVerticalPadding = dp2px(10);
        // At density 2 the padding is 20px, so a 50px text line gives a 90px band.
        mHeaderHeight = textHeight + mVerticalPadding * 2;
        mPaddingLeft = dp2px(16);

        // 初始化年份分组
        initSections();
    }
    /**
     * 外部调用：替换数据源并刷新吸顶布局
     */
    public void setData(List<CircleTopListRes.ItemsBean> dataList) {
        // 重置缓存
        this.mDataList = new ArrayList<>(dataList);
        // 重新按日期倒序+分组
        initSections();
        // 清空RecyclerView的吸顶缓存并刷新
        if (mRecyclerView != null) {
            // Makes RecyclerView query getItemOffsets again and re-lay out, so the new section
            // starts get their bands.
            mRecyclerView.invalidateItemDecorations();
        }
    }

    // 分组逻辑
    private void initSections() {
        mYearSections.clear();
        // With no items there are no sections, and both onDraw and getItemOffsets return early.
        if (mDataList.isEmpty()) return;

        sortDataByDateDesc(); // 先按日期倒序排序

        // The first sorted item always opens a section at index 0.
        String currentYear = getYearFromItem(mDataList.get(0));
        mYearSections.put(0, currentYear);

        for (int i = 1; i < mDataList.size(); i++) {
            String year = getYearFromItem(mDataList.get(i));
            // Because the list is sorted, each year forms one run; dates 2024-05-01, 2024-01-02,
            // 2023-12-31 give sections {0: 2024, 2: 2023}.
            if (!year.equals(currentYear)) {
                mYearSections.put(i, year);
                currentYear = year;
            }
        }
    }

    // 按日期倒序排序
    private void sortDataByDateDesc() {
        Collections.sort(mDataList, new Comparator<CircleTopListRes.ItemsBean>() {
            @Override
            public int compare(CircleTopListRes.ItemsBean o1, CircleTopListRes.ItemsBean o2) {
                // An empty or unparseable date gives null here; such items sort after all dated
                // items and are equal to each other.
                Date date1 = parseDate(o1);
                Date date2 = parseDate(o2);
                if (date1 == null || date2 == null) {
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                // Arguments are reversed so later dates sort first.
                return date2.compareTo(date1);
            }
        });
    }

    private Date parseDate(CircleTopListRes.ItemsBean item) {
        try {
            // Missing dates come back as an empty string, which makes parse throw ParseException
            // and yields null.
            return mDateFormat.parse(getDateFromItem(item));
        } catch (ParseException e) {
            return null;
        }
    }

    // 提取年份
    private String getYearFromItem(CircleTopListRes.ItemsBean item) {
        String date = getDateFromItem(item);
        // getDateFromItem never returns null, so only strings shorter than four characters reach
        // the fallback label.
        if (date == null || date.length() < 4) return "未知年份";
        return date.substring(0, 4);
    }

    // 提取日期
    private String getDateFromItem(CircleTopListRes.ItemsBean item) {
        if (item == null || item.getPost() == null) return "";
        String createdAt = item.getPost().getCreatedAt();
        if (createdAt == null) return "";
        // Keeps only the part before the first space, e.g. "2024-05-01 12:30:00" becomes
        // "2024-05-01".
        return createdAt.contains(" ") ? createdAt.split(" ")[0] : createdAt;
    }

    // 工具方法
    private int dp2px(float dp) {
        // The cast truncates toward zero instead of rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    // 可视区绘制
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mDataList.isEmpty()) return; // 无数据不绘制

        final int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position < 0) continue;

            // Only children that start a year section get a band.
            if (mYearSections.indexOfKey(position) >= 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Subtracting the top margin and then mHeaderHeight lands on the gap that
                // getItemOffsets reserved above the child.
                int headerTop = child.getTop() - params.topMargin - mHeaderHeight;
                int headerBottom = child.getTop() - params.topMargin;

                c.drawRect(left, headerTop, right, headerBottom, mHeaderPaint);

                String year = mYearSections.get(position);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Equals headerTop + padding - ascent; with headerTop 100, padding 20, ascent -40
                // and descent 10 the baseline is 160.
                float textBaseline = headerTop + mVerticalPadding + (fm.descent - fm.ascent) - fm.descent;
                // The year character is appended to the fallback label too.
                c.drawText(year + "年", left + mPaddingLeft, textBaseline, mTextPaint);
            }
        }
    }

    // 偏移设置
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDataList.isEmpty()) return;

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (position < FIXED_HEADER_COUNT) return;

        // With FIXED_HEADER_COUNT at 0 this equals position; rows beyond the cached list get no
        // offset.
        int circlePosition = position - FIXED_HEADER_COUNT;
        if (circlePosition < 0 || circlePosition >= mDataList.size()) return;

        if (mYearSections.indexOfKey(position) >= 0) {
            // Must match the band height that onDraw paints, or the band overlaps the item.
            outRect.top = mHeaderHeight;
        } else {
            outRect.top = 0;
        }
    }
}
