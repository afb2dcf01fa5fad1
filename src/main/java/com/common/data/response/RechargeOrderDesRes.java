/*
 * Holds a single int orderState, which reads 0 if never set.
 */
package com.common.data.response;

public class RechargeOrderDesRes {

    private int orderState;

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
