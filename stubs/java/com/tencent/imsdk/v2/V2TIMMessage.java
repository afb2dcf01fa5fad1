// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String receiver;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    V2TIMElem elem;
    int localCustomInt;
    String cloudCustomData = "";
    int priority;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /** An unsent copy with the same content (forwarding, or sending one message again). */
    V2TIMMessage copyContent() {
        V2TIMMessage c = new V2TIMMessage(elemType, elem);
        c.cloudCustomData = cloudCustomData;
        return c;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return sender == null ? null : IMStore.profile(sender).nickName;
    }

    public String getFaceUrl() {
        return sender == null ? null : IMStore.profile(sender).faceUrl;
    }

    public String getFriendRemark() {
        return IMStore.friendRemark(sender);
    }

    public String getNameCard() {
        return groupID == null ? null : IMStore.nameCard(groupID, sender);
    }

    /** The other side of a one-to-one chat, seen from the logged-in user; null for group messages. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(IMStore.loginUser);
    }

    public boolean isRead() {
        return isSelf() || IMStore.readSeq(IMStore.loginUser, this) >= seq;
    }

    public boolean isPeerRead() {
        return groupID == null && isSelf() && receiver != null && IMStore.readSeq(receiver, this) >= seq;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    private V2TIMElem elem(int type) {
        return elemType == type ? elem : null;
    }

    public V2TIMTextElem getTextElem() {
        return (V2TIMTextElem) elem(V2TIM_ELEM_TYPE_TEXT);
    }

    public V2TIMCustomElem getCustomElem() {
        return (V2TIMCustomElem) elem(V2TIM_ELEM_TYPE_CUSTOM);
    }

    public V2TIMImageElem getImageElem() {
        return (V2TIMImageElem) elem(V2TIM_ELEM_TYPE_IMAGE);
    }

    public V2TIMSoundElem getSoundElem() {
        return (V2TIMSoundElem) elem(V2TIM_ELEM_TYPE_SOUND);
    }

    public V2TIMVideoElem getVideoElem() {
        return (V2TIMVideoElem) elem(V2TIM_ELEM_TYPE_VIDEO);
    }

    public V2TIMFileElem getFileElem() {
        return (V2TIMFileElem) elem(V2TIM_ELEM_TYPE_FILE);
    }

    public V2TIMLocationElem getLocationElem() {
        return (V2TIMLocationElem) elem(V2TIM_ELEM_TYPE_LOCATION);
    }

    public V2TIMMergerElem getMergerElem() {
        return (V2TIMMergerElem) elem(V2TIM_ELEM_TYPE_MERGER);
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /**
     * The value stays only in this object, whereas the real SDK also saves it to its local message
     * store.
     */
    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getPriority() {
        return priority;
    }
}
