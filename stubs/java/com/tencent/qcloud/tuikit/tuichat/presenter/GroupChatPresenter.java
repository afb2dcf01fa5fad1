// Stand-in of the chat UI kit (TUIChat): the message list of a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.GroupChatEventListener;

public class GroupChatPresenter extends ChatPresenter {
    private GroupChatEventListener chatEventListener;

    public void setGroupInfo(GroupChatInfo groupInfo) {
        this.chatInfo = groupInfo;
    }

    public void initListener() {
        if (chatEventListener != null) {
            return;
        }
        chatEventListener = new GroupChatEventListener() {
            @Override
            public void onRecvNewMessage(TUIMessageBean message) {
                GroupChatPresenter.this.onRecvNewMessage(message);
            }

            @Override
            public void handleRevoke(String msgID) {
                GroupChatPresenter.this.handleRevoke(msgID);
            }
        };
        TUIChatService.getInstance().getGroupChatEventListenerList().add(chatEventListener);
    }

    public void removeGroupChatEventListener() {
        TUIChatService.getInstance().getGroupChatEventListenerList().remove(chatEventListener);
        chatEventListener = null;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    @Override
    protected boolean isMessageOfChat(TUIMessageBean message) {
        return chatInfo != null && TextUtils.equals(message.getV2TIMMessage().getGroupID(), chatInfo.getId());
    }
}
