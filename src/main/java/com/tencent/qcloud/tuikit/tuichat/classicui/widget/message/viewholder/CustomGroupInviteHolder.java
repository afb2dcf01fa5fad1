/*
 * Binds a group invitation message by building the invitation sentence from the inviter and group
 * names in the message's string map and loading the group avatar. The message ID is written into
 * that map under "msgId" before anything else is shown. A tap posts an InviteJoinGroupEvent
 * carrying the map on the default EventBus. Content and title sizes are rebuilt each bind from
 * layout sizes kept in the constructor, times the inherited multiple.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.data.event.InviteJoinGroupEvent;
import com.common.widget.ImageHelper;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteMessageBean;

import org.greenrobot.eventbus.EventBus;

public class CustomGroupInviteHolder extends MessageContentHolder {
    ImageView avatarIv;
    TextView contentTv;
    TextView titleTv;
    RelativeLayout itemLayout;
    /**
     * Pixel sizes read once, before any scaling, so repeated binds don't compound the multiplier.
     */
    private final float baseContentTextSize;
    private final float baseTitleTextSize;


    public CustomGroupInviteHolder(View itemView) {
        super(itemView);
        avatarIv = itemView.findViewById(R.id.avatar_iv);
        contentTv = itemView.findViewById(R.id.content_tv);
        titleTv = itemView.findViewById(R.id.title_tv);
        itemLayout = itemView.findViewById(R.id.item_view);
        baseContentTextSize = contentTv.getTextSize();
        baseTitleTextSize = titleTv.getTextSize();
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean bean, final int position) {
        if (!(bean instanceof CustomGroupInviteMessageBean)) {
            return;
        }

        CustomGroupInviteMessageBean inviteMessageBean = (CustomGroupInviteMessageBean) bean;
        String groupName = inviteMessageBean.getData().get("groupName");
        String inviterName = inviteMessageBean.getData().get("inviteName");
        String avatar = inviteMessageBean.getData().get("url");
        String id = inviteMessageBean.getData().get("id");
        // Runs on every bind; binding the same message again writes the same ID under the same
        // key.
        inviteMessageBean.getData().put("msgId",inviteMessageBean.getV2TIMMessage().getMsgID());

        // If get returns null for a name, string concatenation writes it as the text "null".
        String content = inviterName + "邀请你加入群聊\"" + groupName + "\",进入可查看详情";
        contentTv.setText(content);
        ImageHelper.loadAvatar(avatarIv, avatar);
        // A non-empty url from the message is used. Otherwise the avatar is looked up by a
        // conversation ID built from the group id, e.g. id "g1" gives "group_g1".
        if (!TextUtils.isEmpty(avatar)) {
            ImageHelper.loadGroupAvatar(avatarIv, avatar);
        } else {
            String conversationID = "group_" + id;
            String avatarUrl = ImageUtil.getGroupConversationAvatar(conversationID);
            ImageHelper.loadGroupAvatar(avatarIv, avatarUrl);
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is built on tap from getData(), so it sees the map as it stands then.
                EventBus.getDefault().post(new InviteJoinGroupEvent(inviteMessageBean.getData()));
            }
        });

        // Each line scales its own layout size, e.g. 14sp at a multiple of 1.5 becomes 21sp.
        float pxTextSize = baseContentTextSize;
        contentTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTextSize) * multiple);
        float pxTitleTextSize = baseTitleTextSize;
        titleTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTitleTextSize) * multiple);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_group_invite_layout;
    }
}
