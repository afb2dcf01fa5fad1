/*
 * Carries a seven-day amount table for one user, along with a date range and two progress
 * counters, as a mutable bean with a getter and setter for each field and no logic. Dates and
 * timestamps are unparsed strings. Every number is a primitive int that reads 0 if it is never
 * set.
 */
package com.common.data.response;

public class SignTaskInfoRes {

    private int id;
    private int userId;
    /**
     * Each of the seven days has its own int field rather than an array slot, so code that indexes
     * by day must map 1 to 7 onto these accessors itself.
     */
    private int day1Amount;
    /**
     * Only day one has a companion type string; days two to seven carry an amount alone.
     */
    private String day1Type;
    private int day2Amount;
    private int day3Amount;
    private int day4Amount;
    private int day5Amount;
    private int day6Amount;
    private int day7Amount;
    /**
     * This is held apart from the seven day amounts, and nothing in this class adds it to them.
     */
    private int extraAmount;
    private String startDate;
    private String endDate;
    private String createTime;
    private String updateTime;
    /**
     * current and continuousDays are independent ints. The class does not check that either stays
     * within the seven days or agrees with the day amounts.
     */
    private int current;
    private int continuousDays;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDay1Amount() {
        return day1Amount;
    }

    public void setDay1Amount(int day1Amount) {
        this.day1Amount = day1Amount;
    }

    public String getDay1Type() {
        return day1Type;
    }

    public void setDay1Type(String day1Type) {
        this.day1Type = day1Type;
    }

    public int getDay2Amount() {
        return day2Amount;
    }

    public void setDay2Amount(int day2Amount) {
        this.day2Amount = day2Amount;
    }

    public int getDay3Amount() {
        return day3Amount;
    }

    public void setDay3Amount(int day3Amount) {
        this.day3Amount = day3Amount;
    }

    public int getDay4Amount() {
        return day4Amount;
    }

    public void setDay4Amount(int day4Amount) {
        this.day4Amount = day4Amount;
    }

    public int getDay5Amount() {
        return day5Amount;
    }

    public void setDay5Amount(int day5Amount) {
        this.day5Amount = day5Amount;
    }

    public int getDay6Amount() {
        return day6Amount;
    }

    public void setDay6Amount(int day6Amount) {
        this.day6Amount = day6Amount;
    }

    public int getDay7Amount() {
        return day7Amount;
    }

    public void setDay7Amount(int day7Amount) {
        this.day7Amount = day7Amount;
    }

    public int getExtraAmount() {
        return extraAmount;
    }

    public void setExtraAmount(int extraAmount) {
        this.extraAmount = extraAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }
}
