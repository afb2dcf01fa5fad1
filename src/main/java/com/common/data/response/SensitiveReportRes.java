/*
 * Plain holder for two ints and three strings, each reached through a matching getter and setter
 * that does no checking.
 */
package com.common.data.response;

public class SensitiveReportRes {

    /**
     * This is an int rather than a boolean, so callers compare it against a number, and its getter
     * is getIsBlockSend instead of an is-prefixed accessor.
     */
    private int isBlockSend;
    private int senderAlertType;
    private String senderAlertContent;
    private String sendContent;
    private String receiverAlertContent;

    public int getIsBlockSend() {
        return isBlockSend;
    }

    public void setIsBlockSend(int isBlockSend) {
        this.isBlockSend = isBlockSend;
    }

    public int getSenderAlertType() {
        return senderAlertType;
    }

    public void setSenderAlertType(int senderAlertType) {
        this.senderAlertType = senderAlertType;
    }

    public String getSenderAlertContent() {
        return senderAlertContent;
    }

    public void setSenderAlertContent(String senderAlertContent) {
        this.senderAlertContent = senderAlertContent;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getReceiverAlertContent() {
        return receiverAlertContent;
    }

    public void setReceiverAlertContent(String receiverAlertContent) {
        this.receiverAlertContent = receiverAlertContent;
    }
}
