/*
 * Lists the union groups the user has joined. Each row shows the group name, the group number and
 * an avatar, plus an exit button that passes the row to the registered OnItemClickListener. When a
 * row has no image URL, the avatar falls back to a group conversation avatar derived from the
 * group number. The string given to speakerGroupList decides which rows show the speaker icon, so
 * set it before the list binds, or refresh the list after setting it.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.JoinedUnionGroupRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

public class JoinedUnionGroupAdapter extends BaseQuickAdapter<JoinedUnionGroupRes, QuickViewHolder> {

    private OnItemClickListener listener;
    /**
     * Starts empty, so no row shows the speaker icon until speakerGroupList is called. If it is
     * set to null, speaker_group_iv keeps whatever state it was last bound with.
     */
    String speakerGroup = "";

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, JoinedUnionGroupRes data) {
        holder.setText(R.id.group_name, StringUtils.null2Length0(data.getGroupName()));
        // null2Length0 turns a null group number into an empty string, so the label never reads
        // "null".
        holder.setText(R.id.group_id, "群ID：" + StringUtils.null2Length0(data.getGroupNo()));
        ImageView avatar = holder.getView(R.id.iv_avatar);
        String faceUrl = data.getGroupImage();
        if (TextUtils.isEmpty(faceUrl)) {
            // Fallback avatar: the conversation id is built from the group number with the group
            // flag set to true.
            String conversationId = TUIGroupUtils.getConversationIdByUserId(data.getGroupNo(), true);
            ImageHelper.loadGroupAvatar(avatar, ImageUtil.getGroupConversationAvatar(conversationId));
        } else {
            ImageHelper.loadGroupAvatar(avatar, faceUrl);
        }

        // The listener is read when the button is clicked, not at bind time, so a listener set
        // after binding still receives clicks.
        holder.getView(R.id.exit_btn).setOnClickListener(v -> {
            if (listener != null) listener.onClickExit(data);
        });

        if (speakerGroup != null) {
            // This is plain substring containment on the whole string. For example, with
            // speakerGroup "a1,b22", a row whose id is "b2" also counts as a speaker group.
            boolean speak = speakerGroup.contains(data.getImGroupId());
            if (speak) {
                holder.setGone(R.id.speaker_group_iv, false);
            } else {
                holder.setGone(R.id.speaker_group_iv, true);
            }
        }


    }

    /**
     * Only stores the string. Rows already on screen change only after the adapter is notified.
     */
    public void speakerGroupList(String speakerGroup) {
        this.speakerGroup = speakerGroup;

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_joined_union_group, parent);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClickExit(JoinedUnionGroupRes data);
    }
}
