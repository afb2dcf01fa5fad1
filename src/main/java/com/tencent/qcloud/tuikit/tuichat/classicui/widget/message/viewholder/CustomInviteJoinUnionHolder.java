/*
 * Shows an invitation card with an avatar and a tip sentence built from the inviter's nickname and
 * the target name, and tapping the card posts an InviteJoinUnionEvent carrying the target id,
 * inviter id and inviter nickname. The constructor captures the layout's text sizes once, and each
 * bind rescales the three text views from them by the chat font multiple.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.data.event.InviteJoinUnionEvent;
import com.common.widget.ImageHelper;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteJoinUnionMegBean;

import org.greenrobot.eventbus.EventBus;

public class CustomInviteJoinUnionHolder  extends MessageContentHolder {
    /**
     * Base sizes are read here, right after the views are found, so later binds scale from the
     * inflated layout sizes rather than compounding earlier scaling.
     */
    public CustomInviteJoinUnionHolder(View itemView) {
        super(itemView);

        avatarIv = itemView.findViewById(R.id.avatar_iv);
        titleTv = itemView.findViewById(R.id.title_tv);
        tipsTv = itemView.findViewById(R.id.tips_tv);
        tagTv = itemView.findViewById(R.id.tag_tv);
        itemLayout = itemView.findViewById(R.id.item_layout);
        titleTvBaseSize = titleTv.getTextSize();
        tipsTvBaseSize = tipsTv.getTextSize();
        tagTvBaseSize = tagTv.getTextSize();
    }


    ImageView avatarIv;
    TextView titleTv;
    TextView tipsTv;
    TextView tagTv;

    private float titleTvBaseSize;
    private float tipsTvBaseSize;
    private float tagTvBaseSize;

    View itemLayout;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if(msg instanceof CustomInviteJoinUnionMegBean){


            //获取要展示的文本
            CustomInviteJoinUnionMegBean bean = (CustomInviteJoinUnionMegBean) msg;

            // All values come from the bean's data map; a missing key yields null, which string
            // concatenation renders as the text "null" in the tip.
            String title = bean.getData().get("name");
            String url = bean.getData().get("url");
            String id = bean.getData().get("id");
            String inviteId = bean.getData().get("inviteId");
            String inviteNickname = bean.getData().get("inviteNickname");

            ImageHelper.loadAvatar(avatarIv,url);

            // The nickname and the name are both wrapped in double quotes within the tip text.
            String tips = "\""+inviteNickname+"\"邀请您加入\""+title+"\",进入可查看详情。";

            tipsTv.setText(tips);

            // The listener captures this bind's id, inviteId and inviteNickname, so a rebind
            // replaces it with the new message's values.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new InviteJoinUnionEvent(id,inviteId,inviteNickname));
                }
            });

            //设置字体大小
            float titleTvSize = titleTvBaseSize;
            float tipsTvSize = tipsTvBaseSize;
            float tagTvSize = tagTvBaseSize;
            // Pixel base sizes are turned into sp and multiplied by the chat font multiple.
            titleTv.setTextSize(FontSizeUtils.getInstance().pxToSp(titleTvSize) * multiple);
            tipsTv.setTextSize(FontSizeUtils.getInstance().pxToSp(tipsTvSize) * multiple);
            tagTv.setTextSize(FontSizeUtils.getInstance().pxToSp(tagTvSize) * multiple);


            // The white self-bubble background is applied whichever side sent the message.
            setMessageBubbleBackground(TUIThemeManager.getAttrResId(
                itemView.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.chat_bubble_self_white_bg));



        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_invite_jon_union_layout;
    }
}
