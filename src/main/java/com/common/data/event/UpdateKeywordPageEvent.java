/*
 * Carries one public boolean, isUnion, fixed by the constructor argument.
 */
package com.common.data.event;

public class UpdateKeywordPageEvent {
    public boolean isUnion;

    public UpdateKeywordPageEvent(boolean isUnion) {
        this.isUnion=isUnion;
    }
}
