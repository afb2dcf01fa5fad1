// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.relationship;

import java.io.Serializable;

/** The SDK's inner friend record, wrapped by V2TIMFriendInfo (read by reflection in the app). */
public class FriendInfo implements Serializable {
    private final String addSource;

    public FriendInfo(String addSource) {
        this.addSource = addSource;
    }

    public String getAddSource() {
        return addSource;
    }
}
