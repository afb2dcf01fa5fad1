// Stand-in of the chat UI kit (TUIConversation): conversions from the IM replacement's conversations.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        if (conversations != null) {
            for (V2TIMConversation conversation : conversations) {
                infos.add(new ConversationInfo(conversation));
            }
        }
        return infos;
    }
}
