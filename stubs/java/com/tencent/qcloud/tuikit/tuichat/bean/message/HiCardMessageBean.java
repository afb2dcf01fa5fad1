// Stand-in of the chat UI kit (TUIChat): one entry of a hi card's JSON list ({"MsgType": ..., "MsgContent": {...}}).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HiCardMessageBean implements Serializable {
    @SerializedName("MsgType")
    private String msgType;
    @SerializedName("MsgContent")
    private MsgContentDTO msgContent;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public MsgContentDTO getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(MsgContentDTO msgContent) {
        this.msgContent = msgContent;
    }
}
