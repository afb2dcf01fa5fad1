// Stand-in of the chat UI kit (TUIChat): told of new group messages and recalls.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class GroupChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}

    public void handleRevoke(String msgID) {}
}
