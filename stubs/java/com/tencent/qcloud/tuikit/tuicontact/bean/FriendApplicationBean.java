// Stand-in of the chat UI kit (TUIContact): a friend request as the app keeps it (applicant and time).
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

public class FriendApplicationBean implements Serializable {
    private String userId;
    private long time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
