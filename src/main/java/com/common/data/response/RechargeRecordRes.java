/*
 * Holder for one recharge record: trade type as both a name and an int code, pay time, order
 * amount and extra info, each kept as given.
 */
package com.common.data.response;

public class RechargeRecordRes {

    private String tradeTypeName;
    /**
     * tradeType reads 0 when never set, and nothing here keeps it in step with tradeTypeName.
     */
    private int tradeType;
    private String payTime;
    /**
     * orderAmount is a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String orderAmount;
    private String extraInfo;

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
