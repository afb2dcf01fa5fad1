/*
 * Holds a chat ID and a group flag for a call request.
 */
package com.common.data.event;

public class SendCallEvent {

    public String chatId;
    /**
     * Only readable through isGroup(); unlike the public chatId, it cannot change after
     * construction.
     */
    private boolean isGroup;

    public SendCallEvent(String chatId, boolean isGroup){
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
