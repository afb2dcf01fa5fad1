/*
 * Holds an account's balances: a gold coin count and three decimal amounts.
 */
package com.common.data.response;

public class AccountInfoRes {

    /**
     * goldCoin is a boxed Long, so getGoldCoin returns null when no value was set, and unboxing
     * that null into a long throws NullPointerException.
     */
    private Long goldCoin;
    /**
     * The three doubles default to 0.0; being binary floating point, they cannot hold every
     * decimal fraction exactly, for example 0.1.
     */
    private double heisuCoin;
    private double totalAmount;
    private double availableWithdrawAmount;

    public Long getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(Long goldCoin) {
        this.goldCoin = goldCoin;
    }

    public double getHeisuCoin() {
        return heisuCoin;
    }

    public void setHeisuCoin(double heisuCoin) {
        this.heisuCoin = heisuCoin;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAvailableWithdrawAmount() {
        return availableWithdrawAmount;
    }

    public void setAvailableWithdrawAmount(double availableWithdrawAmount) {
        this.availableWithdrawAmount = availableWithdrawAmount;
    }
}
