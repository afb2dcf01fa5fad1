/*
 * Holds the five values of a request to add groups to an alliance, with one getter and one setter
 * per field and no check on any value.
 */
package com.common.data.req;

import java.util.List;

public class AllianceGroupAddReq {

    private String allianceId;
    /**
     * groupIds is the only list field, and setGroupIds stores the caller's list itself, so later
     * changes to that list show through getGroupIds.
     */
    private List<String> groupIds;
    private String applicationReason;
    /**
     * inviteUserId and inviteUserName are set separately, and nothing here keeps them matched.
     */
    private String inviteUserId;
    private String inviteUserName;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public String getApplicationReason() {
        return applicationReason;
    }

    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }
}
