/*
 * Response telling whether the account can be cancelled, how many groups and alliances are
 * counted, and a cancel date kept as an unparsed string.
 */
package com.common.data.response;

public class CancelAccountRes {

    private boolean canCancel;

    private int groupCount;

    private int allianceCount;

    private String cancelDate;

    /**
     * The boolean canCancel gets the is-prefixed getter isCanCancel, following the JavaBeans rule
     * for boolean properties.
     */
    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getAllianceCount() {
        return allianceCount;
    }

    public void setAllianceCount(int allianceCount) {
        this.allianceCount = allianceCount;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }
}
