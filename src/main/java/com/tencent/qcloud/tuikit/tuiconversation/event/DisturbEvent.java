/*
 * Wraps a single ConversationInfo in a public field so it can be delivered as one event object.
 */
package com.tencent.qcloud.tuikit.tuiconversation.event;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class DisturbEvent {

    public ConversationInfo conversationInfo;
    public DisturbEvent(ConversationInfo conversationInfo){
        this.conversationInfo = conversationInfo;
    }
}
