/*
 * Response with a member's food subsidy for a date: coin amounts for each meal plus an extra
 * amount, the current period and its countdown. All amounts are Strings. The breakfast, lunch,
 * dinner and supper getters turn the exact text "0" into an empty string, so a zero amount reads
 * as blank. extraCoins and every other field come back as stored, and setters store values
 * unchanged, so the raw "0" stays in the field.
 */
package com.common.data.response;

import android.text.TextUtils;

public class FoodSubsidyInfoRes {

    /**
     * 会员食补配置ID
     */
    private String id;

    /**
     * 会员ID
     */
    private String userId;

    /**
     * 早餐补贴金币数量
     */
    private String breakfastCoins;

    /**
     * 中餐补贴金币数量
     */
    private String lunchCoins;

    /**
     * 晚餐补贴金币数量
     */
    private String dinnerCoins;

    /**
     * 夜宵补贴金币数量
     */
    private String supperCoins;

    /**
     * 额外补贴金币数量
     */
    private String extraCoins;

    /**
     * 当前补贴时段
     */
    private String currentPeriod;
    /**
     * 倒计时
     */
    private int currentCountdownSeconds;

    /**
     * 补贴日期
     */
    private String subsidyDate;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     */
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * TextUtils.equals compares null-safely. For example, "0" gives "", "10" gives "10", and a
     * null field stays null. Texts such as "00" or " 0" do not match and come back unchanged.
     */
    public String getBreakfastCoins() {
        if (TextUtils.equals("0",breakfastCoins)){
            return "";
        }
        return breakfastCoins;
    }

    public void setBreakfastCoins(String breakfastCoins) {
        this.breakfastCoins = breakfastCoins;
    }

    public String getLunchCoins() {
        if (TextUtils.equals("0",lunchCoins)){
            return "";
        }
        return lunchCoins;
    }

    public void setLunchCoins(String lunchCoins) {
        this.lunchCoins = lunchCoins;
    }

    public String getDinnerCoins() {
        if (TextUtils.equals("0",dinnerCoins)){
            return "";
        }
        return dinnerCoins;
    }

    public void setDinnerCoins(String dinnerCoins) {
        this.dinnerCoins = dinnerCoins;
    }

    public String getSupperCoins() {
        if (TextUtils.equals("0",supperCoins)){
            return "";
        }
        return supperCoins;
    }

    public void setSupperCoins(String supperCoins) {
        this.supperCoins = supperCoins;
    }

    /**
     * There is no zero check here, so an extra amount of "0" is returned as "0", unlike the four
     * meal getters.
     */
    public String getExtraCoins() {
        return extraCoins;
    }

    public void setExtraCoins(String extraCoins) {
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

    /**
     * The countdown is a primitive int, so it reads 0 when never set, while the String fields read
     * null.
     */
    public int getCurrentCountdownSeconds() {
        return currentCountdownSeconds;
    }

    public void setCurrentCountdownSeconds(int currentCountdownSeconds) {
        this.currentCountdownSeconds = currentCountdownSeconds;
    }
}
