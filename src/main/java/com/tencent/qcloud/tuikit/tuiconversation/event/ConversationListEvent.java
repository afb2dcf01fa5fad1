/*
 * Wraps a list of ConversationInfo as one event object; the constructor keeps the given list
 * reference and the getter returns that same reference.
 */
package com.tencent.qcloud.tuikit.tuiconversation.event;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public class ConversationListEvent {


    List<ConversationInfo> conversationList;


    public ConversationListEvent(List<ConversationInfo> conversationList) {
        this.conversationList = conversationList;
    }

    public List<ConversationInfo> getConversationList() {
        return conversationList;
    }
}
