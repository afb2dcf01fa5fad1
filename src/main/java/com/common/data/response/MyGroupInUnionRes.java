/*
 * Serializable holder describing a group and an application tied to it: identifiers, display
 * fields, member count, creation data, application reason and status, inviter and creator ids,
 * plus three boolean flags. Every accessor reads or writes one field with no checks or conversion.
 * Java serialization of an instance works because every field is a String, int or boolean.
 */
package com.common.data.response;

import java.io.Serializable;

public class MyGroupInUnionRes implements Serializable {

    private String id;
    private String groupId;
    private String imGroupId;
    private String groupName;
    private String groupNo;
    private String groupAvatar;
    private String introduction;
    /**
     * memberCount and daysBetween are primitives, so they read 0 when never set rather than null;
     * a caller cannot tell a real 0 from a missing value.
     */
    private int memberCount;
    /**
     * createdAt is held as raw text; nothing here parses it or relates it to daysBetween.
     */
    private String createdAt;
    private int daysBetween;
    private String applicationReason;
    /**
     * applicationStatus is a String, so any status value is stored as given with no check against
     * a fixed set.
     */
    private String applicationStatus;
    private String inviteUserId;
    private String inviteUserName;
    private String groupCreateUserId;
    /**
     * The three booleans default to false; sel and selected are separate fields, so setting one
     * leaves the other unchanged.
     */
    private boolean speakerGroupFlag;
    private boolean sel;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getDaysBetween() {
        return daysBetween;
    }

    public void setDaysBetween(int daysBetween) {
        this.daysBetween = daysBetween;
    }

    public String getApplicationReason() {
        return applicationReason;
    }

    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }

    public String getGroupCreateUserId() {
        return groupCreateUserId;
    }

    public void setGroupCreateUserId(String groupCreateUserId) {
        this.groupCreateUserId = groupCreateUserId;
    }

    public boolean isSpeakerGroupFlag() {
        return speakerGroupFlag;
    }

    public void setSpeakerGroupFlag(boolean speakerGroupFlag) {
        this.speakerGroupFlag = speakerGroupFlag;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Second getter for speakerGroupFlag; it reads the same field as isSpeakerGroupFlag, so the
     * two always return the same value.
     */
    public boolean getSpeakerGroupFlag() {
        return speakerGroupFlag;
    }
}
