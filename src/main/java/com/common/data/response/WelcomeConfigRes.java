/*
 * Holds one welcome configuration record as plain fields bound to JSON keys through Gson's
 * @SerializedName. It has getters and setters only, and implements Serializable so instances can
 * go through Java serialization.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WelcomeConfigRes implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("ownerId")
    private String ownerId;
    /**
     * An int that stays 0 when the JSON omits it, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("ownerType")
    private int ownerType;
    /**
     * enableSendInterval and sendInterval are Strings, not a boolean and a number, so callers must
     * parse them; nothing here validates them.
     */
    @SerializedName("enableSendInterval")
    private String enableSendInterval;
    @SerializedName("sendInterval")
    private String sendInterval;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("robotUserId")
    private String robotUserId;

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

    public String getEnableSendInterval() {
        return enableSendInterval;
    }

    public void setEnableSendInterval(String enableSendInterval) {
        this.enableSendInterval = enableSendInterval;
    }

    public String getSendInterval() {
        return sendInterval;
    }

    public void setSendInterval(String sendInterval) {
        this.sendInterval = sendInterval;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }
}
