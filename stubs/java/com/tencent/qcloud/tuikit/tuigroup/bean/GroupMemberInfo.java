// Stand-in of the chat UI kit (TUIGroup): a group member row.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GroupMemberInfo implements Serializable {
    private final String userId;
    private final String nickName;
    private final String nameCard;
    private final String friendRemark;
    private final String iconUrl;
    private final Map<String, byte[]> customInfo;
    private boolean isMute;

    public GroupMemberInfo(V2TIMGroupMemberFullInfo info, long serverTime) {
        userId = info.getUserID();
        nickName = info.getNickName();
        nameCard = info.getNameCard();
        friendRemark = info.getFriendRemark();
        iconUrl = info.getFaceUrl();
        customInfo = info.getCustomInfo() == null ? new HashMap<>() : new HashMap<>(info.getCustomInfo());
        isMute = info.getMuteUntil() > serverTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserID() {
        return userId;
    }

    public String getAccount() {
        return userId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /** Group name card, friend remark, nick name, then user id. */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(nameCard)) {
            return nameCard;
        }
        if (!TextUtils.isEmpty(friendRemark)) {
            return friendRemark;
        }
        return TextUtils.isEmpty(nickName) ? userId : nickName;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
