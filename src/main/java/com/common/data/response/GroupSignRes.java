/*
 * Holds a sign-in result as a long time value and an int point count, both 0 until set.
 */
package com.common.data.response;

public class GroupSignRes {

    private long time;
    private int points;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
