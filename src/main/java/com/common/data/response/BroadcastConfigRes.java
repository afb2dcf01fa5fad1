/*
 * Serializable response describing one alliance's automatic broadcast setup: target groups, the
 * robot user that posts, a start and end time, a JSON string of content-type switches, and speaker
 * groups and users. Every field is a plain value with a getter and setter. Group and user id
 * collections are carried as single strings, and this class never splits them.
 */
package com.common.data.response;

import java.io.Serializable;

public class BroadcastConfigRes implements Serializable {
    /**
     * 播报配置表ID
     */
    private String id;

    /**
     * 所属盟ID
     */
    private String allianceId;

    /**
     * 自动播报群集合ID
     */
    private String groupIds;

    /**
     * 状态：0暂停，1启用
     */
    private int autoBroadcast = 1;

    /**
     * 机器人用户ID
     */
    private String robotUserId;

    /**
     * 播报开始时间
     */
    private String broadcastStartTime;

    /**
     * 播报结束时间
     */
    private String broadcastEndTime;

    /**
     * 播报内容类型开关配置（JSON格式）
     */
    private String contentTypeSwitch;

    /**
     * 是否全部群
     */
    private int isAllGroup;

    /**
     * 发言群
     */
    private String speakerGroupIds;

    /**
     * 发言人
     */
    private String speakerUserIds;

    /**
     * 开关状态：0 启用 1：关闭
     */
    private int status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * autoBroadcast starts at 1, not 0, so an instance made with new and never given a value reads
     * as enabled.
     */
    public int getAutoBroadcast() {
        return autoBroadcast;
    }

    public void setAutoBroadcast(int autoBroadcast) {
        this.autoBroadcast = autoBroadcast;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getBroadcastStartTime() {
        return broadcastStartTime;
    }

    public void setBroadcastStartTime(String broadcastStartTime) {
        this.broadcastStartTime = broadcastStartTime;
    }

    public String getBroadcastEndTime() {
        return broadcastEndTime;
    }

    public void setBroadcastEndTime(String broadcastEndTime) {
        this.broadcastEndTime = broadcastEndTime;
    }

    public String getContentTypeSwitch() {
        return contentTypeSwitch;
    }

    public void setContentTypeSwitch(String contentTypeSwitch) {
        this.contentTypeSwitch = contentTypeSwitch;
    }

    /**
     * The accessors are named getAllGroup and setAllGroup while the field is isAllGroup, so tools
     * that go by accessor names see the property as allGroup.
     */
    public int getAllGroup() {
        return isAllGroup;
    }

    public void setAllGroup(int allGroup) {
        isAllGroup = allGroup;
    }

    public String getSpeakerGroupIds() {
        return speakerGroupIds;
    }

    public void setSpeakerGroupIds(String speakerGroupIds) {
        this.speakerGroupIds = speakerGroupIds;
    }

    public String getSpeakerUserIds() {
        return speakerUserIds;
    }

    public void setSpeakerUserIds(String speakerUserIds) {
        this.speakerUserIds = speakerUserIds;
    }

    /**
     * status uses 0 for on and 1 for off, the opposite sense of autoBroadcast, so the two flags
     * cannot be compared directly.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
