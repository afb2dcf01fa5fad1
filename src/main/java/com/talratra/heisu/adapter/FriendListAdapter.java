/*
 * Binds each friend's ContactItemBean to a row: name, avatar, id and custom info go to the user
 * item view, a radio reflects the selected and enable flags in edit mode, and an optional ordinal
 * shows the row's place. Online status is applied but its indicator is hidden. onDataChanged
 * redraws a single friend's row, and showNumber redraws all rows.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.UserCustomItemView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.Map;

/**
 * 我的好友Adapter
 */
public class FriendListAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {


    private boolean mIsEdit;

    boolean isShowNum=false;
    public void showNumber(boolean isShow){
        isShowNum=isShow;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, ContactItemBean contactItemBean) {
        Map customInfo = contactItemBean.getCustomInfo();
        String displayName = contactItemBean.getDisplayName();
        String faceUrl = contactItemBean.getAvatarUrl();
        UserCustomItemView userCustomItemView = holder.getView(R.id.user_item_view);
        userCustomItemView.setData(false, displayName, faceUrl, contactItemBean.getId(), customInfo);
        userCustomItemView.setOnlineStatus(customInfo, contactItemBean.getStatusType());
        // The status is set from custom info and status type first, then the indicator is turned
        // off for this list.
        userCustomItemView.isShowOnlineStatus(false);

        ImageView selectIv = holder.getView(R.id.iv_radio);
        selectIv.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        selectIv.setSelected(contactItemBean.isSelected());
        // A disabled bean keeps its radio visible in edit mode but in the disabled state, next to
        // its selected mark.
        selectIv.setEnabled(contactItemBean.isEnable());

        TextView selectNumTv = holder.getView(R.id.position_tv);
        if (isShowNum){
            selectNumTv.setVisibility(View.VISIBLE);
            // The number is 1-based, so the first row shows "1".
            selectNumTv.setText((position + 1)+"");
        }else {
            selectNumTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_friend,parent);
    }

    public void onDataChanged(ContactItemBean contactItemBean) {

        // Finds the row by the list's equality; a bean not in the list gives -1 and nothing is
        // redrawn.
        int position = getItems().indexOf(contactItemBean);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Does not notify, so the radio visibility changes only for rows bound afterwards.
     */
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }
}
