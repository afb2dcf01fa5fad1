/*
 * Wraps one result data string, readable directly or through getData.
 */
package com.common.data.event;

public class WeiXinPayResultEvent {

    public WeiXinPayResultEvent(String data) {
        this.data=data;
    }

    public String data;

    public String getData() {
        return data;
    }
}
