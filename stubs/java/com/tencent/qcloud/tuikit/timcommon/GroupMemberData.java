// Stand-in of the chat UI kit (TIMCommon): the open group chat's admins/owner and its allowed speakers.
package com.tencent.qcloud.tuikit.timcommon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GroupMemberData {
    /** user id to V2TIMGroupMemberFullInfo role, for the owner and the admins. */
    public static final ConcurrentHashMap<String, Integer> adminAndOwnerIdList = new ConcurrentHashMap<>();
    public static List<String> groupSpeakerList = new ArrayList<>();
}
