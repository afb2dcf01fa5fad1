/*
 * Wraps a single URL string in a public field set once.
 */
package com.common.data.event;

public class OpenWebLinkEvent {
    public String url;
    public OpenWebLinkEvent(String url) {
        this.url=url;
    }
}
