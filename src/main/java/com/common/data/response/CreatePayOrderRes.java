/*
 * Holds two strings for a created payment order, a trade number and a QR code URL, stored and
 * returned as given with no checks.
 */
package com.common.data.response;

public class CreatePayOrderRes {

    private String outTradeNo;
    private String qrCodeUrl;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
