/*
 * Request carrying only the id of the alliance to act on.
 */
package com.common.data.req;

public class DisbandReq {

    private String allianceId;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }
}
