/*
 * Displays an ordered list of grouping names whose delete, drag and edit controls appear only in
 * drag mode. Through DragAndSwipeDataCallback, drag and swipe gestures move or remove entries in
 * the adapter's own list.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

public class ChatGroupingMgAdapter extends BaseQuickAdapter<String, QuickViewHolder> implements DragAndSwipeDataCallback {
    private boolean isDrag;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String data) {

        holder.setGone(R.id.view_line, holder.getLayoutPosition() == -1);
        holder.setText(R.id.tv_name, StringUtils.null2Length0(data));

        // In drag mode all three controls are shown, except on the row named 免打扰. That row keeps
        // its drag handle but hides delete and edit, so it can be reordered but not renamed or
        // removed.
        if (isDrag) {
            holder.setGone(R.id.iv_del, false);
            holder.setGone(R.id.iv_drag, false);
            holder.setGone(R.id.iv_edit, false);
            if (data.equals("免打扰")) {
                holder.setGone(R.id.iv_del, true);
                holder.setGone(R.id.iv_edit, true);
            }
        } else {
            holder.setGone(R.id.iv_del, true);
            holder.setGone(R.id.iv_drag, true);
            holder.setGone(R.id.iv_edit, true);

        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_friend_group_operator, parent);
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        removeAt(position);
    }

    public boolean isDrag() {
        return isDrag;
    }

    /**
     * Only stores the flag without notifying, so the controls change only after the caller
     * refreshes the rows.
     */
    public void setDrag(boolean drag) {
        isDrag = drag;
    }


}
