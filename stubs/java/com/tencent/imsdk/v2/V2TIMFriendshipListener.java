// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMFriendshipListener {
    public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {
    }

    public void onFriendListAdded(List<V2TIMFriendInfo> users) {
    }

    public void onFriendListDeleted(List<String> userList) {
    }

    public void onBlackListAdd(List<V2TIMFriendInfo> infoList) {
    }

    public void onBlackListDeleted(List<String> userList) {
    }

    public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
    }

    public void onFriendGroupCreated(String groupName, List<V2TIMFriendInfo> friendInfoList) {
    }

    public void onFriendGroupDeleted(List<String> groupNameList) {
    }

    public void onFriendGroupNameChanged(String oldGroupName, String newGroupName) {
    }

    public void onFriendsAddedToGroup(String groupName, List<V2TIMFriendInfo> friendInfoList) {
    }

    public void onFriendsDeletedFromGroup(String groupName, List<String> friendIDList) {
    }
}
