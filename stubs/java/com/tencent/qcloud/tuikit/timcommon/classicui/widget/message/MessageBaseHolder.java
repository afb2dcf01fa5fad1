// Stand-in of the chat UI kit (TIMCommon): a chat row holder; the subclass's layout goes into the row's content frame.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import java.util.Date;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** Seconds between two messages above which the later one shows its time. */
    private static final long TIME_GAP = 5 * 60;

    protected OnItemClickListener onItemClickListener;
    /** The chat text size factor the user picked (AdjustFontSizeActivity's "fontSize"). */
    protected float multiple = 1f;
    protected TextView chatTimeText;
    protected FrameLayout msgContentFrame;
    private long previousMessageTime;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        int layout = getVariableLayout();
        if (layout != 0 && msgContentFrame != null) {
            msgContentFrame.removeAllViews();
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Time in seconds of the message shown above this one, 0 for the first row. */
    public void setPreviousMessageTime(long previousMessageTime) {
        this.previousMessageTime = previousMessageTime;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        multiple = SPUtils.getInstance().getFloat("fontSize", 1f);
        if (chatTimeText != null) {
            long time = msg.getMessageTime();
            if (previousMessageTime == 0 || time - previousMessageTime > TIME_GAP) {
                chatTimeText.setVisibility(View.VISIBLE);
                chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(time * 1000)));
            } else {
                chatTimeText.setVisibility(View.GONE);
            }
        }
    }
}
