/*
 * Binds the same course rows and layout as the course manager list, but hides the iv_modify view
 * on every row.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CourseListRes;
import com.talratra.heisu.R;

public class CoursePreviewAdapter extends BaseQuickAdapter<CourseListRes.RecordsBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CourseListRes.RecordsBean item) {
        holder.setText(R.id.tv_title, StringUtils.null2Length0(item.getCourseTitle()));
        // The count is concatenated into a String so setText does not treat the int as a resource
        // ID.
        holder.setText(R.id.tv_count, item.getContentNumber() + "");
        // Hiding iv_modify is the only step that differs from CourseManagerAdapter's binding.
        holder.setGone(R.id.iv_modify, true);
        holder.setText(R.id.time_tv, item.getCreateTime());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_course_manager, parent);
    }
}
