/*
 * Binds union rows with an avatar, name and "联盟ID" number, and forwards a click on item_layout to
 * its own OnItemClickListener. The callback also receives the type fixed at construction. This
 * listener is separate from the base adapter's item click listener, so callers must use this
 * setter to receive clicks.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class MyGroupUnionAdapter2 extends BaseQuickAdapter<MyGroupUnionRes, QuickViewHolder> {

    /**
     * Callback receiving the clicked union and the adapter's type, which lets one handler serve
     * sections of different kinds.
     */
    public interface OnItemClickListener {
        void onClickItem(MyGroupUnionRes bean, int type);
    }

    /**
     * Set once in the constructor and passed unchanged to every click.
     */
    int type;

    public MyGroupUnionAdapter2(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupUnionRes item) {
        ImageHelper.loadGroupAvatar((ImageView) holder.getView(R.id.iv_avatar), item.getAllianceAvatar());
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getAllianceName()));
        holder.setText(R.id.tv_hei_su_num, "联盟ID：" + item.getAllianceNo());
        // The listener is read at click time, so it can be set after submitList. When it is null,
        // the click is ignored.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItem(item, type);
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_group_union, parent);
    }

    /**
     * Holds a single listener, so each call to the setter replaces the previous one.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
