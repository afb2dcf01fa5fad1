/*
 * Lists conversations to pick from, marking the rows whose conversation is in selectedList. Each
 * bind starts an asynchronous IM SDK request: user info for one-to-one chats, group info for
 * groups. The response fills in the ID line, the vip and premium badges and the name color. A
 * callback may arrive after its view has been recycled for another row. To handle that, bind
 * stores the conversation as a tag on the item view, and each callback returns early unless the
 * tag still holds that same object.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MyConversationListAdapter extends BaseQuickAdapter<V2TIMConversation, QuickViewHolder> {

    /**
     * Checked with contains, so whether a row is marked depends on V2TIMConversation equality.
     * setSelectedDataList stores the caller's list itself, so changes the caller makes show up at
     * the next bind.
     */
    List<V2TIMConversation> selectedList = new ArrayList<>();
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, V2TIMConversation data) {
        String faceUrl = data.getFaceUrl();
        TextView nameTv = holder.getView(R.id.name_tv);
        ImageView avatarIv = holder.getView(R.id.avatar_iv);
        ImageView radioIv = holder.getView(R.id.radio_iv);
        nameTv.setText(data.getShowName());
        if (selectedList.contains(data)) {
            radioIv.setSelected(true);
        } else {
            radioIv.setSelected(false);
        }

        // The id R.id.hs_tv is used as the tag key. The tag is set before the requests start so
        // the callbacks can compare against it.
        holder.itemView.setTag(R.id.hs_tv, data);
        //会话类型（1:单聊 2:群组）
        if (data.getType() == V2TIMConversation.V2TIM_C2C) {
            String userId = data.getUserID();
            if (!TextUtils.isEmpty(faceUrl)) {
                ImageHelper.loadAvatar(avatarIv, faceUrl);
            } else {
                // Fallback avatar for a one-to-one chat: the conversation id is built with the
                // group flag set to false.
                String conversationId = TUIGroupUtils.getConversationIdByUserId(userId, false);
                ImageHelper.loadAvatar(avatarIv, ImageUtil.getGroupConversationAvatar(conversationId));
            }
            // Asks for exactly one user, so only the first result is read.
            List<String> userIds = Arrays.asList(userId);
            V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                // On error those views are cleared.
                @Override
                public void onError(int code, String desc) {
                    if (holder.itemView.getTag(R.id.hs_tv) != data) return;
                    holder.setGone(R.id.vip_iv, true);
                    holder.setGone(R.id.liang_iv, true);
                    holder.setText(R.id.hs_tv, "");
                    // Restores the default name color, the same one onSuccess uses for non-premium
                    // users.
                    nameTv.setTextColor(Color.parseColor("#1c1c1c"));
                }

                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    if (holder.itemView.getTag(R.id.hs_tv) != data) return;
                    // An empty result list changes nothing in the row.
                    if (!v2TIMUserFullInfos.isEmpty()) {
                        V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                        Map<String, byte[]> customMap = info.getCustomInfo();
                        boolean isVip = CommonUtils.isUserVip(customMap);
                        boolean isPremium = CommonUtils.isUserPremium(customMap);
                        holder.setGone(R.id.vip_iv, !isVip);
                        holder.setGone(R.id.liang_iv, !isPremium);
                        String hsId = CommonUtils.getHsNo(customMap);
                        holder.setText(R.id.hs_tv, "黑速ID：" + hsId);
                        if (isPremium) {
                            nameTv.setTextColor(Color.parseColor("#f95151"));
                        } else {
                            nameTv.setTextColor(Color.parseColor("#1c1c1c"));
                        }
                    }
                }
            });
        } else {
            String groupId = data.getGroupID();
            if (!TextUtils.isEmpty(faceUrl)) {
                ImageHelper.loadGroupAvatar(avatarIv, faceUrl);
            } else {
                String conversationId = TUIGroupUtils.getConversationIdByUserId(groupId, true);
                ImageHelper.loadGroupAvatar(avatarIv, ImageUtil.getGroupConversationAvatar(conversationId));
            }
            List<String> groupIds = Arrays.asList(groupId);
            // Groups likewise issue one info request per bind. This branch always hides vip_iv.
            holder.setGone(R.id.vip_iv, true);
            V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    // Same stale-view guard as in the one-to-one branch, compared by reference.
                    if (holder.itemView.getTag(R.id.hs_tv) != data) return;
                    if (v2TIMGroupInfoResults != null && !v2TIMGroupInfoResults.isEmpty()) {
                        V2TIMGroupInfo groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                        boolean isPremium = CommonUtils.isGroupPremium(groupInfo.getCustomInfo());
                        holder.setGone(R.id.liang_iv, !isPremium);
                        String hsId = CommonUtils.getGroupHsNo(groupInfo.getCustomInfo());
                        holder.setText(R.id.hs_tv, "群ID：" + hsId);
                        if (isPremium) {
                            nameTv.setTextColor(Color.parseColor("#f95151"));
                        } else {
                            nameTv.setTextColor(Color.parseColor("#1c1c1c"));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_select_conversation, parent);
    }

    /**
     * Does not notify the adapter. The caller must refresh the rows for the radio marks to update.
     */
    public void setSelectedDataList(List<V2TIMConversation> dataList) {
        this.selectedList = dataList;
    }
}
