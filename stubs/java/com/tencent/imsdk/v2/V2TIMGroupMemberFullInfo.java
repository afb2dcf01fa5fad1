// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a group member's role, mute end and custom data; the two setters mark which fields a
 * caller changed, and copy() duplicates the custom-data map (not its byte arrays).
 */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 0x01;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 0x02;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 0x04;

    int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    long muteUntil;
    Map<String, byte[]> customInfo = new HashMap<>();
    transient boolean nameCardSet;
    transient boolean customInfoSet;

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : customInfo;
        customInfoSet = true;
    }

    @Override
    public void setNameCard(String nameCard) {
        super.setNameCard(nameCard);
        nameCardSet = true;
    }

    V2TIMGroupMemberFullInfo copy() {
        V2TIMGroupMemberFullInfo c = new V2TIMGroupMemberFullInfo();
        IMStore.fillMember(c, userID, nameCard);
        c.role = role;
        c.muteUntil = muteUntil;
        c.customInfo = new HashMap<>(customInfo);
        return c;
    }
}
