/*
 * Wraps a chat ID string, exposed both publicly and via a getter.
 */
package com.common.data.event;

public class SendGroupCardEvent {

    public String chatId;

    /**
     * The chat ID is stored unchecked, so a null argument stays null.
     */
    public SendGroupCardEvent(String chatId){
        this.chatId=chatId;
    }

    public String getChatId() {
        return chatId;
    }

}
