/*
 * Binds each selectable course record to a row with its title, content count, creation time and a
 * radio image whose selected state mirrors the item's isSel flag. This adapter never changes
 * isSel; a row shows the flag as it was at bind time.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CourseListRes;
import com.talratra.heisu.R;

/**
 * 选择课程列表
 */
public class SelCourseAdapter extends BaseQuickAdapter<CourseListRes.RecordsBean, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CourseListRes.RecordsBean item) {
        holder.setText(R.id.tv_title,StringUtils.null2Length0(item.getCourseTitle()));
        int number = item.getContentNumber();
        String time = item.getCreateTime();
        // Concatenating with an empty string passes a String, e.g. 12 becomes "12".
        holder.setText(R.id.count_tv,number+"");
        // createTime is shown exactly as received, with no formatting or null check.
        holder.setText(R.id.time_tv,time);

        // This is set on every bind, so a recycled row takes the new item's selection.
        holder.setSelected(R.id.iv_radio,item.isSel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_sel_course.
        return new QuickViewHolder(R.layout.item_sel_course, parent);
    }
}
