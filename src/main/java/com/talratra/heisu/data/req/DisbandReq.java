/*
 * Holds one alliance id string for a disband request, with a plain getter and setter.
 */
package com.talratra.heisu.data.req;

public class DisbandReq {
    private String allianceId;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }
}
