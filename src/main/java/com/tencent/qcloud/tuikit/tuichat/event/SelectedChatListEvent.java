/*
 * Carries a list of message beans as a plain event object; the constructor stores the given list
 * and getChatId returns that same reference.
 */
package com.tencent.qcloud.tuikit.tuichat.event;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

public class SelectedChatListEvent {


    public List<TUIMessageBean> msgIds;

    public SelectedChatListEvent(List<TUIMessageBean> msgIds) {
        this.msgIds = msgIds;
    }

    public List<TUIMessageBean> getChatId() {
        return msgIds;
    }

}
