/*
 * Lists groups awaiting processing, each with an avatar from the group IM id, its name, its
 * formatted group number and the applicant's message after "申请留言：". In edit mode every row shows a
 * radio indicator that mirrors the item's own selection flag; outside edit mode the indicator is
 * hidden. setEdit only stores the flag, so rows change only after they are rebound.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupInUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

/**
 * 待处理的群列表
 */
public class WaitProcessAdapter extends BaseQuickAdapter<MyGroupInUnionRes,QuickViewHolder> {

    private boolean isEdit;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupInUnionRes myGroupInUnionRes) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // 设置群头像
        ImageHelper.loadGroupAvatar(imageView,ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(myGroupInUnionRes.getImGroupId(), true)));
        holder.setText(R.id.tv_name, myGroupInUnionRes.getGroupName());
        // hei_su_num_ is a format string resource, and the group number fills its placeholder.
        holder.setText(R.id.tv_hei_su_num, getContext().getString(R.string.hei_su_num_, myGroupInUnionRes.getGroupNo()));

        holder.setText(R.id.tv_application_reason, "申请留言：" + myGroupInUnionRes.getApplicationReason());
        // The radio is gone whenever the adapter is not in edit mode, whatever the item's
        // selection flag is.
        holder.setGone(R.id.iv_radio, !isEdit);
        // Selection lives on the item through isSel rather than in the adapter, so it follows the
        // data through recycling; changing it elsewhere needs a row refresh to show.
        holder.setSelected(R.id.iv_radio, myGroupInUnionRes.isSel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_wait_process, parent);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
