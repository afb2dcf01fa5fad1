/*
 * Binds each group of an alliance to a row with avatar, name, group number and a radio image whose
 * selected state follows isSelected. When the item has no avatar URL, the avatar comes from
 * ImageUtil's group conversation avatar, keyed by a conversation id built from getGroupId.
 * Selection is stored on the items, and this adapter only displays it.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupInUnionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

/**
 * 勾选联盟群列表
 */
public class SelectUnionGroupAdapter extends BaseQuickAdapter<MyGroupInUnionRes, QuickViewHolder> {



    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupInUnionRes item) {
        ImageView imgView = holder.getView(R.id.iv_avatar);
        String avatarUrl = item.getGroupAvatar();
        // TextUtils.isEmpty treats null and "" alike, so both take the fallback.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageHelper.loadGroupAvatar(imgView, avatarUrl);
        } else {
            String imGroupId = item.getGroupId();
            // The fallback builds its key from getGroupId, whereas SelectedListAdapter uses
            // getImGroupId for the same lookup.
            ImageHelper.loadGroupAvatar(imgView , ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(imGroupId, true))
            );
        }
        holder.setText(R.id.tv_name,item.getGroupName());
        holder.setText(R.id.tv_group_count,"\u7fa4ID\uff1a" + item.getGroupNo());


        ImageView radioIV = holder.getView(R.id.radio_iv);
        // This is set on every bind, so a recycled row shows the new item's selection, not the old
        // one's.
        radioIV.setSelected(item.isSelected());


    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_select_union_group.
        return new QuickViewHolder(R.layout.item_select_union_group, parent);
    }


}
