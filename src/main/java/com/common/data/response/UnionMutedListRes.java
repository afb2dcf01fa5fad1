/*
 * Holds one muted member's identity and display fields, all as Strings, through getters and
 * setters only.
 */
package com.common.data.response;

public class UnionMutedListRes {

    /**
     * luckyState and vipState are Strings here, unlike the int fields of the same names in
     * UnionGroupMemberInfoRes.MemberBean, so a numeric check needs parsing and must handle null.
     */
    private String luckyState;
    private String avatar;
    private String vipState;
    private String userId;
    private String hsNo;
    private String nickName;

    public String getLuckyState() {
        return luckyState;
    }

    public void setLuckyState(String luckyState) {
        this.luckyState = luckyState;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVipState() {
        return vipState;
    }

    public void setVipState(String vipState) {
        this.vipState = vipState;
    }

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
}
