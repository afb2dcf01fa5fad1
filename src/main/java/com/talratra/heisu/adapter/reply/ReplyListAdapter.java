/*
 * Shows an editable, numbered list of reply entries, each with text and emoji data in a
 * CustomEditText and a delete icon. Deleting removes the item from the adapter's own data list.
 * Text edits are forwarded to the CallBack together with the row's current adapter position.
 */
package com.talratra.heisu.adapter.reply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talratra.heisu.R;
import com.talratra.heisu.data.local.ReplyData;
import com.talratra.heisu.widget.CustomEditText;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ReplyListAdapter extends BaseRecyclerAdapter<ReplyData> {



    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_reply_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ReplyData item) {
        // Labels are 1-based, so the row at position 0 shows "1：".
        holder.text(R.id.position_tv, (position + 1) + "：");
        // 删除按钮
        holder.click(R.id.del_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除后其余条目不会重新绑定，需取当前位置
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION (-1) comes back while the holder is not tied to a live item, and -1
                // is not a valid index into getData().
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // 删除数据
                getData().remove(currentPosition);
                // 通知适配器数据发生了变化
                notifyItemRemoved(currentPosition);
            }

        });
        CustomEditText contentEt = holder.getView(R.id.et_content);
        // 设置文本和表情数据
        contentEt.setContent(item.content, item.data);

        contentEt.setOnContentChangeListener(new CustomEditText.OnContentChangeListener() {

            @Override
            public void onContentChanged(CharSequence charSequence, int start, int before, int count) {
                // The position is read when the text changes rather than at bind time, so it
                // follows the row after earlier rows are deleted. It can be NO_POSITION if the
                // holder has been detached.
                mCallBack.onContentChanged(contentEt, holder.getAdapterPosition(), charSequence, start, before, count);
            }
        });
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    // 监听文本改变事件的接口
    public interface CallBack {

        void onContentChanged(CustomEditText contentEt, int position, CharSequence charSequence, int start, int before, int count);
    }
}
