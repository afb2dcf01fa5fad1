/*
 * Holds a group mute window as start and end time strings plus an int enable flag.
 */
package com.common.data.response;

public class GroupMutedConfigRes {

    private String startTime;
    private String endTime;
    /**
     * An int rather than a boolean; nothing here limits it to 0 or 1, and unset it reads 0.
     */
    private int enable;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
