// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.group.GroupApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Groups, their members and join applications. */
public class V2TIMGroupManager {
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int MEMBER_PAGE = 100;

    private int groupCount;

    V2TIMGroupManager() {
    }

    /** The caller becomes the owner; {@code memberList} (may be null) joins at once. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        if (info == null || info.groupType == null) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "group info is missing");
            return;
        }
        String id = info.groupID;
        if (id == null || id.isEmpty()) {
            do {
                // Generated IDs here come from a counter in this manager, giving "@TGS#1",
                // "@TGS#2" and so on and skipping any ID already taken. The IM server assigns its
                // own IDs with this prefix, so callers must not rely on this numbering.
                id = "@TGS#" + (++groupCount);
            } while (IMStore.groups.containsKey(id));
        } else if (IMStore.groups.containsKey(id)) {
            IMStore.fail(callback, ERR_GROUP_ID_IN_USE, "group id in use");
            return;
        }
        V2TIMGroupInfo stored = info.copy();
        stored.groupID = id;
        stored.owner = self;
        stored.createTime = IMStore.now();
        if (!info.modified.contains("addOpt")) {
            stored.groupAddOpt = V2TIMManager.GROUP_TYPE_WORK.equals(info.groupType) ? V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID
                    : V2TIMManager.GROUP_TYPE_PUBLIC.equals(info.groupType) ? V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH
                    : V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY;
        }
        IMStore.Group g = new IMStore.Group(stored);
        IMStore.groups.put(id, g);
        IMStore.addMember(g, self, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                if (m.userID == null || m.userID.isEmpty() || g.members.containsKey(m.userID)) continue;
                int role = m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? m.role
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                IMStore.addMember(g, m.userID, role);
            }
        }
        String groupID = id;
        IMStore.callback("Group.CallbackAfterCreateGroup", groupID, stored.groupName, stored.faceUrl, self, new ArrayList<>(g.members.keySet()));
        IMStore.groupEvent(g.members.keySet(), l -> l.onGroupCreated(groupID));
        IMStore.ok(callback, groupID);
    }

    void join(String groupID, String message, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = IMStore.groups.get(groupID);
        if (g == null) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (g.members.containsKey(self)) {
            IMStore.fail(callback, ERR_ALREADY_MEMBER, "already a member");
            return;
        }
        if (g.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "the group takes no join requests");
            return;
        }
        if (g.info.groupAddOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {
            enter(g, self);
            IMStore.ok(callback);
            return;
        }
        for (V2TIMGroupApplication a : new ArrayList<>(g.applications)) {
            if (self.equals(a.getFromUser()) && pending(a)) g.applications.remove(a);
        }
        V2TIMUserFullInfo u = IMStore.user(self);
        g.applications.add(new V2TIMGroupApplication(new GroupApplication(groupID, self, u.nickName, u.faceUrl,
                System.currentTimeMillis(), message, V2TIMGroupApplication.V2TIM_GROUP_JOIN_APPLICATION_NEED_APPROVED_BY_ADMIN)));
        V2TIMGroupMemberInfo applicant = V2TIMGroupMemberInfo.of(self);
        IMStore.groupEvent(managers(g), l -> l.onReceiveJoinApplication(groupID, applicant, message));
        IMStore.ok(callback);
    }

    void quit(String groupID, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        if (self.equals(g.info.owner) && !V2TIMManager.GROUP_TYPE_MEETING.equals(g.info.groupType)
                && !V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(g.info.groupType)) {
            IMStore.fail(callback, ERR_OWNER_CANNOT_QUIT, "the owner can't quit");
            return;
        }
        g.members.remove(self);
        V2TIMGroupMemberInfo leaver = V2TIMGroupMemberInfo.of(self);
        IMStore.groupEvent(Collections.singletonList(self), l -> l.onQuitFromGroup(groupID));
        IMStore.groupEvent(g.members.keySet(), l -> l.onMemberLeave(groupID, leaver));
        IMStore.ok(callback);
    }

    void dismiss(String groupID, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        // Here the owner may dismiss a group of any type, a Work group included. The IM SDK does
        // not let even the owner of a Work group dismiss it.
        if (!self.equals(g.info.owner)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "only the owner can dismiss");
            return;
        }
        IMStore.groups.remove(groupID);
        V2TIMGroupMemberInfo op = V2TIMGroupMemberInfo.of(self);
        IMStore.groupEvent(new ArrayList<>(g.members.keySet()), l -> l.onGroupDismissed(groupID, op));
        IMStore.ok(callback);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (IMStore.Group g : IMStore.groups.values()) {
            if (g.members.containsKey(self)) list.add(IMStore.groupInfo(g, self));
        }
        IMStore.ok(callback, list);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDList) {
            IMStore.Group g = IMStore.groups.get(id);
            if (g != null) {
                list.add(new V2TIMGroupInfoResult(0, "", IMStore.groupInfo(g, self)));
            } else {
                V2TIMGroupInfo missing = new V2TIMGroupInfo();
                missing.groupID = id;
                list.add(new V2TIMGroupInfoResult(IMStore.ERR_GROUP_NOT_FOUND, "group not found", missing));
            }
        }
        IMStore.ok(callback, list);
    }

    /** Applies the fields set on {@code info}; owner and admins (any member of a Work group) may do it. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, info == null ? null : info.groupID, callback);
        if (g == null) return;
        if (!IMStore.isManager(g, self) && !V2TIMManager.GROUP_TYPE_WORK.equals(g.info.groupType)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        V2TIMGroupInfo s = g.info;
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (info.modified.contains("name") && !Objects.equals(s.groupName, info.groupName)) {
            s.groupName = info.groupName;
            changes.add(change(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, info.groupName));
        }
        if (info.modified.contains("introduction") && !Objects.equals(s.introduction, info.introduction)) {
            s.introduction = info.introduction;
            changes.add(change(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, info.introduction));
        }
        if (info.modified.contains("notification") && !Objects.equals(s.notification, info.notification)) {
            s.notification = info.notification;
            changes.add(change(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, info.notification));
        }
        if (info.modified.contains("face") && !Objects.equals(s.faceUrl, info.faceUrl)) {
            s.faceUrl = info.faceUrl;
            changes.add(change(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, info.faceUrl));
        }
        if (info.modified.contains("addOpt") && s.groupAddOpt != info.groupAddOpt) {
            s.groupAddOpt = info.groupAddOpt;
            changes.add(change(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_GROUP_ADD_OPT, String.valueOf(info.groupAddOpt)));
        }
        if (info.modified.contains("custom")) {
            for (java.util.Map.Entry<String, byte[]> e : info.customInfo.entrySet()) {
                if (!java.util.Arrays.equals(s.customInfo.get(e.getKey()), e.getValue())) {
                    s.customInfo.put(e.getKey(), e.getValue());
                    changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM, e.getKey(),
                            e.getValue() == null ? null : new String(e.getValue()), false));
                }
            }
        }
        boolean muteChanged = info.modified.contains("muted") && s.allMuted != info.allMuted;
        if (muteChanged) {
            s.allMuted = info.allMuted;
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL, null, null, info.allMuted));
        }
        String groupID = s.groupID;
        if (!changes.isEmpty()) IMStore.groupEvent(g.members.keySet(), l -> l.onGroupInfoChanged(groupID, changes));
        boolean muted = s.allMuted;
        if (muteChanged) IMStore.groupEvent(g.members.keySet(), l -> l.onAllGroupMembersMuted(groupID, muted));
        IMStore.ok(callback);
    }

    public void muteAllGroupMembers(String groupID, boolean isMute, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        if (!IMStore.isManager(g, self)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        V2TIMGroupInfo change = new V2TIMGroupInfo();
        change.groupID = groupID;
        change.setAllMuted(isMute);
        setGroupInfo(change, callback);
    }

    // ---- members ----

    /** Pages of 100; {@code nextSeq} 0 in the result means the end. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : g.members.values()) {
            boolean keep = filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL
                    || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0
                    && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
                    || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0
                    && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                    || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0
                    && m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            if (keep) all.add(m.copy());
        }
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + MEMBER_PAGE, all.size());
        V2TIMGroupMemberInfoResult r = new V2TIMGroupMemberInfoResult();
        r.memberInfoList = new ArrayList<>(all.subList(from, to));
        r.nextSeq = to >= all.size() ? 0 : to;
        IMStore.ok(callback, r);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Group g = IMStore.groups.get(groupID);
        if (g == null) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String id : memberList) {
            V2TIMGroupMemberFullInfo m = g.members.get(id);
            if (m != null) list.add(m.copy());
        }
        IMStore.ok(callback, list);
    }

    /** Name card and custom fields; members change their own, the owner and admins anyone's. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = info == null ? null : g.members.get(info.userID);
        if (m == null || (!self.equals(m.userID) && !IMStore.isManager(g, self))) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        if (info.nameCardSet) m.nameCard = info.nameCard;
        if (info.customInfoSet) m.customInfo.putAll(info.customInfo);
        IMStore.ok(callback);
    }

    /** Mutes for {@code seconds} (0 lifts the mute). */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null || !outranks(g, self, userID)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        long until = seconds > 0 ? IMStore.now() + seconds : 0;
        boolean changed = (m.muteUntil > IMStore.now()) != (until > 0) || (until > 0 && until != m.muteUntil);
        m.muteUntil = until;
        if (changed) {
            List<V2TIMGroupMemberChangeInfo> s = Collections.singletonList(new V2TIMGroupMemberChangeInfo(userID, seconds));
            IMStore.groupEvent(g.members.keySet(), l -> l.onMemberInfoChanged(groupID, s));
        }
        IMStore.ok(callback);
    }

    /**
     * This stub ignores reason and duration. In the IM SDK, duration sets how long the kicked
     * users are barred from rejoining.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        for (String id : memberList) {
            if (g.members.containsKey(id) && !outranks(g, self, id)) {
                IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
                return;
            }
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> kicked = new ArrayList<>();
        for (String id : memberList) {
            boolean ok = g.members.containsKey(id);
            if (ok) kicked.add(id);
            results.add(new V2TIMGroupMemberOperationResult(id, ok ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                    : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
        }
        if (!kicked.isEmpty()) {
            List<V2TIMGroupMemberInfo> infos = IMStore.memberInfos(g, kicked);
            List<String> concerned = new ArrayList<>(g.members.keySet());
            g.members.keySet().removeAll(kicked);
            V2TIMGroupMemberInfo op = V2TIMGroupMemberInfo.of(self);
            IMStore.groupEvent(concerned, l -> l.onMemberKicked(groupID, op, infos));
        }
        IMStore.ok(callback, results);
    }

    /** The owner makes members admins or back. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        boolean valid = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                || role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        if (m == null || !valid || !self.equals(g.info.owner) || self.equals(userID)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        if (m.role != role) {
            m.role = role;
            V2TIMGroupMemberInfo op = V2TIMGroupMemberInfo.of(self);
            List<V2TIMGroupMemberInfo> s = IMStore.memberInfos(g, Collections.singletonList(userID));
            boolean grant = role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
            IMStore.groupEvent(g.members.keySet(), l -> {
                if (grant) l.onGrantAdministrator(groupID, op, s);
                else l.onRevokeAdministrator(groupID, op, s);
            });
        }
        IMStore.ok(callback);
    }

    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Group g = member(self, groupID, callback);
        if (g == null) return;
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String id : userList) {
            // Any member may invite into any group type here, and any non-empty ID is added
            // without checking that the account exists. The IM server does not accept invitations
            // into live-broadcast (AVChatRoom) groups.
            boolean ok = id != null && !id.isEmpty() && !g.members.containsKey(id);
            if (ok) {
                IMStore.addMember(g, id, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                added.add(id);
            }
            results.add(new V2TIMGroupMemberOperationResult(id, ok ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                    : V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
        }
        if (!added.isEmpty()) {
            V2TIMGroupMemberInfo op = V2TIMGroupMemberInfo.of(self);
            List<V2TIMGroupMemberInfo> infos = IMStore.memberInfos(g, added);
            IMStore.groupEvent(g.members.keySet(), l -> l.onMemberInvited(groupID, op, infos));
            IMStore.callback("Group.CallbackAfterNewMemberJoin", groupID, added);
        }
        IMStore.ok(callback, results);
    }

    // ---- join applications ----

    /** Applications to the groups the logged-in account owns or administers. */
    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        V2TIMGroupApplicationResult r = new V2TIMGroupApplicationResult();
        r.groupApplicationList = new ArrayList<>();
        for (IMStore.Group g : IMStore.groups.values()) {
            if (!IMStore.isManager(g, self)) continue;
            for (V2TIMGroupApplication app : g.applications) {
                r.groupApplicationList.add(app);
                if (pending(app) && !a.readGroupApplications.contains(app)) r.unreadCount++;
            }
        }
        IMStore.ok(callback, r);
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        for (IMStore.Group g : IMStore.groups.values()) {
            if (IMStore.isManager(g, self)) a.readGroupApplications.addAll(g.applications);
        }
        IMStore.ok(callback);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, reason, true, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, reason, false, callback);
    }

    private void handle(V2TIMGroupApplication application, String reason, boolean agree, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = application == null ? null : IMStore.groups.get(application.getGroupID());
        if (g == null) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (!IMStore.isManager(g, self)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "no permission");
            return;
        }
        V2TIMGroupApplication stored = null;
        for (V2TIMGroupApplication a : g.applications) {
            if (pending(a) && Objects.equals(a.getFromUser(), application.getFromUser())) stored = a;
        }
        if (stored == null) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no pending application");
            return;
        }
        stored.inner().setResponse(V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF,
                agree ? V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE
                        : V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE, reason);
        String applicant = stored.getFromUser();
        if (agree && !g.members.containsKey(applicant)) enter(g, applicant);
        IMStore.ok(callback);
    }

    // ---- helpers ----

    private static void enter(IMStore.Group g, String userID) {
        IMStore.addMember(g, userID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        String groupID = g.info.groupID;
        List<V2TIMGroupMemberInfo> s = IMStore.memberInfos(g, Collections.singletonList(userID));
        IMStore.groupEvent(g.members.keySet(), l -> l.onMemberEnter(groupID, s));
        IMStore.callback("Group.CallbackAfterNewMemberJoin", groupID, Collections.singletonList(userID));
    }

    private static V2TIMGroupChangeInfo change(int type, String value) {
        return new V2TIMGroupChangeInfo(type, null, value, false);
    }

    private static boolean pending(V2TIMGroupApplication a) {
        return a.getHandleStatus() == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED;
    }

    private static List<String> managers(IMStore.Group g) {
        List<String> list = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : g.members.values()) {
            if (m.role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) list.add(m.userID);
        }
        return list;
    }

    private static boolean outranks(IMStore.Group g, String op, String target) {
        return IMStore.isManager(g, op) && IMStore.role(g, op) > IMStore.role(g, target);
    }

    /** The group if {@code self} is a member of it, else null after reporting the error. */
    private static IMStore.Group member(String self, String groupID, Object callback) {
        IMStore.Group g = groupID == null ? null : IMStore.groups.get(groupID);
        int code = g == null ? IMStore.ERR_GROUP_NOT_FOUND : g.members.containsKey(self) ? 0 : IMStore.ERR_PERMISSION_DENIED;
        if (code == 0) return g;
        if (callback instanceof V2TIMCallback) IMStore.fail((V2TIMCallback) callback, code, "not a member of the group");
        if (callback instanceof V2TIMValueCallback) IMStore.fail((V2TIMValueCallback<?>) callback, code, "not a member of the group");
        return null;
    }
}
