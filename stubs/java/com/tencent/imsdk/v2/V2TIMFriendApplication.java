// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendApplication implements Serializable {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    String userID;
    String addWording;
    String addSource;
    long addTime;
    int type;
    // the applicant's wishes, applied when the other side accepts
    transient String remark;
    transient String group;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return IMStore.profile(userID).nickName;
    }

    public String getFaceUrl() {
        return IMStore.profile(userID).faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getType() {
        return type;
    }
}
