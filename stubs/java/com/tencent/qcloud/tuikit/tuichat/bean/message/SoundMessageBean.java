// Stand-in of the chat UI kit (TUIChat): a voice message; "played" is kept in the message's local int.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SoundMessageBean extends TUIMessageBean {
    private static final int PLAYED = 1;
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMSoundElem elem = v2TIMMessage.getSoundElem();
        duration = elem == null ? 0 : elem.getDuration();
        setExtra("[语音]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public boolean isPlayed() {
        return isSelf() || getV2TIMMessage().getLocalCustomInt() == PLAYED;
    }

    public void setPlayed() {
        getV2TIMMessage().setLocalCustomInt(PLAYED);
    }
}
