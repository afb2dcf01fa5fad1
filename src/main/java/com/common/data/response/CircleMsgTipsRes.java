/*
 * Response for an unread-message tip: an unread count, an avatar string and the id of the latest
 * recipient.
 */
package com.common.data.response;

public class CircleMsgTipsRes {
    /**
     * These are primitive ints, so a missing id or count reads as 0 rather than null.
     */
    private int latestRecipientId;

    private String lastAvatar;
    private int unreadCount;

    public String getLastAvatar() {
        return lastAvatar;
    }

    public void setLastAvatar(String lastAvatar) {
        this.lastAvatar = lastAvatar;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getLatestRecipientId() {
        return latestRecipientId;
    }

    public void setLatestRecipientId(int latestRecipientId) {
        this.latestRecipientId = latestRecipientId;
    }
}
