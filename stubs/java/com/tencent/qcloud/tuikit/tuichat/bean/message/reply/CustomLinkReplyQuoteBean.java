// Stand-in of the chat UI kit (TUIChat): the quote of a link or tips message, shown as its text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TextReplyQuoteBean {
}
