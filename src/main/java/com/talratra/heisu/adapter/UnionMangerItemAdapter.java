/*
 * Shows union manager entries with avatar, nickname and number text, inside a swipe menu whose
 * swiping is enabled only while the adapter is in edit mode. The edit flag is read only at bind
 * time, so after setEdit the caller has to rebind visible rows before they pick it up.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.ManagerRes;
import com.common.widget.ImageHelper;
import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public class UnionMangerItemAdapter  extends BaseQuickAdapter<ManagerRes, QuickViewHolder> {

    private boolean isEdit;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ManagerRes item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);

        ImageHelper.loadAvatar(imageView, item.getAvatar());

        holder.setText(R.id.tv_name, item.getNickName());
        // hei_su_num_ is a format string resource, and the item's number fills its placeholder.
        holder.setText(R.id.tv_hei_su_num, getContext().getString(R.string.hei_su_num_, item.getHsNo()));
        SwipeMenuLayout layout = holder.getView(R.id.layout_swipe_menu);
        // This is applied on every bind so a recycled row never keeps a stale swipe setting from
        // another item or mode.
        layout.setSwipeEnable(isEdit);
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_union_manager_item, parent);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
