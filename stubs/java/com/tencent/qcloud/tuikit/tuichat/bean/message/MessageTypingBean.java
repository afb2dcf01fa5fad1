// Stand-in of the chat UI kit (TUIChat): the peer's "typing" signal, a custom message that is never listed.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class MessageTypingBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
