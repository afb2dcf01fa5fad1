/*
 * Lists sensitive words with a badge for each word's match mode. matchType 1 gets the exact-match
 * label on the primary-colour background. Every other value, including 0 or unknown codes, gets
 * the fuzzy-match label on the red background.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.SensitiveWordRes;
import com.talratra.heisu.R;

public class SensitiveWordsAdapter extends BaseQuickAdapter<SensitiveWordRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SensitiveWordRes item) {
        // A null item skips binding entirely, so the row keeps whatever content it last showed.
        if (item == null) {
            return;
        }
        // A null word is shown as an empty string rather than causing an error.
        holder.setText(R.id.tv_content, StringUtils.null2Length0(item.getWord()));
        if (item.getMatchType() == 1) {
            holder.setText(R.id.tv_type, "精准匹配");
            holder.setBackgroundResource(R.id.tv_type, com.common.R.drawable.shape_color_primary_small);
        } else {
            holder.setText(R.id.tv_type, "模糊匹配");
            holder.setBackgroundResource(R.id.tv_type, com.common.R.drawable.shape_red_small);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_sensitive_words, parent);
    }
}
