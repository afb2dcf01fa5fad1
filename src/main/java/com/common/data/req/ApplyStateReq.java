/*
 * Request pairing a numeric friendId with a relationshipStatus string, under @SerializedName keys
 * equal to the field names.
 */
package com.common.data.req;

import com.google.gson.annotations.SerializedName;

/**
 * <p>我的空间--好友申请参数</p>
 */
public class ApplyStateReq {

    @SerializedName("friendId")
    private int friendId;
    @SerializedName("relationshipStatus")
    private String relationshipStatus;

    /**
     * friendId is a primitive int, so an unset id is sent as 0 rather than left out.
     */
    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }
}
