/*
 * Request pairing an alliance id with a group id, both strings, with no annotations and no checks
 * on either value.
 */
package com.common.data.req;

public class GroupDelReq {

    private String allianceId;
    private String groupId;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
