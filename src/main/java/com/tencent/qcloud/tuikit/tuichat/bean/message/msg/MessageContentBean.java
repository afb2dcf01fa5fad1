/*
 * Wraps one message element for Gson: a type string under MsgType, the payload decoded into
 * MessageBaseBean under MsgContent, and a businessID string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.msg;

import com.google.gson.annotations.SerializedName;

public class MessageContentBean {

    private int DelayTime;

    /**
     * 消息类型
     */
    @SerializedName("MsgType")
    private String msgType;

    /**
     * Decoded as a nested object, and null when MsgContent is missing.
     */
    @SerializedName("MsgContent")
    private MessageBaseBean MsgContent;
    @SerializedName("businessID")
    private String businessID;

    public int getDelayTime() {
        return DelayTime;
    }

    public void setDelayTime(int delayTime) {
        DelayTime = delayTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String MsgType) {
        this.msgType = MsgType;
    }

    public MessageBaseBean getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(MessageBaseBean MsgContent) {
        this.MsgContent = MsgContent;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

}
