/*
 * Holds one request to join a group: the IM group id, the applying user's id, name and avatar, the
 * time sent and a remark. Every field is a string stored and returned unchanged, and unset fields
 * are null.
 */
package com.common.data.response;

public class GroupApplyRes {

    private String imGroupId;
    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * Kept as text; nothing here parses it or orders it as a time.
     */
    private String createTime;
    private String remark;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
