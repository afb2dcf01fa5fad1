/*
 * Wraps a single ConversationInfo in a public, mutable field so it can be passed around as one
 * event object.
 */
package com.tencent.qcloud.tuikit.tuiconversation.event;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationGroupEvent {

    public ConversationInfo conversationInfo;
    public ConversationGroupEvent(ConversationInfo conversationInfo){
        this.conversationInfo = conversationInfo;
    }


}
