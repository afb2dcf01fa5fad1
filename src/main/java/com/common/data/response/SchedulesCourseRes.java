/*
 * Holds one schedule entry read from JSON through Gson's @SerializedName keys, with plain getters
 * and setters that do no checking or conversion. Dates and times stay raw strings, so the caller
 * does any parsing. Keys missing from the JSON leave Java defaults: null for strings and the boxed
 * status, and 0 for the int fields.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding or removing fields changes the
 * computed ID and breaks reading instances serialized before the change.
 */
public class SchedulesCourseRes implements Serializable {
    /**
     * This is the only public field, so code can read or write it directly without going through
     * the setter below.
     */
    @SerializedName("scheduleTitle")
    public String scheduleTitle;
    @SerializedName("id")
    private String id;
    @SerializedName("robotUserId")
    private String robotUserId;
    @SerializedName("courseTitle")
    private String courseTitle;
    /**
     * The JSON key is allianceId, but the field and its accessors use allianceNo. Renaming the
     * field leaves the mapping unchanged, while changing the annotation value changes which key is
     * read.
     */
    @SerializedName("allianceId")
    private String allianceNo;
    /**
     * Because this is an int, a missing or null courseId stays 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("courseId")
    private int courseId;
    /**
     * All group IDs arrive packed into one String, and splitting them is left to the reader.
     */
    @SerializedName("groupIds")
    private String groupIds;
    @SerializedName("scheduleType")
    private int scheduleType;
    @SerializedName("weekDay")
    private String weekDay;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("startTime")
    private String startTime;
    /**
     * Unlike the other numeric fields, this is a boxed Integer, so an absent status stays null.
     * Unboxing getStatus() into an int without a null check throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("createTime")
    private String createTime;

    @SerializedName("allGroup")
    private int allGroup;

    @SerializedName("atAll")
    private int atAll;

    public int getAllGroup() {
        return allGroup;
    }

    public void setAllGroup(int allGroup) {
        this.allGroup = allGroup;
    }

    public int getAtAll() {
        return atAll;
    }

    public void setAtAll(int atAll) {
        this.atAll = atAll;
    }

    public String getScheduleTitle() {
        return scheduleTitle;
    }

    public void setScheduleTitle(String scheduleTitle) {
        this.scheduleTitle = scheduleTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
