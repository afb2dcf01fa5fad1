/*
 * Holds whether a real-name step is needed, plus stage, reason and name strings.
 */
package com.common.data.response;

public class CreateGroupCheckRealRes {

    private boolean isNeed;
    private String stage;
    private String reason;
    private String realName;

    /**
     * Bean accessors expose the property as need while the field is named isNeed, so field-based
     * and accessor-based mapping see different names.
     */
    public boolean isNeed() {
        return isNeed;
    }

    public void setNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
