/*
 * Holds a robot user id, avatar and nickname as strings, each exposed through a plain getter and
 * setter with no checks, so any value, including null or empty, is stored as given.
 */
package com.common.data.response;

public class RobotInfoRes {

    private String robotUserId;
    private String avatar;
    private String nickName;

    public String getRobotUserId() {
        return robotUserId;
    }

    public void setRobotUserId(String robotUserId) {
        this.robotUserId = robotUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
