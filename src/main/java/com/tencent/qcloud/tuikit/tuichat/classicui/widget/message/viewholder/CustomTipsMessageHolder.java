/*
 * Shows one-line tip messages in the chat: after the base layout runs, the text is chosen by the
 * bean's message type. Type 2 instead shows a fixed prompt whose friend-request phrase is a blue,
 * underline-free link that starts the add-friend screen through TUICore with the target user id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean;

public class CustomTipsMessageHolder extends MessageBaseHolder {

    public static final String TAG = CustomTipsMessageHolder.class.getSimpleName();

    public CustomTipsMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.chat_tips_tv);
    }

    private TextView textView;

    @Override
    public int getVariableLayout() {
        return R.layout.custom_tips_message;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // Base layout runs first, before the tip text is set.
        super.layoutViews(msg, position);

        // Defaults to empty so that non-tip messages or unknown types clear text left over from a
        // recycled holder.
        String tipsText = "";

        if (msg instanceof CustomTipsMessageBean) {
            CustomTipsMessageBean customTipsMessageBean = (CustomTipsMessageBean) msg;
            int type = customTipsMessageBean.getMsgType();

            if (type == 1) {
                tipsText = customTipsMessageBean.getText();
            } else if (type == 2) {
                // Returns early so the later setText does not overwrite the clickable span with
                // plain text.
                setColorClickableText(textView, "消息发送失败,请先添加对方为好友", "添加对方为好友",
                        customTipsMessageBean.getTipsEntity().targetUserId);
                return;
            } else if (type == 3) {
                tipsText = customTipsMessageBean.getText();
            } else if (type == 4) {
                tipsText = customTipsMessageBean.getText();
            }
        }
        textView.setText(tipsText);
    }

    /**
     * Only the first match of clickText becomes clickable; in the fixed prompt it starts at index
     * 9 and ends at 16, the full length. If it is not found, the text view is left untouched.
     */
    public static void setColorClickableText(TextView textView, String fullText, String clickText, final String targetId) {
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(clickText);
        int end = start + clickText.length();
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 打开添加好友页面
                    Bundle param = new Bundle();
                    // The add-friend screen receives the target as "id" plus a fixed "source"
                    // value of "HS".
                    param.putString("id", targetId);
                    param.putString("source", "HS");
                    TUICore.startActivity("AddFriendActivity", param);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in blue without the default underline.
                    ds.setColor(Color.parseColor("#2F6DF4")); // 设置文本颜色为蓝色
                    ds.setUnderlineText(false); // 去除下划线
                }
            };
            spannableString.setSpan(clickableSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // LinkMovementMethod is what lets taps reach the ClickableSpan, and the transparent
            // highlight hides the press background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT); // 设置点击时的背景色为透明
        }
    }
}
