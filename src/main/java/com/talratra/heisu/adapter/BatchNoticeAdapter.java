/*
 * Lists sent notices, each with its item count, creation time and a target label. The icon and the
 * label are chosen by the type fixed in the constructor for the whole list.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.NotificationsRes;
import com.talratra.heisu.R;

public class BatchNoticeAdapter extends BaseQuickAdapter<NotificationsRes, QuickViewHolder> {

    int type;

    public BatchNoticeAdapter(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, NotificationsRes notificationsRes) {
        ImageView tagIv = holder.getView(R.id.tag_iv);
        // The count is shown as a sentence, for example 4 items gives 内容：4条.
        holder.setText(R.id.tv_content, "内容：" + notificationsRes.getContentNum() + "条");

        holder.setText(R.id.tv_time, notificationsRes.getCreateTime());

        if (type == 1) {
            tagIv.setImageResource(com.common.R.mipmap.group_icon);
            holder.setText(R.id.tv_all, "@所有人");
        } else {
            tagIv.setImageResource(com.common.R.mipmap.union_icon);
            // An allGroup value of 1 shows 所有群. Anything else counts the listed group ids, for
            // example three ids give 3个群, so getImGroupIds must not be null on that path.
            if (notificationsRes.getAllGroup() == 1) {
                holder.setText(R.id.tv_all, "所有群");
            } else {
                holder.setText(R.id.tv_all, notificationsRes.getImGroupIds().size() + "个群");
            }
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_batch_notice, parent);
    }
}
