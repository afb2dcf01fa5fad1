/*
 * Holds one new-friend entry as a Serializable bean that Gson fills through the snake_case keys in
 * @SerializedName, exposed by getters and setters that only copy fields. The Java names are
 * camelCase, so the annotations are what tie each field to its JSON key.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewFriendRes implements Serializable {

    /**
     * friendId is an int, unlike userId which is a String, and it reads 0 when its key is absent.
     */
    @SerializedName("friend_id")
    private int friendId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("source")
    private String source;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("hs_no")
    private String hsNo;
    /**
     * This key is spelled Updated_At with capitals, unlike the other lower-case keys. Gson matches
     * keys case-sensitively, so a payload key updated_at would leave this field at 0.
     */
    @SerializedName("Updated_At")
    private long updatedAt;
    @SerializedName("relationship_status")
    private String relationshipStatus;
    @SerializedName("liuyan_content")
    private String liuyanContent;
    @SerializedName("created_at")
    private long createdAt;
    /**
     * deletedAt and deletedBy are typed Object, so Gson picks the type from the JSON itself: null,
     * a String, a Double for any number, a List or a Map. Callers must check the type before use.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;
    @SerializedName("deleted_by")
    private Object deletedBy;

    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public String getLiuyanContent() {
        return liuyanContent;
    }

    public void setLiuyanContent(String liuyanContent) {
        this.liuyanContent = liuyanContent;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getRelationshipStatus() {
        return relationshipStatus;
    }

    public void setRelationshipStatus(String relationshipStatus) {
        this.relationshipStatus = relationshipStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }
}
