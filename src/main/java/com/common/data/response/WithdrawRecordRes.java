/*
 * Holds one withdrawal record: orderNo, createTime, withdrawAmount, an int status and its text
 * statusDisplay, each stored as given.
 */
package com.common.data.response;

public class WithdrawRecordRes {

    private String orderNo;
    private String createTime;
    /**
     * withdrawAmount is text, so arithmetic needs parsing.
     */
    private String withdrawAmount;
    private int status;
    /**
     * status and statusDisplay are separate fields; nothing here keeps the text in step with the
     * int code.
     */
    private String statusDisplay;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }
}
