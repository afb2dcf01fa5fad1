/*
 * Holds one keyword configuration read through Gson, with getters and setters that only copy
 * values in and out of fields. The keyword entries sit in keywordList as KeywordListDTO items, and
 * every other field is a single string or int.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KeywordsConfigRes implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("ownerId")
    private String ownerId;
    /**
     * ownerType is a primitive int, so it reads 0 when the key is absent.
     */
    @SerializedName("ownerType")
    private int ownerType;
    /**
     * enableInterval, intervalSeconds and triggerAt are held as strings, so any number or flag in
     * them is not parsed or checked here.
     */
    @SerializedName("enableInterval")
    private String enableInterval;
    @SerializedName("intervalSeconds")
    private String intervalSeconds;
    @SerializedName("triggerAt")
    private String triggerAt;
    @SerializedName("creatorId")
    private String creatorId;
    /**
     * getKeywordList returns this list itself, not a copy, and returns null if the key was absent.
     */
    @SerializedName("keywordList")
    private List<KeywordListDTO> keywordList;
    @SerializedName("createTime")
    private String createTime;
    /**
     * robotUserId is public and has no getter or setter, so code reads and writes it directly.
     * Renaming it means changing every such direct access too.
     */
    @SerializedName("robotUserId")
    public String robotUserId;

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

    public String getEnableInterval() {
        return enableInterval;
    }

    public void setEnableInterval(String enableInterval) {
        this.enableInterval = enableInterval;
    }

    public String getIntervalSeconds() {
        return intervalSeconds;
    }

    public void setIntervalSeconds(String intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public String getTriggerAt() {
        return triggerAt;
    }

    public void setTriggerAt(String triggerAt) {
        this.triggerAt = triggerAt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public List<KeywordListDTO> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<KeywordListDTO> keywordList) {
        this.keywordList = keywordList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
