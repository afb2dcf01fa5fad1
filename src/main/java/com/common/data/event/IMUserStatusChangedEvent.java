/*
 * Wraps a list of IM SDK user status objects in a public field.
 */
package com.common.data.event;

import com.tencent.imsdk.v2.V2TIMUserStatus;

import java.util.List;

public class IMUserStatusChangedEvent {
    public List<V2TIMUserStatus> userStatusList;

    /**
     * Stores the caller's list reference, so later changes to that list remain visible through
     * this object.
     */
    public IMUserStatusChangedEvent(List<V2TIMUserStatus> userStatusList) {
        this.userStatusList=userStatusList;
    }
}
