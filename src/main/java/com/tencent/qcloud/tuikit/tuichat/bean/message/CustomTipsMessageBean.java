/*
 * Turns a local tips custom message into display text. onProcessMessage parses the custom data
 * JSON into a tips payload, whose text becomes tipsStr and the extra. When nothing parses, both
 * fall back to a resource string. When displaying, the payload's msgType, compared against the
 * constants below, picks between a fixed friend-added sentence and tipsStr.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.LocalTipsMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomTipsMessageBean extends TUIMessageBean {

    /**
     * These are values of the payload's msgType; within this bean only ADD_FRIEND_TIPS changes
     * what is displayed.
     */
    public static final int ADD_FRIEND_TIPS = 1;
    public static final int NON_FRIEND_SEND_MSG_TIPS = 2;
    public static final int BLACKLIST_SEND_MSG_TIPS = 3;
    public static final int GROUP_SEND_MSG_TIPS = 4;

    private LocalTipsMessage localTipsMessage;
    public String tipsStr = "";

    @Override
    public String onGetDisplayString() {
        // For example, {"text":"x"} keeps the payload's default msgType of 1, so the fixed
        // sentence shows instead of "x". With "msgType":2 the display is "x".
        if (localTipsMessage != null && getMsgType() == ADD_FRIEND_TIPS) {
            return "我们已成为好友，开始聊天吧。";
        }
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                localTipsMessage = gson.fromJson(data, LocalTipsMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomTipsMessageBean", "exception e = " + e);
            }

        }
        if (localTipsMessage != null) {
            setExtra(localTipsMessage.text);
            tipsStr = localTipsMessage.text;
        } else {
            tipsStr = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            setExtra(tipsStr);
        }
    }

    public String getText() {
        return tipsStr;
    }

    @Override
    public int getMsgType() {
        if (localTipsMessage != null) {
            return localTipsMessage.msgType;
        }
        // Without a parsed payload the type reads as ADD_FRIEND_TIPS. The display still shows the
        // fallback text, not the fixed sentence.
        return ADD_FRIEND_TIPS;
    }

    public LocalTipsMessage getTipsEntity() {
        return localTipsMessage;
    }

    /**
     * Quoted replies to a tips message reuse the link message's quote bean.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
