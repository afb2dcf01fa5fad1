// Stand-in of the chat UI kit (TUIChat): a group conversation.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class GroupChatInfo extends ChatInfo {
    public GroupChatInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }
}
