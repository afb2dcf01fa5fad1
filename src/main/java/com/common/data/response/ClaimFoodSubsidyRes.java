/*
 * Response holding one user's per-meal coin amounts for a subsidy date, plus the current period, a
 * countdown in seconds and a reward amount. It carries much the same fields as FoodSubsidyInfoRes
 * but types them differently. Here the coin counts and userId are ints and rewardCoins is a
 * String. No getter here rewrites a value.
 */
package com.common.data.response;

public class ClaimFoodSubsidyRes {

    private String id;
    private int userId;
    /**
     * The meal coin fields are primitive ints, so an absent amount and a zero amount both read as
     * 0. FoodSubsidyInfoRes instead turns "0" into an empty string on read.
     */
    private int breakfastCoins;
    private int lunchCoins;
    private int dinnerCoins;
    private int supperCoins;
    private int extraCoins;
    private String subsidyDate;
    private String createTime;
    private String updateTime;
    private String currentPeriod;
    /**
     * The countdown is a plain int. Nothing here decrements it, so it always returns the last
     * value set.
     */
    private int currentCountdownSeconds;
    /**
     * Unlike the meal amounts, the reward is a String, so any arithmetic on it needs parsing
     * first.
     */
    private String rewardCoins;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBreakfastCoins() {
        return breakfastCoins;
    }

    public void setBreakfastCoins(int breakfastCoins) {
        this.breakfastCoins = breakfastCoins;
    }

    public int getLunchCoins() {
        return lunchCoins;
    }

    public void setLunchCoins(int lunchCoins) {
        this.lunchCoins = lunchCoins;
    }

    public int getDinnerCoins() {
        return dinnerCoins;
    }

    public void setDinnerCoins(int dinnerCoins) {
        this.dinnerCoins = dinnerCoins;
    }

    public int getSupperCoins() {
        return supperCoins;
    }

    public void setSupperCoins(int supperCoins) {
        this.supperCoins = supperCoins;
    }

    public int getExtraCoins() {
        return extraCoins;
    }

    public void setExtraCoins(int extraCoins) {
        this.extraCoins = extraCoins;
    }

    public String getSubsidyDate() {
        return subsidyDate;
    }

    public void setSubsidyDate(String subsidyDate) {
        this.subsidyDate = subsidyDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public int getCurrentCountdownSeconds() {
        return currentCountdownSeconds;
    }

    public void setCurrentCountdownSeconds(int currentCountdownSeconds) {
        this.currentCountdownSeconds = currentCountdownSeconds;
    }

    public String getRewardCoins() {
        return rewardCoins;
    }

    public void setRewardCoins(String rewardCoins) {
        this.rewardCoins = rewardCoins;
    }
}
