// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    String userID;
    String nickName;
    String nameCard;
    String friendRemark;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getNameCard() {
        return nameCard == null ? "" : nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** A plain member for listener payloads, with the user's current profile. */
    static V2TIMGroupMemberInfo of(String userID) {
        V2TIMGroupMemberInfo m = new V2TIMGroupMemberInfo();
        IMStore.fillMember(m, userID, null);
        return m;
    }
}
