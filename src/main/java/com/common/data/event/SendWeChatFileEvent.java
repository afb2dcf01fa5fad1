/*
 * Wraps one data string, readable directly or through getData.
 */
package com.common.data.event;

public class SendWeChatFileEvent {
    public SendWeChatFileEvent(String data) {
        this.data=data;
    }

    public String data;

    public String getData() {
        return data;
    }
}
