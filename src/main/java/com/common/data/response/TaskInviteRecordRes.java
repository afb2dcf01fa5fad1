/*
 * Groups invite entries into two lists, claimedUsers and unclaimedUsers, each of nested UsersBean
 * items holding an id, inviter id, invitee avatar, int status and reward coins string. The outer
 * class only stores and returns the two lists; nothing here moves an entry between them or checks
 * that status agrees with the list it sits in.
 */
package com.common.data.response;

import java.util.List;

public class TaskInviteRecordRes {

    private List<UsersBean> claimedUsers;
    private List<UsersBean> unclaimedUsers;

    public List<UsersBean> getClaimedUsers() {
        return claimedUsers;
    }

    public void setClaimedUsers(List<UsersBean> claimedUsers) {
        this.claimedUsers = claimedUsers;
    }

    public List<UsersBean> getUnclaimedUsers() {
        return unclaimedUsers;
    }

    public void setUnclaimedUsers(List<UsersBean> unclaimedUsers) {
        this.unclaimedUsers = unclaimedUsers;
    }

    /**
     * Static nested class, so it can be created without an enclosing TaskInviteRecordRes instance.
     */
    public static class UsersBean {
        private String id;
        private String inviterId;
        private String inviteeAvatar;
        private int status;
        /**
         * rewardCoins is a String, so amounts need parsing before arithmetic.
         */
        private String rewardCoins;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInviterId() {
            return inviterId;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public String getInviteeAvatar() {
            return inviteeAvatar;
        }

        public void setInviteeAvatar(String inviteeAvatar) {
            this.inviteeAvatar = inviteeAvatar;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRewardCoins() {
            return rewardCoins;
        }

        public void setRewardCoins(String rewardCoins) {
            this.rewardCoins = rewardCoins;
        }
    }
}
