package com.talratra.heisu.data;

import java.util.List;

public class FriendGroupBean {

    private String groupName;
    private List<String> friendIdList;
    /**
     * A Number, as callers store both an int list size and the IM SDK's long count here.
     */
    private Number friendCount;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getFriendIdList() {
        return friendIdList;
    }

    public void setFriendIdList(List<String> friendIdList) {
        this.friendIdList = friendIdList;
    }

    public Number getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(Number friendCount) {
        this.friendCount = friendCount;
    }
}
