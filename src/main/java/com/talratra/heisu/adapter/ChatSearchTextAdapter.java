/*
 * Binds text-message search results, showing the sender's avatar, display name, send time and
 * message text with the current search term styled in a fixed color. The term is held in the
 * adapter. setSearch only stores it, so rows already bound keep their old styling until they are
 * bound again.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.util.Date;

public class ChatSearchTextAdapter extends BaseQuickAdapter<TUIMessageBean, QuickViewHolder> {


    /**
     * The search term passed to CommonUtils.modifyColor on every bind. It is null until setSearch
     * is called.
     */
    private String mSearch;


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TUIMessageBean item) {
        // Every item is cast to TextMessageBean, so the list must hold only text messages; any
        // other subtype throws ClassCastException here.
        TextMessageBean messageBean = (TextMessageBean) item;
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        ImageHelper.loadAvatar(iv_avatar, messageBean.getFaceUrl());
        holder.setText(R.id.tv_name, messageBean.getUserDisplayName());
        // The message time is multiplied by 1000L because Date takes milliseconds, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000, and the long literal keeps the product a long.
        holder.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(messageBean.getMessageTime()*1000L)));

        TextView tv_content = holder.getView(R.id.tv_content);
        // The color is resolved from the adapter's context on each bind and passed with the full
        // text and the term.
        CommonUtils.modifyColor(tv_content, messageBean.getText(), mSearch, getContext().getResources().getColor(com.common.R.color.color_2f6df4));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_chat_search_text, parent);
    }


    public String getSearch() {
        return mSearch;
    }

    public void setSearch(String search) {
        this.mSearch = search;
    }
}
