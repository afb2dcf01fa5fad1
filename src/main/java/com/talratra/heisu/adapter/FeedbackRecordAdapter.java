/*
 * Binds feedback records with a category title, the feedback content and its creation date, and
 * shows a line view only above the first row.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.FeedbackRecordRes;
import com.talratra.heisu.R;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecordRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FeedbackRecordRes item) {
        // Type 1 maps to the feature-suggestion label and type 2 to the bug-report label. Any
        // other value keeps the default "other" label.
        String feedbackTypeName = "其他";
        if (item.getFeedbackType() == 1) {
            feedbackTypeName = "功能建议";
        } else if (item.getFeedbackType() == 2) {
            feedbackTypeName = "BUG反馈";
        }
        holder.setText(R.id.title_tv, feedbackTypeName);
        holder.setText(R.id.content_tv, item.getContent());
        holder.setText(R.id.date_tv, item.getCreateTime());
        // line_view is shown only at position 0. Setting it in both branches keeps recycled
        // holders from carrying over the first row's state.
        if (position == 0) {
            holder.setGone(R.id.line_view, false);
        } else {
            holder.setGone(R.id.line_view, true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_feedback_record, parent);
    }
}
