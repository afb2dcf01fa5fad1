/*
 * Lists keyword entries, each with its text and a badge whose label and background colour depend
 * on the entry's match type.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.ItemKeywordRes;
import com.talratra.heisu.R;

public class AddKeywordAdapter extends BaseQuickAdapter<ItemKeywordRes, QuickViewHolder> {


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ItemKeywordRes data) {

        // null2Length0 turns a null content into an empty string, so the row never shows the word
        // null.
        holder.setText(R.id.tv_content, StringUtils.null2Length0(data.getContent()));
        // Only a match type of exactly "1" gets the exact-match label 精准匹配 on the primary
        // background. Null, empty or any other value falls through to the fuzzy-match label 模糊匹配
        // on red, and TextUtils.equals accepts null without throwing.
        if (TextUtils.equals("1", data.getMatchType())) {
            holder.setText(R.id.tv_type, "精准匹配");
            holder.setBackgroundResource(R.id.tv_type, com.common.R.drawable.shape_color_primary_small);
        } else {
            holder.setText(R.id.tv_type, "模糊匹配");
            holder.setBackgroundResource(R.id.tv_type, com.common.R.drawable.shape_red_small);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_add_key_word, parent);
    }
}
