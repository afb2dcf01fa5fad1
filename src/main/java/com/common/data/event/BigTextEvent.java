/*
 * Wraps one text string in a public content field set at construction.
 */
package com.common.data.event;

public class BigTextEvent {
    public BigTextEvent(String content) {
        this.content=content;
    }
    public String content;
}
