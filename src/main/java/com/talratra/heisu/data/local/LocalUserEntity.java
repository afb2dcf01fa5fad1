/*
 * Plain holder for a user's profile fields, two boolean flags and the TokenRes stored with them.
 * Each accessor only reads or writes its field, with no checks or copying, so an unset string or
 * mTokenRes reads as null and an unset flag reads as false.
 */
package com.talratra.heisu.data.local;

import com.common.data.response.TokenRes;

public class LocalUserEntity {

    private String userId;
    private String hsNo;
    private String nickName;
    private String avatar;
    private String phone;
    private boolean vip;
    private boolean premium;
    private TokenRes mTokenRes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean getPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /**
     * The accessors keep the field's m prefix, so the property is exposed as getmTokenRes and
     * setmTokenRes.
     */
    public TokenRes getmTokenRes() {
        return mTokenRes;
    }

    public void setmTokenRes(TokenRes mTokenRes) {
        this.mTokenRes = mTokenRes;
    }
}
