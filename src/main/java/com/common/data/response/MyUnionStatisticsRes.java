/*
 * Holds four int counters of groups and members, two totals and two for today, with getters and
 * setters that only read and write them. Each counter is 0 until set, and nothing here checks that
 * today's counts stay within the totals.
 */
package com.common.data.response;

public class MyUnionStatisticsRes {

    private int totalGroupCount;
    private int totalMemberCount;
    private int todayNewGroupCount;
    private int todayQuitGroupCount;

    public int getTotalGroupCount() {
        return totalGroupCount;
    }

    public void setTotalGroupCount(int totalGroupCount) {
        this.totalGroupCount = totalGroupCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public void setTotalMemberCount(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public int getTodayNewGroupCount() {
        return todayNewGroupCount;
    }

    public void setTodayNewGroupCount(int todayNewGroupCount) {
        this.todayNewGroupCount = todayNewGroupCount;
    }

    public int getTodayQuitGroupCount() {
        return todayQuitGroupCount;
    }

    public void setTodayQuitGroupCount(int todayQuitGroupCount) {
        this.todayQuitGroupCount = todayQuitGroupCount;
    }
}
