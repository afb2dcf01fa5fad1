/*
 * Shows image and video search results grouped under time headings. Each group hosts a nested
 * ChatSearchImgVideoInAdapter in a four-column grid, rebuilt on every bind. Tapping an item opens
 * the one-to-one chat when a user id was given, otherwise the group chat, carrying the tapped
 * message.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.data.response.MyTUIMessageBeanGroup;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.xuexiang.xui.utils.WidgetUtils;

public class ChatSearchImgVideoAdapter extends BaseQuickAdapter<MyTUIMessageBeanGroup, QuickViewHolder> {

    /**
     * Picks the chat to open: a non-empty user id wins over the group id.
     */
    private String mUserId;
    private String mGroupId;

    public ChatSearchImgVideoAdapter(String userId, String groupId) {
        mUserId = userId;
        mGroupId = groupId;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyTUIMessageBeanGroup data) {
        holder.setText(R.id.tv_time, data.getTime());

        RecyclerView recyclerView = holder.getView(R.id.rv_data);
        // Four columns per row, so a group of nine media items takes three rows.
        WidgetUtils.initGridRecyclerView(recyclerView, 4);
        // A new nested adapter and grid are set on every bind, so recycled holders never keep
        // another group's items.
        ChatSearchImgVideoInAdapter inAdapter = new ChatSearchImgVideoInAdapter();
        recyclerView.setAdapter(inAdapter);

        inAdapter.setOnItemClickListener((adapter, view, position1) -> {
            V2TIMMessage v2TIMMessage = adapter.getItem(position1).getV2TIMMessage();
            // A null or empty mUserId falls through to the group chat with mGroupId, so one of the
            // two must be set.
            if (!TextUtils.isEmpty(mUserId)) {
                AppUtil.startChatActivityByFriend(getContext(), mUserId, v2TIMMessage);
            } else {
                AppUtil.startGroupChatActivityByFriend(getContext(), mGroupId, v2TIMMessage);
            }
        });

        // The listener is attached before the group's messages are submitted, so each thumbnail
        // responds to taps from its first display.
        inAdapter.submitList(data.getTuiMessageBeans());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_chat_search_img_video, parent);
    }
}
