/*
 * Describes one friend request: the friend's id, name and avatar, when it was sent, its wording,
 * message and source, whether the current user sent it, and a status code. It is Serializable with
 * no declared serialVersionUID, so the default id follows the class's fields. Every accessor
 * stores or returns its field directly.
 */
package com.common.data.response;

import java.io.Serializable;

public class FriendApplyRes implements Serializable {

    private String friendId;
    private String friendName;
    private String friendAvatar;
    private String applyTime;
    private int healthLevel;
    private String addWording;
    private String message;
    private String source;
    /**
     * Primitive boolean that reads false when unset. The accessor pair is named isIsMyApply and
     * setIsMyApply, which gives the bean property isMyApply.
     */
    private boolean isMyApply;
    /**
     * Plain int code with no range check here; unset, it reads 0.
     */
    private int status;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendAvatar() {
        return friendAvatar;
    }

    public void setFriendAvatar(String friendAvatar) {
        this.friendAvatar = friendAvatar;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getHealthLevel() {
        return healthLevel;
    }

    public void setHealthLevel(int healthLevel) {
        this.healthLevel = healthLevel;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isIsMyApply() {
        return isMyApply;
    }

    public void setIsMyApply(boolean isMyApply) {
        this.isMyApply = isMyApply;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
