/*
 * Holds a chat ID and a group flag for a position send.
 */
package com.common.data.event;

public class SendPositionEvent {

    public String chatId;
    /**
     * Private with no setter, so it is fixed at construction, while the public chatId can still be
     * reassigned.
     */
    private boolean isGroup;

    public SendPositionEvent(String chatId, boolean isGroup){
        this.chatId=chatId;
        this.isGroup=isGroup;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isGroup() {
        return isGroup;
    }

}
