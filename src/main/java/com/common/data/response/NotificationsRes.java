/*
 * Serializable record of one notification: owner id and type, robot user id, name, content and
 * content number, an at-all flag, an all-group flag with a list of target group ids, status and
 * creation time. Accessors store and return each value as given. Java serialization of an instance
 * also needs the list set into imGroupIds to be a Serializable implementation.
 */
package com.common.data.response;

import java.io.Serializable;
import java.util.List;

public class NotificationsRes implements Serializable {

    private String id;
    private String ownerId;
    /**
     * ownerType and allGroup are ints, so they read 0 when absent; the meaning of each code is not
     * defined here.
     */
    private int ownerType;
    private String robotUserId;
    private String notificationName;
    private String content;
    private String contentNum;
    /**
     * atAll is a String while allGroup is an int, so the two flags are set and tested in different
     * forms.
     */
    private String atAll;
    private int allGroup;
    /**
     * The list is kept by reference and is null until set; nothing here checks it for duplicates
     * or empty entries.
     */
    private List<String> imGroupIds;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public String getAtAll() {
        return atAll;
    }

    public void setAtAll(String atAll) {
        this.atAll = atAll;
    }

    public int getAllGroup() {
        return allGroup;
    }

    public void setAllGroup(int allGroup) {
        this.allGroup = allGroup;
    }

    public List<String> getImGroupIds() {
        return imGroupIds;
    }

    public void setImGroupIds(List<String> imGroupIds) {
        this.imGroupIds = imGroupIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
