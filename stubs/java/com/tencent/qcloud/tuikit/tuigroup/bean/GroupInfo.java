// Stand-in of the chat UI kit (TUIGroup): a group's profile as the group pages pass it around.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the group's id, name, face URL and a copy of its custom info, while the kit's
 * GroupInfo also holds more of the group profile, such as its notice and member count.
 */
public class GroupInfo implements Serializable {
    private final String id;
    private final String groupName;
    private final String faceUrl;
    private final Map<String, byte[]> customInfo;

    public GroupInfo(V2TIMGroupInfo info) {
        id = info.getGroupID();
        groupName = info.getGroupName();
        faceUrl = info.getFaceUrl();
        customInfo = info.getCustomInfo() == null ? new HashMap<>() : new HashMap<>(info.getCustomInfo());
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
