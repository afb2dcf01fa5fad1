// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state every account of the process shares, as the IM server would hold it, and the helpers that
 * deliver callbacks and listener events on the main Looper. Events reach the listeners only when they
 * concern the logged-in account (the one "device" of the process).
 */
final class IMStore {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_PERMISSION_DENIED = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    static final class Account {
        final LinkedHashMap<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> black = new LinkedHashMap<>();
        final List<String> friendGroups = new ArrayList<>();
        final List<V2TIMFriendApplication> applications = new ArrayList<>();
        final Set<String> unreadApplications = new HashSet<>();
        final Set<V2TIMGroupApplication> readGroupApplications = new HashSet<>();
        final LinkedHashMap<String, Conv> convs = new LinkedHashMap<>();
        final List<String> convGroups = new ArrayList<>();
        // receive options by conversation id
        final Map<String, Integer> recvOpts = new HashMap<>();
        boolean loggedInOnce;
    }

    /** One account's view of a chat timeline. */
    static final class Conv {
        final String id;
        final String peer;
        final boolean group;
        long readSeq;
        long clearSeq;
        long orderKey;
        boolean pinned;
        final Set<String> deleted = new HashSet<>();
        final List<String> groups = new ArrayList<>();

        Conv(String id, String peer, boolean group) {
            this.id = id;
            this.peer = peer;
            this.group = group;
        }
    }

    static final class Group {
        final V2TIMGroupInfo info;
        final LinkedHashMap<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final List<V2TIMGroupApplication> applications = new ArrayList<>();
        final List<V2TIMMessage> pinned = new ArrayList<>();

        Group(V2TIMGroupInfo info) {
            this.info = info;
        }
    }

    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    static final Map<String, Account> accounts = new HashMap<>();
    static final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    static final Map<String, List<V2TIMMessage>> timelines = new HashMap<>();
    static String loginUser;
    static long seq;
    /** The IM server's state-change callback to the app's server: told the id of an account that logs out. */
    static java.util.function.Consumer<String> onLogout;
    /** The IM server's after-event callbacks to the app's server: told the callback's command and its arguments. */
    static java.util.function.BiConsumer<String, Object[]> onCallback;

    static final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMFriendshipListener> friendListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    private IMStore() {
    }

    static void reset() {
        users.clear();
        accounts.clear();
        groups.clear();
        timelines.clear();
        loginUser = null;
        seq = 0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long nextSeq() {
        return ++seq;
    }

    // ---- what the app's server writes through the IM server's REST API (the backend stand-in calls these) ----

    /** Sets the custom fields given, and nickname and face unless the nickname is null. */
    static void serverProfile(String userID, String nickName, String faceUrl, Map<String, byte[]> custom) {
        V2TIMUserFullInfo u = user(userID);
        if (nickName != null) {
            u.nickName = nickName;
            u.faceUrl = faceUrl;
        }
        u.customInfo.putAll(custom);
        // the logged-in account hears of its own profile's change, as after setSelfInfo
        if (userID.equals(loginUser)) {
            V2TIMUserFullInfo now = profile(userID);
            post(() -> {
                if (userID.equals(loginUser)) for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(now);
            });
        }
    }

    static void serverBlack(String userID, String blackID) {
        account(userID).black.put(blackID, now());
    }

    /** Sends as {@code from} to a user or a group, as the REST API's admin sends do (no membership check), on the main Looper. */
    static void serverSend(String from, String receiver, String groupID, V2TIMMessage m) {
        post(() -> V2TIMManager.getMessageManager().send(from, true, m, receiver, groupID, 0, null));
    }

    /** Removes a member for {@code operator}, as the REST API's delete_group_member does (no rank check; the owner stays). */
    static void serverKick(String groupID, String operator, String userID) {
        Group g = groups.get(groupID);
        if (g == null || !g.members.containsKey(userID) || userID.equals(g.info.owner)) return;
        List<V2TIMGroupMemberInfo> infos = memberInfos(g, List.of(userID));
        List<String> concerned = new ArrayList<>(g.members.keySet());
        g.members.remove(userID);
        groupEvent(concerned, l -> l.onMemberKicked(groupID, V2TIMGroupMemberInfo.of(operator), infos));
    }

    /** Adds the user to the group (the REST API's member add, no tips), on the main Looper. */
    static void serverAddMember(String groupID, String userID) {
        post(() -> {
            Group g = groups.get(groupID);
            if (g != null && !g.members.containsKey(userID)) addMember(g, userID, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        });
    }

    /** Sets a member's custom fields given, on the main Looper when one differs. */
    static void serverMemberInfo(String groupID, String userID, Map<String, byte[]> custom) {
        Group g = groups.get(groupID);
        V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(userID);
        if (m == null) return;
        for (Map.Entry<String, byte[]> e : custom.entrySet()) {
            if (!java.util.Arrays.equals(m.customInfo.get(e.getKey()), e.getValue())) {
                post(() -> m.customInfo.putAll(custom));
                return;
            }
        }
    }

    /** Mutes or unmutes all members (the REST API's group info change), on the main Looper. */
    static void serverMuteAll(String groupID, boolean muted) {
        post(() -> {
            Group g = groups.get(groupID);
            if (g == null || g.info.allMuted == muted) return;
            g.info.allMuted = muted;
            List<V2TIMGroupChangeInfo> changes = List.of(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_SHUT_UP_ALL, null, null, muted));
            groupEvent(g.members.keySet(), l -> l.onGroupInfoChanged(groupID, changes));
            groupEvent(g.members.keySet(), l -> l.onAllGroupMembersMuted(groupID, muted));
        });
    }

    static void loggedOut(String userID) {
        if (userID != null && onLogout != null) onLogout.accept(userID);
    }

    static void callback(String command, Object... args) {
        if (onCallback != null) onCallback.accept(command, args);
    }

    // ---- delivery ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts {@code r} if {@code userID} is the logged-in account. */
    static void toUser(String userID, Runnable r) {
        if (userID != null && userID.equals(loginUser)) {
            post(r);
        }
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    /** The logged-in account's id, or null after reporting the error to whichever callback is given. */
    static String self(V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        if (loginUser == null) {
            fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            fail(vcb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    // ---- users ----

    /** The stored profile; every account id the app uses exists on the server, so one is made on demand. */
    static V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo u = users.get(userID);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = userID;
            users.put(userID, u);
        }
        return u;
    }

    static V2TIMUserFullInfo profile(String userID) {
        return user(userID).copy();
    }

    static Account account(String userID) {
        user(userID);
        Account a = accounts.get(userID);
        if (a == null) {
            a = new Account();
            accounts.put(userID, a);
        }
        return a;
    }

    static int recvOpt(String owner, String conversationID) {
        Integer opt = account(owner).recvOpts.get(conversationID);
        return opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
    }

    static String friendRemark(String userID) {
        if (loginUser == null || userID == null) return null;
        V2TIMFriendInfo f = account(loginUser).friends.get(userID);
        return f == null ? null : f.friendRemark;
    }

    static int userStatus(String userID) {
        if (userID.equals(loginUser)) return V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE;
        Account a = accounts.get(userID);
        return a != null && a.loggedInOnce ? V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE
                : V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED;
    }

    // ---- groups ----

    static String nameCard(String groupID, String userID) {
        Group g = groups.get(groupID);
        V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(userID);
        return m == null ? null : m.nameCard;
    }

    static void fillMember(V2TIMGroupMemberInfo m, String userID, String nameCard) {
        V2TIMUserFullInfo u = user(userID);
        m.userID = userID;
        m.nickName = u.nickName;
        m.faceUrl = u.faceUrl;
        m.nameCard = nameCard;
        m.friendRemark = friendRemark(userID);
    }

    /** The group's info as {@code viewer} sees it. */
    static V2TIMGroupInfo groupInfo(Group g, String viewer) {
        V2TIMGroupInfo c = g.info.copy();
        c.memberCount = g.members.size();
        V2TIMGroupMemberFullInfo m = g.members.get(viewer);
        if (m != null) {
            c.role = m.role;
            c.recvOpt = recvOpt(viewer, "group_" + g.info.groupID);
        }
        return c;
    }

    static int role(Group g, String userID) {
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        return m == null ? 0 : m.role;
    }

    static boolean isManager(Group g, String userID) {
        return role(g, userID) >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    }

    static V2TIMGroupMemberFullInfo addMember(Group g, String userID, int role) {
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userID;
        m.role = role;
        g.members.put(userID, m);
        conv(userID, "group_" + g.info.groupID, g.info.groupID, true, now());
        return m;
    }

    static List<V2TIMGroupMemberInfo> memberInfos(Group g, List<String> userIDs) {
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String id : userIDs) {
            V2TIMGroupMemberInfo m = V2TIMGroupMemberInfo.of(id);
            m.nameCard = nameCard(g.info.groupID, id);
            list.add(m);
        }
        return list;
    }

    interface GroupEvent {
        void fire(V2TIMGroupListener l);
    }

    /** Fires a group event to the listeners if the logged-in account is one of {@code concerned}. */
    static void groupEvent(Iterable<String> concerned, GroupEvent e) {
        for (String id : concerned) {
            if (id.equals(loginUser)) {
                post(() -> {
                    for (V2TIMGroupListener l : groupListeners) e.fire(l);
                });
                return;
            }
        }
    }

    // ---- friendship ----

    interface FriendEvent {
        void fire(V2TIMFriendshipListener l);
    }

    static void friendEvent(String userID, FriendEvent e) {
        toUser(userID, () -> {
            for (V2TIMFriendshipListener l : friendListeners) e.fire(l);
        });
    }

    static List<V2TIMFriendInfo> friendCopies(Account a, List<String> ids) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : ids) {
            V2TIMFriendInfo f = a.friends.get(id);
            list.add(f != null ? f.copy() : strangerInfo(id));
        }
        return list;
    }

    static V2TIMFriendInfo strangerInfo(String userID) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = userID;
        f.userProfile = profile(userID);
        return f;
    }

    // ---- conversations and messages ----

    static String chatKey(Conv c, String owner) {
        if (c.group) return c.id;
        return owner.compareTo(c.peer) < 0 ? owner + "|" + c.peer : c.peer + "|" + owner;
    }

    static List<V2TIMMessage> timeline(String key) {
        List<V2TIMMessage> t = timelines.get(key);
        if (t == null) {
            t = new ArrayList<>();
            timelines.put(key, t);
        }
        return t;
    }

    static Conv findConv(String owner, String conversationID) {
        Account a = accounts.get(owner);
        return a == null ? null : a.convs.get(conversationID);
    }

    /**
     * Gets or makes {@code owner}'s conversation; a new one starts after the messages sent so far and fires
     * onNewConversation to that account.
     */
    static Conv conv(String owner, String conversationID, String peer, boolean group, long orderKey) {
        Account a = account(owner);
        Conv c = a.convs.get(conversationID);
        if (c == null) {
            c = new Conv(conversationID, peer, group);
            c.orderKey = orderKey;
            c.readSeq = seq;
            c.clearSeq = seq;
            a.convs.put(conversationID, c);
            Conv made = c;
            convEvent(owner, l -> l.onNewConversation(snapshots(owner, made)));
        }
        return c;
    }

    static Conv convOf(String owner, V2TIMMessage m) {
        return m.groupID != null ? findConv(owner, "group_" + m.groupID)
                : findConv(owner, "c2c_" + (owner.equals(m.sender) ? m.receiver : m.sender));
    }

    static long readSeq(String owner, V2TIMMessage m) {
        if (owner == null) return 0;
        Conv c = convOf(owner, m);
        return c == null ? 0 : c.readSeq;
    }

    /** Messages of the conversation that {@code owner} still sees, oldest first. */
    static List<V2TIMMessage> visible(String owner, Conv c) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : timeline(chatKey(c, owner))) {
            if (m.seq > c.clearSeq && !c.deleted.contains(m.msgID)) list.add(m);
        }
        return list;
    }

    static int unread(String owner, Conv c) {
        int n = 0;
        for (V2TIMMessage m : visible(owner, c)) {
            if (m.seq > c.readSeq && !owner.equals(m.sender)
                    && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) n++;
        }
        return n;
    }

    static long totalUnread(String owner) {
        long n = 0;
        Account a = accounts.get(owner);
        if (a != null) {
            for (Conv c : a.convs.values()) n += unread(owner, c);
        }
        return n;
    }

    static V2TIMConversation snapshot(String owner, Conv c) {
        V2TIMConversation s = new V2TIMConversation();
        s.conversationID = c.id;
        s.type = c.group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        if (c.group) {
            s.groupID = c.peer;
            Group g = groups.get(c.peer);
            s.groupType = g == null ? null : g.info.groupType;
            s.showName = g == null || g.info.groupName == null ? c.peer : g.info.groupName;
            s.faceUrl = g == null ? null : g.info.faceUrl;
        } else {
            s.userID = c.peer;
            V2TIMUserFullInfo u = user(c.peer);
            V2TIMFriendInfo f = account(owner).friends.get(c.peer);
            s.showName = f != null && f.friendRemark != null && !f.friendRemark.isEmpty() ? f.friendRemark
                    : u.nickName != null && !u.nickName.isEmpty() ? u.nickName : c.peer;
            s.faceUrl = u.faceUrl;
        }
        List<V2TIMMessage> v = visible(owner, c);
        s.lastMessage = v.isEmpty() ? null : v.get(v.size() - 1);
        s.unreadCount = unread(owner, c);
        s.recvOpt = recvOpt(owner, c.id);
        s.pinned = c.pinned;
        s.orderKey = c.orderKey;
        s.conversationGroupList = new ArrayList<>(c.groups);
        return s;
    }

    static List<V2TIMConversation> snapshots(String owner, Conv... convs) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Conv c : convs) list.add(snapshot(owner, c));
        return list;
    }

    interface ConvEvent {
        void fire(V2TIMConversationListener l);
    }

    static void convEvent(String owner, ConvEvent e) {
        toUser(owner, () -> {
            for (V2TIMConversationListener l : convListeners) e.fire(l);
        });
    }

    /** Reports a changed conversation, and the total unread count if it moved from {@code totalBefore}. */
    static void convChanged(String owner, Conv c, long totalBefore) {
        if (!owner.equals(loginUser)) return;
        List<V2TIMConversation> s = snapshots(owner, c);
        long total = totalUnread(owner);
        convEvent(owner, l -> l.onConversationChanged(s));
        if (total != totalBefore) convEvent(owner, l -> l.onTotalUnreadMessageCountChanged(total));
    }
}
