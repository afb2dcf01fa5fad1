/*
 * Stores the passed imID argument in the public userId field.
 */
package com.common.data.event;

public class StartUserDetailEvent {
    public String userId;
    public StartUserDetailEvent(String imID) {
        this.userId=imID;
    }
}
