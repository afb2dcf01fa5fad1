/*
 * Serializable result that bundles a user's id, hsNo, nickname, token and imUserSig with invite
 * code, user state, ban reason, an int status, a message and a nested cancel-status object. Every
 * accessor stores or returns one field unchanged. isReg is the one public field and has no getter
 * or setter, so callers read and write it directly.
 */
package com.common.data.response;

import java.io.Serializable;

public class TokenRes implements Serializable {

    /**
     * isReg reads 0 when unset, like userState and status; no code here gives meaning to their
     * values.
     */
    public int isReg;
    private String userId;
    private String hsNo;
    private String nickName;
    private String token;
    private String imUserSig;
    private String inviteCode;
    private int userState;
    private String banReason;
    private int status;
    private String message;
    /**
     * userCancelStatus is null until set, so callers must check it before reading
     * hasPendingRequest or executeTime.
     */
    private UserCancelStatusBean userCancelStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHsNo() {
        return hsNo;
    }

    public void setHsNo(String hsNo) {
        this.hsNo = hsNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImUserSig() {
        return imUserSig;
    }

    public void setImUserSig(String imUserSig) {
        this.imUserSig = imUserSig;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public String getBanReason() {
        return banReason;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserCancelStatusBean getUserCancelStatus() {
        return userCancelStatus;
    }

    public void setUserCancelStatus(UserCancelStatusBean userCancelStatus) {
        this.userCancelStatus = userCancelStatus;
    }

    /**
     * Implements Serializable because TokenRes does: serializing a TokenRes whose userCancelStatus
     * is non-null would otherwise throw NotSerializableException.
     */
    public static class UserCancelStatusBean implements Serializable {
        private boolean hasPendingRequest;
        /**
         * executeTime is raw text; hasPendingRequest defaults to false when absent.
         */
        private String executeTime;

        public boolean isHasPendingRequest() {
            return hasPendingRequest;
        }

        public void setHasPendingRequest(boolean hasPendingRequest) {
            this.hasPendingRequest = hasPendingRequest;
        }

        public String getExecuteTime() {
            return executeTime;
        }

        public void setExecuteTime(String executeTime) {
            this.executeTime = executeTime;
        }
    }
}
