/*
 * Wraps a file path string in the public filePaht field.
 */
package com.common.data.event;

public class OpenFileEvent {
    public OpenFileEvent(String path) {
        this.filePaht=path;
    }

    public String filePaht;
}
