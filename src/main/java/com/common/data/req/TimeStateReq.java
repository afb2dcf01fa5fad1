/*
 * Pairs a record id with a sendStatus value.
 */
package com.common.data.req;

public class TimeStateReq {

    private String id;
    /**
     * sendStatus is a String here, while GroupSendMsgReq.DatasBean keeps sendStatus as an int.
     */
    private String sendStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }
}
