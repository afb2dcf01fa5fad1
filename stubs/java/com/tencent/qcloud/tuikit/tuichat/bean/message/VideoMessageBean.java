// Stand-in of the chat UI kit (TUIChat): a video message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VideoMessageBean extends TUIMessageBean {
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMVideoElem elem = v2TIMMessage.getVideoElem();
        duration = elem == null ? 0 : elem.getDuration();
        setExtra("[视频]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
