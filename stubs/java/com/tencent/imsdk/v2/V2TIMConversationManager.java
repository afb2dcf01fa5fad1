// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The logged-in account's conversations. Conversation ids are "c2c_" + userID and "group_" + groupID. */
public class V2TIMConversationManager {
    static final int ERR_CONVERSATION_GROUP_EXISTS = 51008;
    static final int ERR_CONVERSATION_NOT_FOUND = 51009;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !IMStore.convListeners.contains(listener)) IMStore.convListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        IMStore.convListeners.remove(listener);
    }

    /** Pinned first, then the most recently active; {@code nextSeq} is the index to continue from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMConversation> all = new ArrayList<>();
        for (IMStore.Conv c : IMStore.account(self).convs.values()) all.add(IMStore.snapshot(self, c));
        Collections.sort(all, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        V2TIMConversationResult r = new V2TIMConversationResult();
        r.conversationList = new ArrayList<>(all.subList(from, to));
        r.finished = to >= all.size();
        r.nextSeq = r.finished ? 0 : to;
        IMStore.ok(callback, r);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Conv c = IMStore.findConv(self, conversationID);
        if (c == null) {
            IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation not found");
            return;
        }
        IMStore.ok(callback, IMStore.snapshot(self, c));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.ok(callback, IMStore.totalUnread(self));
    }

    /** Deletes the conversation and, as the real SDK does, the account's copy of its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        long totalBefore = IMStore.totalUnread(self);
        if (IMStore.account(self).convs.remove(conversationID) != null) {
            IMStore.convEvent(self, l -> l.onConversationDeleted(Collections.singletonList(conversationID)));
            long total = IMStore.totalUnread(self);
            if (total != totalBefore) IMStore.convEvent(self, l -> l.onTotalUnreadMessageCountChanged(total));
        }
        IMStore.ok(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Conv c = IMStore.findConv(self, conversationID);
        if (c == null) {
            IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation not found");
            return;
        }
        if (c.pinned != isPinned) {
            c.pinned = isPinned;
            IMStore.convChanged(self, c, IMStore.totalUnread(self));
        }
        IMStore.ok(callback);
    }

    /**
     * Marks messages read up to {@code cleanTimestamp} (seconds; 0 = all). For a one-to-one chat the peer
     * gets a read receipt.
     */
    /** "" clears every conversation, "c2c" every one-to-one and "group" every group one; the limits then don't apply. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        List<IMStore.Conv> convs = new ArrayList<>();
        boolean all = conversationID == null || conversationID.isEmpty();
        if (all || "c2c".equals(conversationID) || "group".equals(conversationID)) {
            for (IMStore.Conv x : IMStore.account(self).convs.values()) {
                if (all || x.group == "group".equals(conversationID)) convs.add(x);
            }
            cleanTimestamp = 0;
        } else {
            IMStore.Conv c = IMStore.findConv(self, conversationID);
            if (c == null) {
                IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation not found");
                return;
            }
            convs.add(c);
        }
        for (IMStore.Conv c : convs) {
            long upTo = c.readSeq;
            for (V2TIMMessage m : IMStore.visible(self, c)) {
                // cleanSequence is never read in this stub, so group conversations are also
                // limited by cleanTimestamp, whereas the Tencent IM SDK applies cleanSequence, not
                // the timestamp, to group conversations.
                if (cleanTimestamp <= 0 || m.timestamp <= cleanTimestamp) upTo = Math.max(upTo, m.seq);
            }
            if (upTo > c.readSeq) {
                long totalBefore = IMStore.totalUnread(self);
                c.readSeq = upTo;
                IMStore.convChanged(self, c, totalBefore);
                if (!c.group) {
                    List<V2TIMMessageReceipt> receipt = Collections.singletonList(new V2TIMMessageReceipt(self, IMStore.now()));
                    IMStore.toUser(c.peer, () -> {
                        for (V2TIMAdvancedMsgListener l : IMStore.msgListeners) l.onRecvC2CReadReceipt(receipt);
                    });
                }
            }
        }
        IMStore.ok(callback);
    }

    // ---- conversation groups ----

    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        if (groupName == null || groupName.isEmpty()) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "groupName is empty");
            return;
        }
        if (a.convGroups.contains(groupName)) {
            IMStore.fail(callback, ERR_CONVERSATION_GROUP_EXISTS, "conversation group exists");
            return;
        }
        a.convGroups.add(groupName);
        List<IMStore.Conv> added = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = addTo(self, groupName, conversationIDList, added);
        List<V2TIMConversation> s = IMStore.snapshots(self, added.toArray(new IMStore.Conv[0]));
        IMStore.convEvent(self, l -> l.onConversationGroupCreated(groupName, s));
        IMStore.ok(callback, results);
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        IMStore.ok(callback, new ArrayList<>(IMStore.account(self).convGroups));
    }

    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        if (!a.convGroups.remove(groupName)) {
            IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation group not found");
            return;
        }
        for (IMStore.Conv c : a.convs.values()) c.groups.remove(groupName);
        IMStore.convEvent(self, l -> l.onConversationGroupDeleted(groupName));
        IMStore.ok(callback);
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Account a = IMStore.account(self);
        int i = a.convGroups.indexOf(oldName);
        if (i < 0 || newName == null || newName.isEmpty()) {
            IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation group not found");
            return;
        }
        if (a.convGroups.contains(newName)) {
            IMStore.fail(callback, ERR_CONVERSATION_GROUP_EXISTS, "conversation group exists");
            return;
        }
        a.convGroups.set(i, newName);
        for (IMStore.Conv c : a.convs.values()) {
            int j = c.groups.indexOf(oldName);
            if (j >= 0) c.groups.set(j, newName);
        }
        IMStore.convEvent(self, l -> l.onConversationGroupNameChanged(oldName, newName));
        IMStore.ok(callback);
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        if (!IMStore.account(self).convGroups.contains(groupName)) {
            IMStore.fail(callback, ERR_CONVERSATION_NOT_FOUND, "conversation group not found");
            return;
        }
        List<IMStore.Conv> added = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = addTo(self, groupName, conversationIDList, added);
        if (!added.isEmpty()) {
            List<V2TIMConversation> s = IMStore.snapshots(self, added.toArray(new IMStore.Conv[0]));
            IMStore.convEvent(self, l -> l.onConversationsAddedToGroup(groupName, s));
        }
        IMStore.ok(callback, results);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
                                             V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<IMStore.Conv> removed = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            IMStore.Conv c = IMStore.findConv(self, id);
            boolean done = c != null && c.groups.remove(groupName);
            if (done) removed.add(c);
            results.add(new V2TIMConversationOperationResult(id, done ? 0 : ERR_CONVERSATION_NOT_FOUND, done ? "" : "not in group"));
        }
        if (!removed.isEmpty()) {
            List<V2TIMConversation> s = IMStore.snapshots(self, removed.toArray(new IMStore.Conv[0]));
            IMStore.convEvent(self, l -> l.onConversationsDeletedFromGroup(groupName, s, 0));
        }
        IMStore.ok(callback, results);
    }

    private static List<V2TIMConversationOperationResult> addTo(String self, String groupName, List<String> ids,
                                                                List<IMStore.Conv> added) {
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        if (ids == null) return results;
        for (String id : ids) {
            IMStore.Conv c = IMStore.findConv(self, id);
            if (c == null) {
                results.add(new V2TIMConversationOperationResult(id, ERR_CONVERSATION_NOT_FOUND, "conversation not found"));
                continue;
            }
            if (!c.groups.contains(groupName)) {
                c.groups.add(groupName);
                added.add(c);
            }
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
        }
        return results;
    }
}
