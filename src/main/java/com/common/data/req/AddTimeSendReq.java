/*
 * Mutable request body for a message that can be sent on a schedule: message type and text, a
 * target list with its count, and send dates and a time of day. Each field is read and written
 * only through its plain getter and setter, with no checks or defaults. Ints start at 0, and lists
 * and strings start at null until they are set.
 */
package com.common.data.req;

import java.util.List;

public class AddTimeSendReq {

    private String id;
    private int messageType;

    /**
     * These flags are stored as raw ints, and nothing here limits them to particular values.
     */
    private int scheduledSend;
    private int repeatSend;
    private List<String> sendDate;
    private String sendTime;
    /**
     * Targets are untyped Objects, so whoever fills the list decides the element shape.
     * targetCount is set on its own and is never derived from the list size.
     */
    private List<Object> targetCollection;
    private int targetCount;
    private String messageContent;
    private int contentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getScheduledSend() {
        return scheduledSend;
    }

    public void setScheduledSend(int scheduledSend) {
        this.scheduledSend = scheduledSend;
    }

    public int getRepeatSend() {
        return repeatSend;
    }

    public void setRepeatSend(int repeatSend) {
        this.repeatSend = repeatSend;
    }

    public List<String> getSendDate() {
        return sendDate;
    }

    public void setSendDate(List<String> sendDate) {
        this.sendDate = sendDate;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public List<Object> getTargetCollection() {
        return targetCollection;
    }

    public void setTargetCollection(List<Object> targetCollection) {
        this.targetCollection = targetCollection;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }
 }
