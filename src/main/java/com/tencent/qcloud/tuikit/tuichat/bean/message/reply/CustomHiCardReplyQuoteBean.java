/*
 * Builds the quoted-text preview for a reply by copying the text of a CustomHiCardMessageBean into
 * the inherited text field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomHiCardMessageBean;

/**
 * 卡片回复消息
 */
public class CustomHiCardReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // For any other bean type, this override sets nothing.
        if(messageBean instanceof CustomHiCardMessageBean){
            CustomHiCardMessageBean bean = (CustomHiCardMessageBean) messageBean;
            setText(bean.getText());
        }
    }
}
