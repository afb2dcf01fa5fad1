/*
 * Holds a phone number, an SMS code and an optional invite code for a login by SMS, plus the
 * forceLogin flag.
 */
package com.common.data.req;

public class SmsLoginReq {

    private String inviteCode;
    private String phone;
    private String smsCode;
    /**
     * As in LoginReq, forceLogin is a primitive that stays false until it is set; inviteCode stays
     * null if it is never set.
     */
    private boolean forceLogin;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }
}
