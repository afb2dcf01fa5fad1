// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendInfoResult implements Serializable {
    int resultCode;
    String resultInfo = "";
    int relation;
    V2TIMFriendInfo friendInfo;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public int getRelation() {
        return relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
