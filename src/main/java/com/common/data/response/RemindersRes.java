/*
 * Serializable record of one reminder: owner id and type, robot user id, name, an int reminder
 * type, week day, start date and time, content and content number, an at-all flag, an all-group
 * flag, target group ids and status. Each accessor stores or returns one field unchanged, and
 * every field is a String or int, so Java serialization needs nothing further.
 */
package com.common.data.response;

import java.io.Serializable;

public class RemindersRes implements Serializable {

    private String id;
    private String ownerId;
    private int ownerType;
    private String robotUserId;
    private String reminderName;
    /**
     * reminderType, like ownerType and allGroup, is an int that reads 0 when unset; its codes are
     * not defined here.
     */
    private int reminderType;
    /**
     * weekDay, startDate and startTime are raw strings; nothing here parses them or checks that
     * they agree with reminderType.
     */
    private String weekDay;
    private String startDate;
    private String startTime;
    private String content;
    private String contentNum;
    private String atAll;
    private int allGroup;
    /**
     * Unlike NotificationsRes, where imGroupIds is a List<String>, here it is a single String, so
     * a JSON array under this key cannot be read into it by Gson.
     */
    private String imGroupIds;
    private String status;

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

    public String getReminderName() {
        return reminderName;
    }

    public void setReminderName(String reminderName) {
        this.reminderName = reminderName;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public String getImGroupIds() {
        return imGroupIds;
    }

    public void setImGroupIds(String imGroupIds) {
        this.imGroupIds = imGroupIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
