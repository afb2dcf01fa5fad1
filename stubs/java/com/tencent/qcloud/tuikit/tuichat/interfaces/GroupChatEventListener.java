// Stand-in of the chat UI kit (TUIChat): told of new group messages.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class GroupChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}
}
