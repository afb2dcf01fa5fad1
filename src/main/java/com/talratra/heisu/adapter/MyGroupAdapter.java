/*
 * Binds one group row per ContactItemBean, filling in the avatar, name, premium marker, union
 * label and icon, speaker icon, group number and a radio button. Most of the markers are read from
 * the item's custom info through CommonUtils. The adapter keeps no selection of its own. It reads
 * the host activity's fields (mSelContactItemBean, hasSelId, selMap) during each bind. Rows
 * therefore show a new selection only after those fields change and the list is bound again, as
 * MyGroupOutAdapter does with notifyDataSetChanged.
 */
package com.talratra.heisu.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.AddConversationSelActivity;
import com.talratra.heisu.ui.activity.SelMulGroupActivity;
import com.talratra.heisu.ui.activity.SelSingleGroupActivity;
import com.talratra.heisu.ui.activity.union.SelMyGroupJoinUnionActivity;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class MyGroupAdapter extends BaseQuickAdapter<ContactItemBean, QuickViewHolder> {

    /**
     * Fixed at construction; it only decides whether the radio is shown, while its selected and
     * enabled state is still set below.
     */
    private boolean mIsEdit;

    public MyGroupAdapter(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ContactItemBean item) {
        ImageView avatarImg = holder.getView(R.id.iv_avatar);
        // With no avatar URL, the fallback image comes from a conversation id built from the item
        // id with the group flag forced to true.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            ImageHelper.loadGroupAvatar(avatarImg, item.getAvatarUrl());
        } else {
            ImageHelper.loadGroupAvatar(avatarImg, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(item.getId(), true)));
        }
        // Only the last row hides its divider, so with 3 items only position 2 hides it. Both
        // branches set the state explicitly because recycled holders keep their old visibility.
        if (position == getItemCount() - 1) {
            holder.setGone(R.id.line_view, true);
        } else {
            holder.setGone(R.id.line_view, false);
        }
        TextView nameTv = holder.getView(R.id.group_name_tv);
        nameTv.setText(StringUtils.null2Length0(item.getDisplayName()));
        // Premium groups show the marker icon and a red name, and all others get the dark color.
        if (CommonUtils.isGroupPremium(item.getCustomInfo())) {
            holder.setGone(R.id.liang_icon, false);
            nameTv.setTextColor(Color.parseColor("#FD0909"));
        } else {
            holder.setGone(R.id.liang_icon, true);
            nameTv.setTextColor(Color.parseColor("#01112A"));
        }
        String groupUnionName = CommonUtils.getGroupUnionName(item.getCustomInfo());
        String groupUnionID = CommonUtils.getGroupUnionID(item.getCustomInfo());
        // The union name and the union ID are checked separately, so a group with an ID but no
        // name shows the icon without the label.
        if (TextUtils.isEmpty(groupUnionName)) {
            holder.setGone(R.id.union_name_tv, true);
        } else {
            holder.setText(R.id.union_name_tv, "联盟：" + groupUnionName);
            holder.setGone(R.id.union_name_tv, false);
        }
        if (TextUtils.isEmpty(groupUnionID)) {
            holder.setGone(R.id.union_iv, true);
        } else {
            holder.setGone(R.id.union_iv, false);
        }
        if (CommonUtils.isSpeakerGroup(item.getCustomInfo())) {
            holder.setGone(R.id.speaker_group_iv, false);
        } else {
            holder.setGone(R.id.speaker_group_iv, true);
        }
        // The number is shown as parsed, with no empty check, unlike the union name above.
        String groupHsNo = CommonUtils.getGroupHsNo(item.getCustomInfo());
        holder.setText(R.id.group_id_tv, "群ID：" + groupHsNo);
        holder.setGone(R.id.iv_radio, !mIsEdit);
        // The context is cast to Activity, so binding under a non-Activity context throws
        // ClassCastException.
        Activity mActivity = (Activity) getContext();
        if (mActivity instanceof SelSingleGroupActivity) {
            SelSingleGroupActivity activity = (SelSingleGroupActivity) mActivity;
            // Single choice: a row is selected only when its id equals the stored bean's id, so
            // with no stored bean nothing is selected.
            if (activity.mSelContactItemBean != null && TextUtils.equals(activity.mSelContactItemBean.getId(), item.getId())) {
                holder.setSelected(R.id.iv_radio, true);
            } else {
                holder.setSelected(R.id.iv_radio, false);
            }
        } else if (mActivity instanceof SelMulGroupActivity) {
            SelMulGroupActivity activity = (SelMulGroupActivity) mActivity;
            // Ids in hasSelId get a disabled radio, and any other row shows as selected exactly
            // when its id is a key of selMap.
            if (activity.hasSelId.contains(item.getId())) {
                holder.setEnabled(R.id.iv_radio, false);
            } else {
                holder.setEnabled(R.id.iv_radio, true);
                if (activity.selMap.containsKey(item.getId())) {
                    holder.setSelected(R.id.iv_radio, true);
                } else {
                    holder.setSelected(R.id.iv_radio, false);
                }
            }
        } else if (mActivity instanceof SelMyGroupJoinUnionActivity) {
            SelMyGroupJoinUnionActivity activity = (SelMyGroupJoinUnionActivity) mActivity;
            // When joining a union, groups that already carry a union name are disabled, and the
            // rest follow selMap.
            if (!TextUtils.isEmpty(groupUnionName)) {
                holder.setEnabled(R.id.iv_radio, false);
            } else {
                holder.setEnabled(R.id.iv_radio, true);
                if (activity.selMap.containsKey(item.getId())) {
                    holder.setSelected(R.id.iv_radio, true);
                } else {
                    holder.setSelected(R.id.iv_radio, false);
                }
            }
        } else if (mActivity instanceof AddConversationSelActivity) {
            AddConversationSelActivity activity = (AddConversationSelActivity) mActivity;
            // Same rule as the multi-select host: ids in hasSelId are disabled, otherwise the
            // selection comes from selMap.
            if (activity.hasSelId.contains(item.getId())) {
                holder.setEnabled(R.id.iv_radio, false);
            } else {
                holder.setEnabled(R.id.iv_radio, true);
                if (activity.selMap.containsKey(item.getId())) {
                    holder.setSelected(R.id.iv_radio, true);
                } else {
                    holder.setSelected(R.id.iv_radio, false);
                }
            }
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_group, parent);
    }
}
