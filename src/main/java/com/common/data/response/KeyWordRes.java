/*
 * Holds one keyword reply rule: its ids, the keywords and reply content, a reply mode and status,
 * interval settings, a reply count, an alliance value and a sel flag. It is Serializable with no
 * declared serialVersionUID, so the default id tracks the fields. Each accessor stores or returns
 * its field directly.
 */
package com.common.data.response;

import java.io.Serializable;

public class KeyWordRes implements Serializable {

    private String id;
    private String configId;
    private String creatorId;
    /**
     * One string; nothing here splits it into separate keywords.
     */
    private String keywords;
    private String content;
    /**
     * Kept as a string, unlike the int counters below, so numeric use needs parsing.
     */
    private String contentNum;
    private String replyMode;
    private String status;
    /**
     * A string flag stored apart from intervalSeconds; nothing here ties the two together.
     */
    private String enableInterval;
    private int intervalSeconds;
    private int replyCount;
    private int alliance;
    /**
     * Primitive boolean, false by default. Because it is not transient, it is serialized with the
     * rest of the object.
     */
    private boolean sel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public String getReplyMode() {
        return replyMode;
    }

    public void setReplyMode(String replyMode) {
        this.replyMode = replyMode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnableInterval() {
        return enableInterval;
    }

    public void setEnableInterval(String enableInterval) {
        this.enableInterval = enableInterval;
    }

    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    public void setIntervalSeconds(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getAlliance() {
        return alliance;
    }

    public void setAlliance(int alliance) {
        this.alliance = alliance;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
