/*
 * Holds an alliance id together with both a single userId and a userIds string.
 */
package com.common.data.req;

public class ManagerSetReq {

    private String allianceId;
    private String userId;
    /**
     * userIds is one String, not a list, so any joining of several ids is left to the caller.
     */
    private String userIds;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
