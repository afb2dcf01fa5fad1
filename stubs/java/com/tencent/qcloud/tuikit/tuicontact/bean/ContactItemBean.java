// Stand-in of the chat UI kit (TUIContact): one row of a contact list, a friend, a group or a group member.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ContactItemBean implements Serializable {
    private String id;
    private String remark;
    private String nameCard;
    private String nickName;
    private String avatarUrl;
    private String signature;
    private int gender;
    private String introduction;
    private String groupType;
    private String groupName;
    private int memberCount;
    private int role;
    private int statusType;
    private int itemType;
    private int avatarResID;
    private boolean isGroup;
    private boolean isFriend;
    private boolean isBlackList;
    private boolean isSelected;
    private boolean isEnable = true;
    private Map<String, byte[]> customInfo = new HashMap<>();
    private V2TIMFriendInfo friendInfo;
    private V2TIMGroupInfo groupInfo;

    /** Fills this row from a friend (isFriend set, remark and profile copied). */
    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friend) {
        if (friend == null) {
            return this;
        }
        friendInfo = friend;
        id = friend.getUserID();
        remark = friend.getFriendRemark();
        isFriend = true;
        return covertTIMUserProfile(friend.getUserProfile());
    }

    /** Fills the user fields (not the friendship) from a profile. */
    public ContactItemBean covertTIMUserProfile(V2TIMUserFullInfo profile) {
        if (profile == null) {
            return this;
        }
        id = profile.getUserID();
        isGroup = false;
        nickName = profile.getNickName();
        avatarUrl = profile.getFaceUrl();
        signature = profile.getSelfSignature();
        gender = profile.getGender();
        if (profile.getCustomInfo() != null) {
            customInfo = new HashMap<>(profile.getCustomInfo());
        }
        return this;
    }

    /** Fills this row from a group (isGroup set). */
    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        if (group == null) {
            return this;
        }
        groupInfo = group;
        id = group.getGroupID();
        remark = group.getGroupName();
        nickName = group.getGroupName();
        avatarUrl = group.getFaceUrl();
        groupType = group.getGroupType();
        introduction = group.getIntroduction();
        memberCount = group.getMemberCount();
        role = group.getRole();
        isGroup = true;
        if (group.getCustomInfo() != null) {
            customInfo = new HashMap<>(group.getCustomInfo());
        }
        return this;
    }

    private static Transliterator toLatin;

    /** Index letter A-Z of the display name (Chinese by its pinyin where the platform has it), else "#". */
    public String getSuspensionTag() {
        String name = getDisplayName();
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String first = name.substring(0, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            synchronized (ContactItemBean.class) {
                if (toLatin == null) {
                    toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                first = toLatin.transliterate(first);
            }
        }
        char letter = first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    /** Remark, else group name card, else nick name, else id. */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        if (!TextUtils.isEmpty(nameCard)) {
            return nameCard;
        }
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        return id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** The name card in a group member list, "" elsewhere. */
    public String getNameCard() {
        return nameCard == null ? "" : nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public int getGender() {
        return gender;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The user's own role in the group (V2TIMGroupMemberFullInfo role values). */
    public int getRole() {
        return role;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getAvatarResID() {
        return avatarResID;
    }

    public void setAvatarResID(int avatarResID) {
        this.avatarResID = avatarResID;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    /** The profile's or group's custom fields. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
