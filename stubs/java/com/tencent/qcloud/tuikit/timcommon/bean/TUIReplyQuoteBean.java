// Stand-in of the chat UI kit (TIMCommon): the quoted part shown in a reply, made from the replied message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public abstract class TUIReplyQuoteBean implements Serializable {
    private TUIMessageBean messageBean;

    public final void setMessageBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
        onProcessReplyQuoteBean(messageBean);
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }

    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
