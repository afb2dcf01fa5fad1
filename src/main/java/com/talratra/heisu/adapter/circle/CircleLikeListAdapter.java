/*
 * Shows one avatar per like entry, loading each entry's avatar URL into the item_circle_like_img
 * layout. Nothing else from the entry is bound.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.CircleDynamicListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class CircleLikeListAdapter extends BaseQuickAdapter<CircleDynamicListRes.ItemsBean.LikesBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, CircleDynamicListRes.ItemsBean.LikesBean item) {
        ImageView mAvatarIv = holder.getView(R.id.avatar_iv);
        ImageHelper.loadAvatar(mAvatarIv,item.getUserAvatar());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_like_img, parent);
    }
}
