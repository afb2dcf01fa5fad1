/*
 * Request carrying an alliance id and a blackUserId, both strings. Their @SerializedName keys
 * equal the field names, so the JSON keys stay fixed.
 */
package com.common.data.req;

import com.google.gson.annotations.SerializedName;

public class AllianceDelUserBlackReq {


    /**
     * allianceId : string
     * blackUserId : string
     */

    @SerializedName("allianceId")
    private String allianceId;
    @SerializedName("blackUserId")
    private String blackUserId;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }
}
