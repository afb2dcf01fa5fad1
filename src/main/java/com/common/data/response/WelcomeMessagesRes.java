/*
 * Serializable record of one welcome message: id, configId, msgType, content, contentNum,
 * orderNum, int status and int alliance. Every accessor stores or returns one field unchanged, and
 * all fields are Strings or ints, so Java serialization needs nothing more.
 */
package com.common.data.response;

import java.io.Serializable;

public class WelcomeMessagesRes implements Serializable {

    private String id;
    private String configId;
    private String msgType;
    private String content;
    private String contentNum;
    /**
     * orderNum is a String, so sorting on it compares text: "10" sorts before "9" unless parsed to
     * numbers first.
     */
    private String orderNum;
    /**
     * status and alliance read 0 when unset.
     */
    private int status;
    private int alliance;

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

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAlliance() {
        return alliance;
    }

    public void setAlliance(int alliance) {
        this.alliance = alliance;
    }
}
