/*
 * Lists group application records, each with the group avatar, name and number, the application
 * message, and a status label chosen from the application status code.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupInUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class HistoryRecordAdapter extends BaseQuickAdapter<MyGroupInUnionRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupInUnionRes item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // The avatar is always derived from the IM group id through its group conversation id,
        // never from a stored URL.
        ImageHelper.loadGroupAvatar(imageView, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getImGroupId(), true)));
        // The group number is inserted into the hei_su_num_ format string.
        holder.setText(R.id.tv_name,item.getGroupName()).setText(R.id.tv_hei_su_num, getContext().getString(R.string.hei_su_num_,item.getGroupNo()));
        // The message follows a fixed label; a null reason prints as the text null because of
        // string concatenation.
        holder.setText(R.id.tv_application_reason, "申请留言："+item.getApplicationReason());
        // Status "1" shows as agreed in blue and "2" as rejected in grey. Other values clear
        // tv_status, which the layout leaves empty.
        if(TextUtils.equals("1",item.getApplicationStatus())){
            holder.setText(R.id.tv_status,"已同意").setTextColor(R.id.tv_status,getContext().getResources().getColor(com.common.R.color.color_2f6df4));
        }else if(TextUtils.equals("2",item.getApplicationStatus())){
            holder.setText(R.id.tv_status,"已拒绝").setTextColor(R.id.tv_status,getContext().getResources().getColor(com.common.R.color.text_gray));
        }else{
            holder.setText(R.id.tv_status,"");
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_history_record, parent);
    }
}
