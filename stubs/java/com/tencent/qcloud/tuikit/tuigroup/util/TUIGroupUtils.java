// Stand-in of the chat UI kit (TUIGroup): conversation ids of users and groups ("c2c_" or "group_" + id).
package com.tencent.qcloud.tuikit.tuigroup.util;

public class TUIGroupUtils {
    private static final String C2C_PREFIX = "c2c_";
    private static final String GROUP_PREFIX = "group_";

    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? GROUP_PREFIX : C2C_PREFIX) + id;
    }

    /** The user or group id inside a conversation id. */
    public static String getContactItemBeanIdByConversationId(String conversationId, boolean isGroup) {
        String prefix = isGroup ? GROUP_PREFIX : C2C_PREFIX;
        return conversationId != null && conversationId.startsWith(prefix) ? conversationId.substring(prefix.length()) : conversationId;
    }
}
