/*
 * Carries one public boolean flag, isEdit, set at construction.
 */
package com.common.data.event;

public class KeywordManagerEditEvent {
    public boolean isEdit;

    public KeywordManagerEditEvent(boolean isEdit) {
        this.isEdit=isEdit;
    }
}
