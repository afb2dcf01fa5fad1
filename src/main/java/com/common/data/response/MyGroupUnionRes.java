/*
 * Holds one alliance entry as a Serializable bean, filled by Gson through @SerializedName keys and
 * read through getters and setters that only copy fields. It shares most keys with
 * GroupUnionDetailRes but declares several of them with other types, so values cannot be passed
 * between the two classes field for field.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyGroupUnionRes implements Serializable {

    @SerializedName("allianceAvatar")
    private String allianceAvatar;
    @SerializedName("allianceNo")
    private String allianceNo;
    @SerializedName("allianceName")
    private String allianceName;
    /**
     * groupCount is an int here and a String in GroupUnionDetailRes; like memberCount, it reads 0
     * when its key is absent.
     */
    @SerializedName("groupCount")
    private int groupCount;
    /**
     * isAutoReview returns false when this key is missing, the same result as an explicit false.
     */
    @SerializedName("autoReview")
    private boolean autoReview;
    @SerializedName("allianceTags")
    private String allianceTags;
    @SerializedName("id")
    private String id;
    @SerializedName("creator")
    private String creator;
    /**
     * memberCount has no annotation, so Gson maps it by its field name, which gives the key
     * memberCount.
     */
    private int memberCount;
    /**
     * createTime is a String here, while GroupUnionDetailRes stores times as longs named createdAt
     * and updatedAt, so code moving values between the two must convert them.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("allianceDescription")
    private String allianceDescription;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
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

    public boolean isAutoReview() {
        return autoReview;
    }

    public void setAutoReview(boolean autoReview) {
        this.autoReview = autoReview;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getAllianceTags() {
        return allianceTags;
    }

    public void setAllianceTags(String allianceTags) {
        this.allianceTags = allianceTags;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAllianceDescription() {
        return allianceDescription;
    }

    public void setAllianceDescription(String allianceDescription) {
        this.allianceDescription = allianceDescription;
    }
}
