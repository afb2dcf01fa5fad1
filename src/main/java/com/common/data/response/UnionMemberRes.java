/*
 * Holds one member's userId, hsNo, avatar and nickName plus the list groupIdsInAlliance, each with
 * a plain getter and setter.
 */
package com.common.data.response;

import java.util.List;

public class UnionMemberRes {

    private String userId;
    private String hsNo;
    private String avatar;
    private String nickName;
    /**
     * The list is stored and handed back by reference and is null until set, so callers must check
     * for null and will see each other's changes to it.
     */
    private List<String> groupIdsInAlliance;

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

    public List<String> getGroupIdsInAlliance() {
        return groupIdsInAlliance;
    }

    public void setGroupIdsInAlliance(List<String> groupIdsInAlliance) {
        this.groupIdsInAlliance = groupIdsInAlliance;
    }
}
