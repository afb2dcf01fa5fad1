/*
 * Request body for creating an alliance: name, avatar, tags, description, a review flag and the
 * ids of groups to include. Each field carries a Gson @SerializedName equal to its own name, so
 * the JSON keys stay fixed even if a field is renamed.
 */
package com.common.data.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllianceCreateReq {
    /**
     * autoReview is an int here, while AllianceEditReq carries the same setting as a String.
     */
    @SerializedName("allianceName")
    private String allianceName;
    //头像
    @SerializedName("allianceAvatar")
    private String allianceAvatar;
    //标签
    @SerializedName("allianceTags")
    private String allianceTags;
    //盟简介
    @SerializedName("allianceDescription")
    private String allianceDescription;
    //是否需要审核
    @SerializedName("autoReview")
    private int autoReview;
    //群集合
    @SerializedName("groupIds")
    private List<String> groupIds;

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

    public String getAllianceDescription() {
        return allianceDescription;
    }

    public void setAllianceDescription(String allianceDescription) {
        this.allianceDescription = allianceDescription;
    }

    public int getAutoReview() {
        return autoReview;
    }

    public void setAutoReview(int autoReview) {
        this.autoReview = autoReview;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this request.
     */
    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }
}
