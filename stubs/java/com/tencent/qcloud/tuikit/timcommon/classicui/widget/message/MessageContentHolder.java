// Stand-in of the chat UI kit (TIMCommon): a chat row with avatar, sender name, bubble and send status.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected LinearLayout msgArea;
    protected LinearLayout rightGroupLayout;
    protected ImageView statusImage;
    protected ProgressBar sendingProgress;
    private boolean selfRow;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgArea = itemView.findViewById(R.id.msg_area);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        selfRow = self;
        rightGroupLayout.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        Glide.with(icon).load(msg.getFaceUrl()).placeholder(R.drawable.core_default_user_icon_light)
                .error(R.drawable.core_default_user_icon_light).into(icon);
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, msg);
            }
        });
        icon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconLongClick(v, msg);
            }
            return true;
        });
        if (msg.isGroup() && !self) {
            usernameText.setVisibility(View.VISIBLE);
            usernameText.setText(msg.getUserDisplayName());
        } else {
            usernameText.setVisibility(View.GONE);
        }
        msgArea.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, msg);
            }
            return true;
        });
        setMsgBg(false);
        sendingProgress.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        layoutVariableViews(msg, position);
    }

    /** white: the plain white card bubble whoever sent it; otherwise the sender's bubble colour. */
    public void setMsgBg(boolean white) {
        if (white) {
            setMessageBubbleBackground(R.drawable.timcommon_bubble_white_bg);
        } else {
            setMessageBubbleBackground(selfRow ? R.drawable.timcommon_bubble_self_bg : R.drawable.timcommon_bubble_other_bg);
        }
    }

    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }
}
