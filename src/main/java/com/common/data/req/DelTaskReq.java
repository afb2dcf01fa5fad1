/*
 * Carries a single msgId string, which is null until setMsgId is called.
 */
package com.common.data.req;

public class DelTaskReq {

    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
