/*
 * Request pairing an allianceId with a groupId, the same shape as GroupDelReq but with
 * @SerializedName keys that pin the JSON names.
 */
package com.common.data.req;

import com.google.gson.annotations.SerializedName;

public class GroupQuitReq {

    @SerializedName("allianceId")
    private String allianceId;
    @SerializedName("groupId")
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
