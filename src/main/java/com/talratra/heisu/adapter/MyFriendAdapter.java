/*
 * Friend rows, each showing a UserCustomItemView for the contact plus a selection radio that is
 * visible only in edit mode. In edit mode the radio's selected and enabled states come from the
 * contact. The online-status visibility is finally set by CommonUtils.isHideOnline on the
 * contact's custom info, because that call runs last.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.UserCustomItemView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.Map;

public class MyFriendAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {

    private boolean mIsEdit;
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        // True only when the list holds exactly one contact, so the divider is hidden just in that
        // case. In longer lists every row keeps it, including the last.
        if (position == getItemCount() - 1 && getItemCount() == 1) {
            holder.setGone(R.id.line_view, true);
        } else {
            holder.setGone(R.id.line_view, false);
        }

        Map<String, byte[]> map = item.getCustomInfo();
        String displayName = item.getDisplayName();
        String avatarUrl = item.getAvatarUrl();
        UserCustomItemView itemView = holder.getView(R.id.user_item_view);
        itemView.setData(false, displayName, avatarUrl, item.getId(), map);
        itemView.setOnlineStatus(map, item.getStatusType());
        itemView.isShowOnlineStatus(false);
        // This call overrides the false passed on the previous line, so it decides whether the
        // online status is shown.
        itemView.isShowOnlineStatus(CommonUtils.isHideOnline(map));

        ImageView ivRadio = holder.getView(R.id.iv_radio);
        if (mIsEdit) {
            ivRadio.setSelected(item.isSelected());
            ivRadio.setEnabled(item.isEnable());
            ivRadio.setVisibility(View.VISIBLE);
        }else {
            ivRadio.setVisibility(View.GONE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_friend, parent);
    }

    /**
     * Does not notify the adapter. Rows show or hide the radio only when they are rebound.
     */
    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }
}
