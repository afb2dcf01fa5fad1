/*
 * Binds member tiles that show an avatar and a display name. The two ids "add" and "del" mark
 * action tiles: these show a local drawable in the second image view and hide the first. All other
 * items show a loaded avatar in the first view, with a fallback derived from the item id.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyMemberAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {

    /**
     * Compared against each item's id, so a member whose real id equals either string is drawn as
     * an action tile.
     */
    public static final String ADD = "add";
    public static final String DEL = "del";

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        RadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        RadiusImageView ivAvatar2 = holder.getView(R.id.iv_avatar2);
        // Action tile: the drawable from getAvatarResID goes into ivAvatar2 and ivAvatar is
        // hidden. ivAvatar is still given the URL load.
        if (TextUtils.equals(ADD, item.getId()) || TextUtils.equals(DEL, item.getId())) {
            ivAvatar2.setImageResource(item.getAvatarResID());
            ivAvatar.setVisibility(View.GONE);
            ivAvatar2.setVisibility(View.VISIBLE);
            ImageHelper.loadAvatar(ivAvatar, item.getAvatarUrl());
        } else {
            // For a normal item, ivAvatar receives two loads: loadAvatar with the URL, then
            // loadGroupAvatar with the URL or, if it is empty, an image built from the
            // conversation id for this id and its isGroup flag.
            ImageHelper.loadAvatar(ivAvatar, item.getAvatarUrl());
            ivAvatar.setVisibility(View.VISIBLE);
            ivAvatar2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                ImageHelper.loadGroupAvatar(ivAvatar, item.getAvatarUrl());
            } else {
                ImageHelper.loadGroupAvatar(ivAvatar, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getId(), item.isGroup())));
            }
        }
        // Set for both kinds of tile. The name is passed without the null-to-empty conversion the
        // other adapters use.
        holder.setText(R.id.tv_name, item.getDisplayName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_member, parent);
    }

}
