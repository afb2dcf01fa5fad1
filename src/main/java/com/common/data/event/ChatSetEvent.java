/*
 * Pairs a user ID with a background URL, both public and set once.
 */
package com.common.data.event;

public class ChatSetEvent {
    public String userId;
    public String backgroundUrl;

    public ChatSetEvent(String userId, String backgroundUrl) {
        this.userId=userId;
        this.backgroundUrl=backgroundUrl;
    }
}
