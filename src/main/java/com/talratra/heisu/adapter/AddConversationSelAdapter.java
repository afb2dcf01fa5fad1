/*
 * Binds one selectable row per conversation, showing its icon and shown name. The radio image's
 * selected state is read back on every bind from the hosting activity's selMap. The adapter keeps
 * no selection of its own, so a toggle only shows once selMap in the activity has been updated and
 * the row rebound.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.AddConversationSelActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class AddConversationSelAdapter extends BaseQuickAdapter<ConversationInfo, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ConversationInfo conversationInfo) {
        ConversationIconView iconView = holder.getView(R.id.conversation_icon);
        iconView.setConversation(conversationInfo);
        // The corner radius is given in dp and converted to pixels, so the rounding looks the same
        // on every screen density.
        iconView.setRadius(ConvertUtils.dp2px(7));
        holder.setText(R.id.tv_name, conversationInfo.getShowName());

        ImageView view = holder.getView(R.id.iv_radio);

        // getContext() is cast to AddConversationSelActivity, so this adapter can only be attached
        // inside that activity; any other host throws ClassCastException on the first bind.
        AddConversationSelActivity mContext = (AddConversationSelActivity) getContext();
        // selMap is keyed by contact-item id, not by conversation id, so the conversation id is
        // converted first, with isGroup passed along to the converter.
        String contactItemBeanIdByConversationId = TUIGroupUtils.getContactItemBeanIdByConversationId(conversationInfo.getConversationId(), conversationInfo.isGroup());
        if (mContext.selMap.containsKey(contactItemBeanIdByConversationId)) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_add_conversation_sel, parent);
    }
}
