// Stand-in of the chat UI kit (TUIContact): opens the chat page of a user or a group.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class ContactStartChatUtils {
    /** chatType: V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_GROUP ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
