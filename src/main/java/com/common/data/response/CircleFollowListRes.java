/*
 * Holds one user of a follow list: an id, an avatar, a nick name, an hsNo and a vip flag.
 */
package com.common.data.response;

public class CircleFollowListRes {

    private String userId;
    private String avatar;
    private String nickName;
    private String hsNo;
    /**
     * vip is a primitive boolean that stays false unless setVip(true) is called, and the four
     * strings stay null until they are set.
     */
    private boolean vip;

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

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
