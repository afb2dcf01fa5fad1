/*
 * Pairs a groupId with a blackUserId as plain strings; both stay null until set, and neither
 * setter checks its argument.
 */
package com.common.data.req;

public class GroupBlackReq {

    private String groupId;
    private String blackUserId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }
}
