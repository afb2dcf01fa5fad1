/*
 * Pairs a yuan amount with a coin count for one recharge pack, both as doubles that read 0.0 when
 * unset.
 */
package com.common.data.response;

public class RechargePackRes {

    private double amountYuan;
    private double coins;

    public double getAmountYuan() {
        return amountYuan;
    }

    public void setAmountYuan(double amountYuan) {
        this.amountYuan = amountYuan;
    }

    public double getCoins() {
        return coins;
    }

    public void setCoins(double coins) {
        this.coins = coins;
    }
}
