/*
 * Request body for editing an alliance, picked out by allianceId, with new name, avatar, tags,
 * description and review setting. No serialization annotations are present, so the keys follow the
 * serializer's default naming for plain fields.
 */
package com.common.data.req;

public class AllianceEditReq {
    //盟id
    private String allianceId;
    //盟名称
    private String allianceName;
    //盟头像
    private String allianceAvatar;
    //盟标签
    private String allianceTags;
    //盟简介
    private String allianceDescription;
    //是否需要审核 1 自动通过 2 需要审核
    private String autoReview;

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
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

    public String getAllianceDescription() {
        return allianceDescription;
    }

    public void setAllianceDescription(String allianceDescription) {
        this.allianceDescription = allianceDescription;
    }

    /**
     * The review setting is a String here, so it must be compared with string equality rather than
     * as a number; AllianceCreateReq uses an int for it.
     */
    public String getAutoReview() {
        return autoReview;
    }

    public void setAutoReview(String autoReview) {
        this.autoReview = autoReview;
    }
}
