// Stand-in of the chat UI kit (TUIChat): told of new one-to-one messages and recalls.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class C2CChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}

    public void handleRevoke(String msgID) {}
}
