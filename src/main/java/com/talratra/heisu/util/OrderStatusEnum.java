package com.talratra.heisu.util;

/**
 * Mall order states as the backend names them, with their labels.
 */
public enum OrderStatusEnum {
    PENDING_PAYMENT("待支付"),
    PENDING_SHIPMENT("待发货"),
    SHIPPED("已发货"),
    COMPLETED("已完成"),
    CANCELLED("已取消"),
    REFUNDED("已退款");

    private final String desc;

    OrderStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
