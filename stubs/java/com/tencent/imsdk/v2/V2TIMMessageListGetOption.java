// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.List;

public class V2TIMMessageListGetOption implements Serializable {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG = 3;

    int getType = V2TIM_GET_CLOUD_OLDER_MSG;
    String userID;
    String groupID;
    int count;
    V2TIMMessage lastMsg;
    List<Integer> messageTypeList;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }
}
