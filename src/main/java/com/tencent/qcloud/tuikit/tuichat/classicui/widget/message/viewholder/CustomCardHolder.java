/*
 * Binds a contact card for a user or a group from the message's string map, setting a label and ID
 * line by card type, loading an avatar and showing the name. A tap posts a FindGroupOrUserEvent
 * with the type and id on the default EventBus. The shared isLongClick flag makes the tap that
 * ends a long press post nothing. Text sizes are rebuilt from layout sizes captured at
 * construction, times the inherited multiple, and setMsgBg(true) runs at the end of every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.data.event.FindGroupOrUserEvent;
import com.common.widget.ImageHelper;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;

import org.greenrobot.eventbus.EventBus;

public class CustomCardHolder extends MessageContentHolder {
    LinearLayout itemLayout;
    ImageView avatarIv;
    TextView nameTv;
    TextView typeTv;
    TextView hsTv;
    /**
     * Set by the long-click listener and cleared by the next click, so the first click after a
     * long press is swallowed instead of posting an event.
     */
    boolean isLongClick = false;
    /**
     * Pixel sizes read before any scaling, so repeated binds don't compound the multiplier.
     */
    private float baseNameSize;
    private float baseTypeSize;
    private float baseHsSize;

    public CustomCardHolder(View itemView) {
        super(itemView);
        avatarIv = itemView.findViewById(R.id.avatar_iv);
        nameTv = itemView.findViewById(R.id.name_tv);
        typeTv = itemView.findViewById(R.id.card_type_tv);
        hsTv = itemView.findViewById(R.id.hs_tv);
        itemLayout = itemView.findViewById(R.id.item_view);
        baseNameSize = nameTv.getTextSize();
        baseTypeSize = typeTv.getTextSize();
        baseHsSize = hsTv.getTextSize();
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean bean, final int position) {
        if (!(bean instanceof CustomCardMessageBean)) {
            return;
        }
        CustomCardMessageBean customCardMessageBean = (CustomCardMessageBean) bean;
        String name = customCardMessageBean.getData().get("name");
        String type = customCardMessageBean.getData().get("type"); //1好友名片 2群名片
        String url = customCardMessageBean.getData().get("url");
        String serviceId = customCardMessageBean.getData().get("serviceId");
        String imId = customCardMessageBean.getData().get("id");
        String hsNo = customCardMessageBean.getData().get("hsNo");


        // type must be a numeric string, since a missing or non-numeric value makes parseInt
        // throw. Any number other than 1 or 2 falls to default and leaves typeTv and hsTv holding
        // whatever text they had, which on a recycled holder belongs to an earlier card.
        switch (Integer.parseInt(type)) {
            case 1:
                typeTv.setText("好友名片");
                hsTv.setText("黑速ID：" + hsNo);
                break;
            case 2:
                typeTv.setText("群名片");
                hsTv.setText("群ID：" + hsNo);
                break;
            default:
                break;
        }

        // A non-empty url from the card wins. Otherwise a conversation ID is built from type and
        // id: type "1" with id "abc" gives "c2c_abc", and any other type gives "group_abc". Type 1
        // is then loaded as a person's avatar and others as a group avatar.
        if (!TextUtils.isEmpty(url)) {
            ImageHelper.loadAvatar(avatarIv, url);
        } else {
            String conversationID = (TextUtils.equals(type, "1") ? "c2c_" : "group_") + imId;
            String avatarUrl = ImageUtil.getGroupConversationAvatar(conversationID);
            if (Integer.parseInt(type) == 1) {
                ImageHelper.loadAvatar(avatarIv, avatarUrl);
            } else {
                ImageHelper.loadGroupAvatar(avatarIv, avatarUrl);
            }
        }
        nameTv.setText(name);
        // Both listeners are replaced on every bind, and this one captures the type and imId of
        // the current card.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLongClick) {
                    isLongClick = false;
                    return;
                }
                // type is parsed again here, so the same numeric-string rule applies when the tap
                // happens.
                EventBus.getDefault().post(new FindGroupOrUserEvent(Integer.parseInt(type), imId));
            }
        });
        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isLongClick = true;
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(view, bean);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        // Each line takes its own layout size, read once in the constructor, times multiple.
        float pxTextSize = baseNameSize;
        float pxTypeSize = baseTypeSize;
        float pxHSTextSize = baseHsSize;
        nameTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTextSize) * multiple);
        typeTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTypeSize) * multiple);
        hsTv.setTextSize(FontSizeUtils.getInstance().pxToSp(pxHSTextSize) * multiple);
        setMsgBg(true);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_card_layout;
    }
}
