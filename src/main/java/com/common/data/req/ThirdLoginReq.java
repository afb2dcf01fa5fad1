/*
 * Holds what a login through another provider sends: the provider name, that provider's unique id
 * and access token, a profile name and avatar, and the phone, SMS code and invite code that can go
 * with them.
 */
package com.common.data.req;

import java.io.Serializable;

/**
 * It is Serializable with no transient field, so Java serialization writes all eight fields,
 * accessToken and smsCode included; every field is a String, so each one can be written, null or
 * not.
 */
public class ThirdLoginReq implements Serializable {

    private String provider;
    private String uniqueId;
    private String accessToken;
    private String nickName;
    private String avatar;
    private String phone;
    private String smsCode;
    private String inviteCode;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
