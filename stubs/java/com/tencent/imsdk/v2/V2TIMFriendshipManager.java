// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Friend lists, applications, black lists and friend groups of every account. */
public class V2TIMFriendshipManager {
    static final int ERR_FRIENDSHIP_INVALID_PARAMETERS = 30001;
    static final int ERR_IN_PEER_BLACKLIST = 30515;
    static final int ERR_DENY_ANY = 30516;
    static final int ERR_IN_SELF_BLACKLIST = 30525;
    static final int ERR_NEED_CONFIRM = 30539;
    static final String FRIEND_EXIST = "Err_SNS_FriendAdd_Friend_Exist";

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !IMStore.friendListeners.contains(listener)) IMStore.friendListeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        IMStore.friendListeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        IMStore.ok(callback, IMStore.friendCopies(a, new ArrayList<>(a.friends.keySet())));
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
            r.relation = relation(self, id, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
            r.friendInfo = IMStore.friendCopies(a, Collections.singletonList(id)).get(0);
            list.add(r);
        }
        IMStore.ok(callback, list);
    }

    /** Changes the remark and custom fields of a friend. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        V2TIMFriendInfo f = info == null ? null : IMStore.account(self).friends.get(info.userID);
        if (f == null) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "not a friend");
            return;
        }
        boolean changed = false;
        if (info.remarkSet && !java.util.Objects.equals(f.friendRemark, info.friendRemark)) {
            f.friendRemark = info.friendRemark;
            changed = true;
        }
        if (!info.friendCustomInfo.isEmpty()) {
            f.friendCustomInfo.putAll(info.friendCustomInfo);
            changed = true;
        }
        IMStore.ok(callback);
        if (changed) {
            List<V2TIMFriendInfo> s = Collections.singletonList(f.copy());
            IMStore.friendEvent(self, l -> l.onFriendInfoChanged(s));
        }
    }

    /**
     * Adds a friend: directly if the other side allows anyone (or already has us), otherwise through an
     * application that the other side accepts or refuses (result code 30539).
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        String to = application == null ? null : application.userID;
        if (to == null || to.isEmpty() || to.equals(self)) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid userID");
            return;
        }
        IMStore.Account me = IMStore.account(self);
        IMStore.Account other = IMStore.account(to);
        boolean both = application.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
        int code = 0;
        String info = "";
        if (other.black.containsKey(self)) {
            code = ERR_IN_PEER_BLACKLIST;
        } else if (me.black.containsKey(to)) {
            code = ERR_IN_SELF_BLACKLIST;
        } else if (me.friends.containsKey(to) && (!both || other.friends.containsKey(self))) {
            code = ERR_FRIENDSHIP_INVALID_PARAMETERS;
            info = FRIEND_EXIST;
        } else if (other.friends.containsKey(self)
                || IMStore.user(to).allowType == V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY) {
            befriend(self, to, application.friendRemark, application.friendGroup, application.addSource);
            if (both) befriend(to, self, null, null, application.addSource);
        } else if (IMStore.user(to).allowType == V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY) {
            code = ERR_DENY_ANY;
        } else {
            code = ERR_NEED_CONFIRM;
            long time = IMStore.now();
            V2TIMFriendApplication out = application(to, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT,
                    application, time);
            V2TIMFriendApplication in = application(self, V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN,
                    application, time);
            replace(me, out);
            replace(other, in);
            other.unreadApplications.add(self);
            IMStore.friendEvent(self, l -> l.onFriendApplicationListAdded(Collections.singletonList(out)));
            IMStore.friendEvent(to, l -> l.onFriendApplicationListAdded(Collections.singletonList(in)));
        }
        IMStore.ok(callback, new V2TIMFriendOperationResult(to, code, info));
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        V2TIMFriendApplicationResult r = new V2TIMFriendApplicationResult();
        r.friendApplicationList = new ArrayList<>(a.applications);
        r.unreadCount = a.unreadApplications.size();
        IMStore.ok(callback, r);
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        a.unreadApplications.clear();
        IMStore.ok(callback);
    }

    /** AGREE puts us in the applicant's list; AGREE_AND_ADD makes both sides friends. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        V2TIMFriendApplication in = settle(self, application);
        if (in == null) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "no such application");
            return;
        }
        befriend(in.userID, self, in.remark, in.group, in.addSource);
        if (responseType == V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD) {
            befriend(self, in.userID, null, null, in.addSource);
        }
        IMStore.ok(callback, new V2TIMFriendOperationResult(in.userID, 0, ""));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        V2TIMFriendApplication in = settle(self, application);
        if (in == null) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "no such application");
            return;
        }
        IMStore.ok(callback, new V2TIMFriendOperationResult(in.userID, 0, ""));
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            boolean removed = unfriend(self, id);
            if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) removed |= unfriend(id, self);
            results.add(new V2TIMFriendOperationResult(id, removed ? 0 : ERR_FRIENDSHIP_INVALID_PARAMETERS,
                    removed ? "" : "not a friend"));
        }
        IMStore.ok(callback, results);
    }

    public void checkFriend(List<String> userIDList, int checkType,
                            V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMFriendCheckResult> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
            r.userID = id;
            r.resultType = relation(self, id, checkType);
            list.add(r);
        }
        IMStore.ok(callback, list);
    }

    // ---- black list ----

    /** Black-listing also ends the friendship on both sides. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        List<V2TIMFriendInfo> added = new ArrayList<>();
        for (String id : userIDList) {
            if (!id.equals(self) && !a.black.containsKey(id)) {
                unfriend(self, id);
                unfriend(id, self);
                a.black.put(id, IMStore.now());
                added.add(IMStore.strangerInfo(id));
            }
            results.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        if (!added.isEmpty()) IMStore.friendEvent(self, l -> l.onBlackListAdd(added));
        IMStore.ok(callback, results);
    }

    public void deleteFromBlackList(List<String> userIDList,
                                    V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        for (String id : userIDList) {
            if (a.black.remove(id) != null) removed.add(id);
            results.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        if (!removed.isEmpty()) IMStore.friendEvent(self, l -> l.onBlackListDeleted(removed));
        IMStore.ok(callback, results);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : IMStore.account(self).black.keySet()) list.add(IMStore.strangerInfo(id));
        IMStore.ok(callback, list);
    }

    // ---- friend groups ----

    public void createFriendGroup(String groupName, List<String> userIDList,
                                  V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        if (groupName == null || groupName.isEmpty() || a.friendGroups.contains(groupName)) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "invalid or existing group name");
            return;
        }
        a.friendGroups.add(groupName);
        List<String> added = new ArrayList<>();
        List<V2TIMFriendOperationResult> results = addToGroup(a, groupName, userIDList, added);
        List<V2TIMFriendInfo> infos = IMStore.friendCopies(a, added);
        IMStore.friendEvent(self, l -> l.onFriendGroupCreated(groupName, infos));
        IMStore.ok(callback, results);
    }

    /** {@code groupNameList} null or empty means every group. */
    public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<V2TIMFriendGroup> list = new ArrayList<>();
        for (String name : a.friendGroups) {
            if (groupNameList != null && !groupNameList.isEmpty() && !groupNameList.contains(name)) continue;
            V2TIMFriendGroup g = new V2TIMFriendGroup();
            g.name = name;
            for (V2TIMFriendInfo f : a.friends.values()) {
                if (f.friendGroups.contains(name)) g.friendIDList.add(f.userID);
            }
            list.add(g);
        }
        IMStore.ok(callback, list);
    }

    public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<String> removed = new ArrayList<>();
        for (String name : groupNameList) {
            if (a.friendGroups.remove(name)) removed.add(name);
        }
        for (V2TIMFriendInfo f : a.friends.values()) f.friendGroups.removeAll(removed);
        if (!removed.isEmpty()) IMStore.friendEvent(self, l -> l.onFriendGroupDeleted(removed));
        IMStore.ok(callback);
    }

    public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        int i = a.friendGroups.indexOf(oldName);
        if (i < 0 || newName == null || newName.isEmpty() || a.friendGroups.contains(newName)) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "invalid group name");
            return;
        }
        a.friendGroups.set(i, newName);
        for (V2TIMFriendInfo f : a.friends.values()) {
            int j = f.friendGroups.indexOf(oldName);
            if (j >= 0) f.friendGroups.set(j, newName);
        }
        IMStore.friendEvent(self, l -> l.onFriendGroupNameChanged(oldName, newName));
        IMStore.ok(callback);
    }

    public void addFriendsToFriendGroup(String groupName, List<String> userIDList,
                                        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        if (!a.friendGroups.contains(groupName)) {
            IMStore.fail(callback, ERR_FRIENDSHIP_INVALID_PARAMETERS, "no such group");
            return;
        }
        List<String> added = new ArrayList<>();
        List<V2TIMFriendOperationResult> results = addToGroup(a, groupName, userIDList, added);
        if (!added.isEmpty()) {
            List<V2TIMFriendInfo> infos = IMStore.friendCopies(a, added);
            IMStore.friendEvent(self, l -> l.onFriendsAddedToGroup(groupName, infos));
        }
        IMStore.ok(callback, results);
    }

    public void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList,
                                             V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        List<String> removed = new ArrayList<>();
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendInfo f = a.friends.get(id);
            boolean done = f != null && f.friendGroups.remove(groupName);
            if (done) removed.add(id);
            results.add(new V2TIMFriendOperationResult(id, done ? 0 : ERR_FRIENDSHIP_INVALID_PARAMETERS,
                    done ? "" : "not in group"));
        }
        if (!removed.isEmpty()) IMStore.friendEvent(self, l -> l.onFriendsDeletedFromGroup(groupName, removed));
        IMStore.ok(callback, results);
    }

    // ---- helpers ----

    private static int relation(String self, String id, int checkType) {
        boolean mine = IMStore.account(self).friends.containsKey(id);
        boolean theirs = checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH
                && IMStore.account(id).friends.containsKey(self);
        if (mine && theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
        if (mine) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
        if (theirs) return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
        return V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
    }

    /** Puts {@code friend} in {@code owner}'s list (if not there yet) and tells the owner. */
    private static void befriend(String owner, String friend, String remark, String group, String source) {
        IMStore.Account a = IMStore.account(owner);
        if (a.friends.containsKey(friend)) return;
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = friend;
        f.friendRemark = remark;
        f.addTime = IMStore.now();
        f.setAddSource(source);
        if (group != null && !group.isEmpty()) {
            if (!a.friendGroups.contains(group)) a.friendGroups.add(group);
            f.friendGroups.add(group);
        }
        a.friends.put(friend, f);
        dropApplications(owner, friend);
        List<V2TIMFriendInfo> s = Collections.singletonList(f.copy());
        IMStore.friendEvent(owner, l -> l.onFriendListAdded(s));
    }

    private static boolean unfriend(String owner, String friend) {
        if (IMStore.account(owner).friends.remove(friend) == null) return false;
        List<String> s = Collections.singletonList(friend);
        IMStore.friendEvent(owner, l -> l.onFriendListDeleted(s));
        return true;
    }

    private static V2TIMFriendApplication application(String userID, int type, V2TIMFriendAddApplication from, long time) {
        V2TIMFriendApplication a = new V2TIMFriendApplication();
        a.userID = userID;
        a.type = type;
        a.addWording = from.addWording;
        a.addSource = from.addSource;
        a.addTime = time;
        a.remark = from.friendRemark;
        a.group = from.friendGroup;
        return a;
    }

    private static void replace(IMStore.Account a, V2TIMFriendApplication app) {
        for (Iterator<V2TIMFriendApplication> it = a.applications.iterator(); it.hasNext(); ) {
            if (it.next().userID.equals(app.userID)) it.remove();
        }
        a.applications.add(0, app);
    }

    /** Removes the pending application between {@code self} and the applicant on both sides; returns self's side. */
    private static V2TIMFriendApplication settle(String self, V2TIMFriendApplication application) {
        if (application == null) return null;
        V2TIMFriendApplication in = null;
        for (V2TIMFriendApplication a : IMStore.account(self).applications) {
            if (a.userID.equals(application.userID) && a.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                in = a;
            }
        }
        if (in == null) return null;
        // the applicant's own wishes (remark, group) are on its outgoing copy
        for (V2TIMFriendApplication a : IMStore.account(in.userID).applications) {
            if (a.userID.equals(self)) {
                in.remark = a.remark;
                in.group = a.group;
            }
        }
        dropApplications(self, in.userID);
        dropApplications(in.userID, self);
        return in;
    }

    private static void dropApplications(String owner, String other) {
        IMStore.Account a = IMStore.account(owner);
        for (Iterator<V2TIMFriendApplication> it = a.applications.iterator(); it.hasNext(); ) {
            if (it.next().userID.equals(other)) it.remove();
        }
        a.unreadApplications.remove(other);
    }

    private static List<V2TIMFriendOperationResult> addToGroup(IMStore.Account a, String groupName, List<String> ids,
                                                               List<String> added) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        if (ids == null) return results;
        for (String id : ids) {
            V2TIMFriendInfo f = a.friends.get(id);
            if (f == null) {
                results.add(new V2TIMFriendOperationResult(id, ERR_FRIENDSHIP_INVALID_PARAMETERS, "not a friend"));
                continue;
            }
            if (!f.friendGroups.contains(groupName)) {
                f.friendGroups.add(groupName);
                added.add(id);
            }
            results.add(new V2TIMFriendOperationResult(id, 0, ""));
        }
        return results;
    }
}
