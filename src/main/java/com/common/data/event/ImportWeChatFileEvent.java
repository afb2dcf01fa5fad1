/*
 * Holds a chat ID and a group flag for a file import.
 */
package com.common.data.event;

public class ImportWeChatFileEvent {

    public String chatId;
    /**
     * Private with no setter, so this flag is fixed after construction, while chatId stays public
     * and reassignable.
     */
    private boolean isGroup;

   public ImportWeChatFileEvent(String chatId, boolean isGroup){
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
