/*
 * Carries the detail of one alliance as a Serializable bean that Gson fills by the keys in its
 * @SerializedName annotations, with getters and setters that only read and overwrite fields. Each
 * annotation repeats the field's own name, so if a field is renamed, its JSON key stays the same
 * only as long as the annotation is kept.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupUnionDetailRes implements Serializable {

    @SerializedName("allianceAvatar")
    private String allianceAvatar;
    @SerializedName("allianceNo")
    private String allianceNo;
    @SerializedName("allianceName")
    private String allianceName;
    @SerializedName("allianceTags")
    private String allianceTags;
    /**
     * autoReview is kept as a String here, while MyGroupUnionRes holds the same key as a boolean,
     * so values cannot be copied between the two without conversion.
     */
    @SerializedName("autoReview")
    private String autoReview;
    @SerializedName("creator")
    private String creator;
    /**
     * createdAt and updatedAt are longs that stay 0 when the key is absent.
     */
    @SerializedName("createdAt")
    private long createdAt;
    @SerializedName("updatedAt")
    private long updatedAt;
    @SerializedName("allianceDescription")
    private String allianceDescription;

    /**
     * robotId and robotUserId are separate string fields with separate keys; nothing here links
     * one to the other.
     */
    @SerializedName("robotId")
    private String robotId;
    @SerializedName("robotUserId")
    private String robotUserId;

    /**
     * groupCount has no annotation, so Gson maps it by its field name, which gives the same key.
     * It is a String here but an int in MyGroupUnionRes.
     */
    private String groupCount;


    @SerializedName("id")
    private String id;

    public String getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(String groupCount) {
        this.groupCount = groupCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public String getAllianceAvatar() {
        return allianceAvatar;
    }

    public void setAllianceAvatar(String allianceAvatar) {
        this.allianceAvatar = allianceAvatar;
    }

    public String getAllianceTags() {
        return allianceTags;
    }

    public void setAllianceTags(String allianceTags) {
        this.allianceTags = allianceTags;
    }

    public String getAutoReview() {
        return autoReview;
    }

    public void setAutoReview(String autoReview) {
        this.autoReview = autoReview;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAllianceDescription() {
        return allianceDescription;
    }

    public void setAllianceDescription(String allianceDescription) {
        this.allianceDescription = allianceDescription;
    }

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }
}
