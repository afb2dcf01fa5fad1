/*
 * Shows the IM SDK's friend groups as named rows whose delete icon is visible only in manage mode;
 * the drag icon is always hidden. It implements DragAndSwipeDataCallback by forwarding moves and
 * removals to the adapter's own list operations, so a drag-and-swipe helper can reorder or drop
 * rows. setManage redraws every row to apply the new mode.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.tencent.imsdk.v2.V2TIMFriendGroup;

public class FriendGroupOperatorAdapterV2 extends BaseQuickAdapter<V2TIMFriendGroup, QuickViewHolder> implements DragAndSwipeDataCallback{



    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, V2TIMFriendGroup v2TIMFriendGroupRes) {
        // The divider is hidden only while the holder has no layout position (-1), and shown
        // otherwise.
        holder.setGone(R.id.view_line,holder.getLayoutPosition()== -1);
        holder.setText(R.id.tv_name, StringUtils.null2Length0(v2TIMFriendGroupRes.getName()));
        holder.setGone(R.id.iv_drag, true);
        if (isManage){
            holder.setGone(R.id.iv_del,false);
        }else {
            holder.setGone(R.id.iv_del,true);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_friend_group_operator,parent);
    }

    private boolean isDrag;

    public boolean isDrag() {
        return isDrag;
    }

    public FriendGroupOperatorAdapterV2() {
        super();
    }


    private boolean isManage;
    public void setManage(boolean manage) {
        isManage = manage;
        notifyDataSetChanged();
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Moves the group in the adapter's data and notifies the list, keeping the data in the
        // order the user dragged.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        removeAt(position);
    }
}
