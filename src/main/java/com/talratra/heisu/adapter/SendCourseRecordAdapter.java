/*
 * Shows one row per course send record with its title, creation time and group count. The count
 * comes from parsing the record's stored group-id JSON array and taking its size.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.Record;
import com.google.common.reflect.TypeToken;
import com.talratra.heisu.R;

import java.lang.reflect.Type;
import java.util.List;

public class SendCourseRecordAdapter extends BaseQuickAdapter<Record, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, Record item) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        tv_title.setText(item.courseTitle);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        tv_time.setText(item.getCreateTime());

        TextView tv_group_num = holder.itemView.findViewById(R.id.tv_group_num);
        // The anonymous TypeToken subclass captures List<String>, so GsonUtils parses imGroupIds
        // as a string list. For example, ["g1","g2"] displays as 2 followed by the unit suffix.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        tv_group_num.setText(((List) GsonUtils.fromJson(item.getimGroupIds(), listType)).size() + "个");
    }

    @Override
    protected QuickViewHolder onCreateViewHolder
            (Context context, ViewGroup parent, int viewType) {
        // Every row uses the same course-record layout, whatever viewType is passed.
        return new QuickViewHolder(R.layout.item_send_course, parent);
    }
}
