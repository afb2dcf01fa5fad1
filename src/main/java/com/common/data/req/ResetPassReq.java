package com.common.data.req;

/**
 * Holds the phone number, the SMS code and the new password entered twice, for a password reset.
 */
public class ResetPassReq {

    private String phone;
    private String smsCode;
    private String newPassword;
    /**
     * Kept apart from newPassword; this class does not compare the two, so a mismatch has to be
     * caught outside it.
     */
    private String confirmPassword;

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

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
