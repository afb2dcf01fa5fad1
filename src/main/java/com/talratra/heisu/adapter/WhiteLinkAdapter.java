package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

/**
 * 白名单链接列表适配器
 * 该适配器用于展示白名单中的链接
 */
public class WhiteLinkAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * 创建ViewHolder
     * @param context 上下文环境
     * @param parent 父容器
     * @param viewType 视图类型
     * @return QuickViewHolder 返回创建的ViewHolder实例
     */
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_white_link, parent);
    }

    /**
     * 绑定数据到ViewHolder
     * @param holder ViewHolder实例
     * @param position 数据位置索引
     * @param item 当前数据项
     */
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // 获取布局控件
        TextView linkTv = holder.getView(R.id.tv_link);
        // The badge is the 1-based position, so position 0 shows "1". Numbers are fixed at bind
        // time, so rows after an insert or removal need rebinding.
        TextView iconNumberTv = holder.getView(R.id.iv_number);

        // 设置数字角标
        iconNumberTv.setText(String.valueOf(position + 1));
        // 设置链接地址
        linkTv.setText(item);
    }
}
