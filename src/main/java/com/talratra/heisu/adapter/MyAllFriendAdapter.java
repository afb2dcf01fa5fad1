/*
 * Shows the friend list followed by one extra footer row that shows how many friends there are.
 * getItemCount adds one to the list size and getItemViewType marks the last position as the
 * footer. onCreateViewHolder then picks the layout from that type. Normal rows fill a
 * UserCustomItemView and hide the online status on the logged-in user's own entry.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.UserCustomItemView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;
import java.util.Map;

public class MyAllFriendAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_FOOTER = 1;

    @Override
    protected int getItemCount(List<? extends ContactItemBean> items) {
        // The +1 is the footer. An empty list still gives one row, a footer showing 0.
        return items.size() + 1;
    }

    @Override
    protected int getItemViewType(int position, List<? extends ContactItemBean> list) {
        // For example, 3 contacts give a count of 4, so position 3 is the footer and positions 0
        // to 2 are normal rows.
        int count = getItemCount();
        return (position == count - 1) ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        // The footer position has no backing contact, so item is only used in the normal branch.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_NORMAL) {
            Map<String, byte[]> map = item.getCustomInfo();
            String displayName = item.getDisplayName();
            String avatarUrl = item.getAvatarUrl();
            UserCustomItemView itemView = holder.getView(R.id.user_item_view);
            itemView.setData(false, displayName, avatarUrl, item.getId(), map);
            if (TextUtils.equals(item.getId(), TUILogin.getUserId())){
                itemView.isShowOnlineStatus(false);
            }else {
                itemView.setOnlineStatus(map, item.getStatusType());
            }
        }else if (viewType == TYPE_FOOTER){
            TextView friendCountTv = holder.getView(R.id.friend_count_tv);
            // The footer row is subtracted back out: with 3 contacts the count is 4, and the text
            // becomes "3个好友".
            friendCountTv.setText(getItemCount() -1 + "个好友");
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new QuickViewHolder(R.layout.item_my_friend, parent);
        }else {
            return new QuickViewHolder(R.layout.contact_footer_tv_layout, parent);
        }
    }

    /**
     * Finds the contact with indexOf, which uses equals. Because the footer comes after all
     * contacts, the list index equals the adapter position. A contact not in the list is ignored.
     */
    public void onDataChanged(ContactItemBean data) {
        List<ContactItemBean> items = getItems();
        int position = items.indexOf(data);
        if(position != -1) {
            notifyItemChanged(position);
        }
    }
}
