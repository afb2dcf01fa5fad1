// Stand-in of the chat UI kit (TUIChat): the message list of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;

public class C2CChatPresenter extends ChatPresenter {
    private C2CChatEventListener chatEventListener;

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void initListener() {
        if (chatEventListener != null) {
            return;
        }
        chatEventListener = new C2CChatEventListener() {
            @Override
            public void onRecvNewMessage(TUIMessageBean message) {
                C2CChatPresenter.this.onRecvNewMessage(message);
            }

            @Override
            public void handleRevoke(String msgID) {
                C2CChatPresenter.this.handleRevoke(msgID);
            }
        };
        TUIChatService.getInstance().getC2CChatEventListenerList().add(chatEventListener);
    }

    public void removeC2CChatEventListener() {
        TUIChatService.getInstance().getC2CChatEventListenerList().remove(chatEventListener);
        chatEventListener = null;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    @Override
    protected boolean isMessageOfChat(TUIMessageBean message) {
        return chatInfo != null && !message.isGroup()
                && TextUtils.equals(message.getV2TIMMessage().getUserID(), chatInfo.getId());
    }
}
