// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.relationship.FriendInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class V2TIMFriendInfo implements Serializable {
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    String userID;
    String friendRemark;
    List<String> friendGroups = new ArrayList<>();
    HashMap<String, byte[]> friendCustomInfo = new HashMap<>();
    V2TIMUserFullInfo userProfile;
    private FriendInfo friendInfo = new FriendInfo("");
    long addTime;
    transient boolean remarkSet;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
        remarkSet = true;
    }

    public List<String> getFriendGroups() {
        return friendGroups;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public void setFriendCustomInfo(HashMap<String, byte[]> friendCustomInfo) {
        this.friendCustomInfo = friendCustomInfo == null ? new HashMap<>() : friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }

    void setAddSource(String addSource) {
        friendInfo = new FriendInfo(addSource == null ? "" : addSource);
    }

    /** A copy for callers, with the user's current profile. */
    V2TIMFriendInfo copy() {
        V2TIMFriendInfo c = new V2TIMFriendInfo();
        c.userID = userID;
        c.friendRemark = friendRemark;
        c.friendGroups = new ArrayList<>(friendGroups);
        c.friendCustomInfo = new HashMap<>(friendCustomInfo);
        c.friendInfo = friendInfo;
        c.addTime = addTime;
        c.userProfile = IMStore.profile(userID);
        return c;
    }
}
