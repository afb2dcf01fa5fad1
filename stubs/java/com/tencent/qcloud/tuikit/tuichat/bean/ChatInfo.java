// Stand-in of the chat UI kit (TUIChat): the conversation a chat page shows.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String chatName;
    private V2TIMMessage locateMessage;

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** The message the page scrolls to once the history is shown, or null. */
    public V2TIMMessage getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(V2TIMMessage locateMessage) {
        this.locateMessage = locateMessage;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", id=" + id + ", chatName=" + chatName + "}";
    }
}
