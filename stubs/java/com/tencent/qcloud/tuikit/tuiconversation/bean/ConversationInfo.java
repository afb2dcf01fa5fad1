// Stand-in of the chat UI kit (TUIConversation): one conversation as the lists show it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is set once from the conversation in the constructor, and there are no setters. The
 * kit's ConversationInfo is a plain bean filled and changed through setters.
 */
public class ConversationInfo implements Serializable {
    private final String conversationId;
    private final String id;
    private final boolean isGroup;
    private final String groupType;
    private final String showName;
    private final String iconPath;
    private final boolean isTop;
    private final boolean showDisturbIcon;
    private final int unRead;
    private final V2TIMMessage lastMessage;
    private final List<String> conversationGroupList;

    public ConversationInfo(V2TIMConversation conversation) {
        conversationId = conversation.getConversationID();
        isGroup = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = isGroup ? conversation.getGroupID() : conversation.getUserID();
        groupType = conversation.getGroupType();
        showName = conversation.getShowName();
        iconPath = conversation.getFaceUrl();
        isTop = conversation.isPinned();
        showDisturbIcon = conversation.getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
        unRead = conversation.getUnreadCount();
        lastMessage = conversation.getLastMessage();
        conversationGroupList = conversation.getConversationGroupList() == null
                ? new ArrayList<>() : new ArrayList<>(conversation.getConversationGroupList());
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The user id of a C2C conversation, the group id of a group one. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isTop() {
        return isTop;
    }

    /** Messages arrive without notification. */
    public boolean isShowDisturbIcon() {
        return showDisturbIcon;
    }

    public int getUnRead() {
        return unRead;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public List<String> getConversationGroupList() {
        return conversationGroupList;
    }
}
