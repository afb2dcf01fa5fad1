/*
 * Wraps a single code string in a public field set once.
 */
package com.common.data.event;

public class WxLoginEvent {
    public WxLoginEvent(String code) {
        this.code=code;
    }

    public String code;
}
