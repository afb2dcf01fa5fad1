/*
 * Holds one kick-rule configuration as a Serializable bean whose getters and setters only copy
 * values in and out of fields. No field carries a serialization annotation, so a field-name-based
 * mapper such as Gson matches keys against these exact names.
 */
package com.common.data.response;

import java.io.Serializable;

public class KickConfigsRes implements Serializable {

    /**
     * Every numeric field is an Integer wrapper rather than an int, so an absent key leaves null.
     * Assigning such a getter result to an int unboxes it and throws NullPointerException.
     */
    private Integer ownerType;
    private Integer allowSendLink;
    private Integer sendLinkDealType;
    private Integer kickType;
    /**
     * Compare creatorId and id with equals. == compares object identity and gives the expected
     * result only for boxed values in the cache range -128 to 127.
     */
    private Integer creatorId;
    private String ownerId;
    private Integer allowSendQrCode;
    /**
     * warningContent, kickTip and banSpeakTip are texts stored as given; nothing here fills or
     * formats them.
     */
    private String warningContent;
    private String kickTip;
    private Integer id;
    private Integer triggerType;
    private String banSpeakTip;
    /**
     * whiteLink is a single String, so any set of links it carries stays packed in one value and
     * is not split here.
     */
    private String whiteLink;
    private Integer warningTimes;
    private Integer status;

    private String robotUserId;

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public Integer getAllowSendLink() {
        return allowSendLink;
    }

    public void setAllowSendLink(Integer allowSendLink) {
        this.allowSendLink = allowSendLink;
    }

    public Integer getSendLinkDealType() {
        return sendLinkDealType;
    }

    public void setSendLinkDealType(Integer sendLinkDealType) {
        this.sendLinkDealType = sendLinkDealType;
    }

    public Integer getKickType() {
        return kickType;
    }

    public void setKickType(Integer kickType) {
        this.kickType = kickType;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getAllowSendQrCode() {
        return allowSendQrCode;
    }

    public void setAllowSendQrCode(Integer allowSendQrCode) {
        this.allowSendQrCode = allowSendQrCode;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getKickTip() {
        return kickTip;
    }

    public void setKickTip(String kickTip) {
        this.kickTip = kickTip;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public String getBanSpeakTip() {
        return banSpeakTip;
    }

    public void setBanSpeakTip(String banSpeakTip) {
        this.banSpeakTip = banSpeakTip;
    }

    public String getWhiteLink() {
        return whiteLink;
    }

    public void setWhiteLink(String whiteLink) {
        this.whiteLink = whiteLink;
    }

    public Integer getWarningTimes() {
        return warningTimes;
    }

    public void setWarningTimes(Integer warningTimes) {
        this.warningTimes = warningTimes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
