// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {
    static final int ERR_IN_PEER_BLACKLIST = 20007;
    static final int ERR_REVOKE_TIME_LIMIT = 20016;
    static final int ERR_GROUP_SHUTUP_DENY = 10017;
    /**
     * The limit is fixed at two minutes here, which is the real service's default; the real
     * service lets an app change that limit in its console.
     */
    static final long REVOKE_LIMIT_SECONDS = 120;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !IMStore.msgListeners.contains(listener)) IMStore.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        IMStore.msgListeners.remove(listener);
    }

    // ---- creating ----

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem e = new V2TIMTextElem();
        e.text = text;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, e);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.data = data;
        e.description = description;
        e.extension = extension;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, e);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
                new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /**
     * compatibleText is ignored here, whereas the real SDK delivers it as plain text to clients
     * that cannot show merged messages.
     */
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList,
                                           String compatibleText) {
        if (messageList == null || messageList.isEmpty()) return null;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER,
                new V2TIMMergerElem(title, abstractList, messageList));
    }

    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return message == null ? null : message.copyContent();
    }

    // ---- sending ----

    /** Sends to {@code receiver} (one-to-one) or {@code groupID}; the other side gets it in its conversation. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // onlineUserOnly and offlinePushInfo are ignored, so the message always goes into history;
        // the real SDK neither stores an online-only message nor counts it as unread.
        String self = IMStore.self(null, callback);
        return self == null ? null : send(self, false, message, receiver, groupID, priority, callback);
    }

    String send(String self, boolean server, V2TIMMessage message, String receiver, String groupID, int priority,
                V2TIMSendCallback<V2TIMMessage> callback) {
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message or receiver is empty");
            return null;
        }
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            message = message.copyContent();
        }
        V2TIMMessage m = message;
        m.msgID = UUID.randomUUID().toString();
        m.sender = self;
        m.priority = priority;
        m.timestamp = IMStore.now();
        List<String> recipients = new ArrayList<>();
        if (toGroup) {
            m.groupID = groupID;
            IMStore.Group g = IMStore.groups.get(groupID);
            int error = 0;
            if (g == null) {
                error = IMStore.ERR_GROUP_NOT_FOUND;
            } else if (server) {
                // the server's own sends pass the member and mute checks
            } else if (!g.members.containsKey(self)) {
                error = IMStore.ERR_PERMISSION_DENIED;
            } else {
                V2TIMGroupMemberFullInfo me = g.members.get(self);
                boolean muted = me.muteUntil > IMStore.now()
                        || (g.info.allMuted && me.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                if (muted) error = ERR_GROUP_SHUTUP_DENY;
            }
            if (error != 0) {
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                IMStore.fail(callback, error, "group message refused");
                return m.msgID;
            }
            recipients.addAll(g.members.keySet());
        } else {
            m.receiver = receiver;
            if (IMStore.account(receiver).black.containsKey(self)) {
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                IMStore.fail(callback, ERR_IN_PEER_BLACKLIST, "in peer blacklist");
                return m.msgID;
            }
            recipients.add(self);
            if (!receiver.equals(self)) recipients.add(receiver);
        }
        Map<String, Long> totalsBefore = new LinkedHashMap<>();
        Map<String, IMStore.Conv> convs = new LinkedHashMap<>();
        List<String> made = new ArrayList<>();
        for (String owner : recipients) {
            String peer = toGroup ? groupID : owner.equals(self) ? receiver : self;
            String id = (toGroup ? "group_" : "c2c_") + peer;
            totalsBefore.put(owner, IMStore.totalUnread(owner));
            if (IMStore.findConv(owner, id) == null) made.add(owner);
            convs.put(owner, IMStore.conv(owner, id, peer, toGroup, m.timestamp));
        }
        m.seq = IMStore.nextSeq();
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        IMStore.timeline(toGroup ? "group_" + groupID : IMStore.chatKey(convs.get(self), self)).add(m);
        for (String owner : recipients) {
            IMStore.Conv c = convs.get(owner);
            c.orderKey = m.timestamp;
            long totalBefore = totalsBefore.get(owner);
            if (!owner.equals(self)) {
                IMStore.toUser(owner, () -> {
                    for (V2TIMAdvancedMsgListener l : IMStore.msgListeners) l.onRecvNewMessage(m);
                });
            }
            if (!made.contains(owner)) {
                IMStore.convChanged(owner, c, totalBefore);
            } else {
                long total = IMStore.totalUnread(owner);
                if (total != totalBefore) IMStore.convEvent(owner, l -> l.onTotalUnreadMessageCountChanged(total));
            }
        }
        if (toGroup && !server) IMStore.callback("Group.CallbackAfterSendMsg", groupID, self, m);
        // Progress is reported only once, at 100, whereas the real SDK reports media upload
        // progress step by step.
        if (callback != null) IMStore.post(() -> callback.onProgress(100));
        IMStore.ok(callback, m);
        return m.msgID;
    }

    // ---- reading ----

    /** Older messages come newest first, newer ones oldest first, as the real SDK returns them. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        if (option == null || (empty(option.userID) && empty(option.groupID))) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userID or groupID is needed");
            return;
        }
        IMStore.Conv c = IMStore.findConv(self, empty(option.groupID) ? "c2c_" + option.userID : "group_" + option.groupID);
        List<V2TIMMessage> all = c == null ? new ArrayList<>() : IMStore.visible(self, c);
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        if (older) Collections.reverse(all);
        List<V2TIMMessage> out = new ArrayList<>();
        int count = option.count > 0 ? option.count : 20;
        for (V2TIMMessage m : all) {
            if (out.size() >= count) break;
            if (option.lastMsg != null && (older ? m.seq >= option.lastMsg.seq : m.seq <= option.lastMsg.seq)) continue;
            if (option.messageTypeList != null && !option.messageTypeList.isEmpty()
                    && !option.messageTypeList.contains(m.elemType)) continue;
            out.add(m);
        }
        IMStore.ok(callback, out);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption o = new V2TIMMessageListGetOption();
        o.userID = userID;
        o.count = count;
        o.lastMsg = lastMsg;
        getHistoryMessageList(o, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption o = new V2TIMMessageListGetOption();
        o.groupID = groupID;
        o.count = count;
        o.lastMsg = lastMsg;
        getHistoryMessageList(o, callback);
    }

    // ---- changing ----

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        if (msg == null || msg.msgID == null || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message can't be revoked");
            return;
        }
        IMStore.Group g = msg.groupID == null ? null : IMStore.groups.get(msg.groupID);
        boolean manager = g != null && IMStore.isManager(g, self);
        if (!manager && !self.equals(msg.sender)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "not the sender");
            return;
        }
        if (!manager && IMStore.now() - msg.timestamp > REVOKE_LIMIT_SECONDS) {
            IMStore.fail(callback, ERR_REVOKE_TIME_LIMIT, "revoke time limit exceeded");
            return;
        }
        long totalBefore = IMStore.totalUnread(self);
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        IMStore.ok(callback);
        IMStore.convChanged(self, IMStore.convOf(self, msg), totalBefore);
        List<String> concerned = g != null ? new ArrayList<>(g.members.keySet())
                : java.util.Arrays.asList(msg.sender, msg.receiver);
        for (String owner : concerned) {
            if (owner.equals(self)) continue;
            IMStore.toUser(owner, () -> {
                for (V2TIMAdvancedMsgListener l : IMStore.msgListeners) l.onRecvMessageRevoked(msg.msgID);
            });
        }
    }

    /** Deletes the messages for the logged-in account only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        for (V2TIMMessage m : messages) {
            IMStore.Conv c = m.msgID == null ? null : IMStore.convOf(self, m);
            if (c != null) c.deleted.add(m.msgID);
        }
        IMStore.ok(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear("c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear("group_" + groupID, callback);
    }

    private void clear(String conversationID, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Conv c = IMStore.findConv(self, conversationID);
        if (c != null && !IMStore.visible(self, c).isEmpty()) {
            long totalBefore = IMStore.totalUnread(self);
            c.clearSeq = IMStore.seq;
            IMStore.convChanged(self, c, totalBefore);
        }
        IMStore.ok(callback);
    }

    // ---- search ----

    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        if (param == null) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "param is null");
            return;
        }
        Map<String, List<V2TIMMessage>> found = new LinkedHashMap<>();
        for (IMStore.Conv c : IMStore.account(self).convs.values()) {
            if (!empty(param.conversationID) && !param.conversationID.equals(c.id)) continue;
            List<V2TIMMessage> hits = new ArrayList<>();
            for (V2TIMMessage m : IMStore.visible(self, c)) {
                if (matches(m, param)) hits.add(0, m);
            }
            if (!hits.isEmpty()) found.put(c.id, hits);
        }
        V2TIMMessageSearchResult r = new V2TIMMessageSearchResult();
        r.messageSearchResultItems = new ArrayList<>();
        int size = param.pageSize > 0 ? param.pageSize : 100;
        int from = param.pageIndex * size;
        if (!empty(param.conversationID)) {
            List<V2TIMMessage> hits = found.containsKey(param.conversationID) ? found.get(param.conversationID)
                    : new ArrayList<>();
            r.totalCount = hits.size();
            List<V2TIMMessage> page = hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()));
            if (!page.isEmpty()) {
                r.messageSearchResultItems.add(new V2TIMMessageSearchResultItem(param.conversationID, new ArrayList<>(page)));
            }
        } else {
            List<Map.Entry<String, List<V2TIMMessage>>> entries = new ArrayList<>(found.entrySet());
            r.totalCount = entries.size();
            for (Map.Entry<String, List<V2TIMMessage>> e : entries.subList(Math.min(from, entries.size()),
                    Math.min(from + size, entries.size()))) {
                r.messageSearchResultItems.add(new V2TIMMessageSearchResultItem(e.getKey(), e.getValue()));
            }
        }
        IMStore.ok(callback, r);
    }

    /** The server keeps the same messages the device does, so the cloud search is the local one. */
    public void searchCloudMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        searchLocalMessages(param, callback);
    }

    private static boolean matches(V2TIMMessage m, V2TIMMessageSearchParam p) {
        if (m.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) return false;
        if (p.messageTypeList != null && !p.messageTypeList.isEmpty() && !p.messageTypeList.contains(m.elemType)) {
            return false;
        }
        if (p.senderUserIDList != null && !p.senderUserIDList.isEmpty() && !p.senderUserIDList.contains(m.sender)) {
            return false;
        }
        if (p.searchTimePosition > 0 && m.timestamp > p.searchTimePosition) return false;
        if (p.searchTimePeriod > 0) {
            long end = p.searchTimePosition > 0 ? p.searchTimePosition : IMStore.now();
            if (m.timestamp < end - p.searchTimePeriod) return false;
        }
        if (p.keywordList == null || p.keywordList.isEmpty()) return true;
        String text = m.elem == null || m.elem.searchText() == null ? "" : m.elem.searchText().toLowerCase(Locale.ROOT);
        boolean and = p.keywordListMatchType == V2TIMMessageSearchParam.V2TIM_KEYWORD_LIST_MATCH_TYPE_AND;
        for (String k : p.keywordList) {
            boolean hit = text.contains(k.toLowerCase(Locale.ROOT));
            if (and && !hit) return false;
            if (!and && hit) return true;
        }
        return and;
    }

    // ---- read receipts ----

    /** Marks the one-to-one chat read; the peer learns it through onRecvC2CReadReceipt. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + userID, 0, 0, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("group_" + groupID, 0, 0, callback);
    }

    // ---- receive options ----

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        if (userIDList == null || userIDList.isEmpty()) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        for (String id : userIDList) setRecvOpt(self, "c2c_" + id, opt);
        IMStore.ok(callback);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList,
                                        V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        String self = IMStore.self(null, callback);
        if (self == null) return;
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        for (String id : userIDList) list.add(new V2TIMReceiveMessageOptInfo(id, IMStore.recvOpt(self, "c2c_" + id)));
        IMStore.ok(callback, list);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = groupID == null ? null : IMStore.groups.get(groupID);
        if (g == null || !g.members.containsKey(self)) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "not a member of the group");
            return;
        }
        setRecvOpt(self, "group_" + groupID, opt);
        IMStore.ok(callback);
    }

    private static void setRecvOpt(String self, String conversationID, int opt) {
        if (IMStore.recvOpt(self, conversationID) == opt) return;
        IMStore.account(self).recvOpts.put(conversationID, opt);
        IMStore.Conv c = IMStore.findConv(self, conversationID);
        if (c != null) IMStore.convChanged(self, c, IMStore.totalUnread(self));
    }

    // ---- pinned group messages ----

    public void pinGroupMessage(String groupID, V2TIMMessage message, boolean isPinned, V2TIMCallback callback) {
        String self = IMStore.self(callback, null);
        if (self == null) return;
        IMStore.Group g = IMStore.groups.get(groupID);
        if (g == null || message == null) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group or message not found");
            return;
        }
        if (!IMStore.isManager(g, self)) {
            IMStore.fail(callback, IMStore.ERR_PERMISSION_DENIED, "only the owner or an admin can pin");
            return;
        }
        V2TIMMessage pinned = null;
        for (V2TIMMessage m : g.pinned) {
            if (m.msgID != null && m.msgID.equals(message.msgID)) pinned = m;
        }
        if (isPinned && pinned == null) {
            g.pinned.add(message);
        } else if (!isPinned && pinned != null) {
            g.pinned.remove(pinned);
        }
        IMStore.ok(callback);
    }

    public void getPinnedGroupMessageList(String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMStore.Group g = IMStore.groups.get(groupID);
        if (g == null) {
            IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        IMStore.ok(callback, new ArrayList<>(g.pinned));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
