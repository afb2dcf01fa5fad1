/*
 * Holds a user id and point total for one active group member, plus a slot for that user's full IM
 * profile.
 */
package com.common.data.response;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class GroupActiveUserRes {

    private String userId;
    /**
     * Points are kept as a string, so numeric comparison needs parsing.
     */
    private String totalPoints;
    /**
     * Filled on the device from the IM profile, not by the server.
     */
    private transient V2TIMUserFullInfo userFullInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Returns null until setUserFullInfo is called.
     */
    public V2TIMUserFullInfo getUserFullInfo() {
        return userFullInfo;
    }

    public void setUserFullInfo(V2TIMUserFullInfo userFullInfo) {
        this.userFullInfo = userFullInfo;
    }
}
