/*
 * Binds course list rows with each course's title, content count and creation time into
 * item_course_manager.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CourseListRes;
import com.talratra.heisu.R;

public class CourseManagerAdapter extends BaseQuickAdapter<CourseListRes.RecordsBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CourseListRes.RecordsBean item) {
        // null2Length0 shows an empty string when the title is null.
        holder.setText(R.id.tv_title, StringUtils.null2Length0(item.getCourseTitle()));
        // The count is concatenated into text, e.g. 7 becomes "7", because setText with a bare int
        // would be read as a string resource ID.
        holder.setText(R.id.tv_count, item.getContentNumber() + "");
        holder.setText(R.id.time_tv, item.getCreateTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_course_manager, parent);
    }
}
