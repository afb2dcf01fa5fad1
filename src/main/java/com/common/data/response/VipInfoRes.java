/*
 * Holds a vip flag, false when unset, and vipEndTime as raw text that nothing here parses.
 */
package com.common.data.response;

public class VipInfoRes {

    private boolean vip;
    private String vipEndTime;

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
