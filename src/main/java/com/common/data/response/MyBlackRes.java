/*
 * Mutable holder for one user's profile fields, each a String with a plain getter and setter that
 * store and return the value unchanged.
 */
package com.common.data.response;

public class MyBlackRes {

    private String userId;
    private String avatar;
    private String nickName;
    private String hsNo;
    /**
     * isVip and isUsingPremium are kept as Strings, not booleans, so callers compare text; each
     * stays null until set.
     */
    private String isVip;
    private String isUsingPremium;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsUsingPremium() {
        return isUsingPremium;
    }

    public void setIsUsingPremium(String isUsingPremium) {
        this.isUsingPremium = isUsingPremium;
    }
}
