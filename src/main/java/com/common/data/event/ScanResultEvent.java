/*
 * Holds a scanned code string, exposed read-only through getContent.
 */
package com.common.data.event;

public class ScanResultEvent {
    public ScanResultEvent(String code){
        this.content=code;
    }
    String content;

    public String getContent() {
        return content;
    }
}
