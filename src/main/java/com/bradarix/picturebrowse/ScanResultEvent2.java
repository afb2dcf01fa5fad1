/*
 * Plain event object carrying one scanned content string, returned unchanged.
 */
package com.bradarix.picturebrowse;

public class ScanResultEvent2 {

    String content;

    public ScanResultEvent2(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

}
