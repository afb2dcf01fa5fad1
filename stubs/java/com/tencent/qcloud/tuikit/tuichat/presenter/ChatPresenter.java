// Stand-in of the chat UI kit (TUIChat): the message list of one chat: history pages, sending, incoming messages.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    private static final int PAGE = 20;

    protected final ChatProvider provider = new ChatProvider();
    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageListener messageListener;
    private boolean loading;
    private boolean noMoreHistory;

    public interface MessageListener {
        /** The list changed; scrollToEnd when a new message arrived at its end. */
        void onMessagesChanged(boolean scrollToEnd);
    }

    protected abstract boolean isGroup();

    /** Whether an incoming message belongs to this chat. */
    protected abstract boolean isMessageOfChat(TUIMessageBean message);

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    /** Loads the page of messages before the oldest one shown (the newest page first). */
    public void loadMessages(IUIKitCallback<Integer> callBack) {
        if (chatInfo == null || loading || noMoreHistory) {
            TUIChatUtils.callbackOnSuccess(callBack, 0);
            return;
        }
        loading = true;
        V2TIMMessage oldest = messages.isEmpty() ? null : messages.get(0).getV2TIMMessage();
        provider.loadHistory(isGroup(), chatInfo.getId(), oldest, PAGE, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> page) {
                loading = false;
                noMoreHistory = page.size() < PAGE;
                boolean first = messages.isEmpty();
                messages.addAll(0, page);
                notifyChanged(first);
                if (first) {
                    markRead();
                }
                TUIChatUtils.callbackOnSuccess(callBack, page.size());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                loading = false;
                TUIChatLog.e(TAG, "load history failed " + errCode + " " + errMsg);
                TUIChatUtils.callbackOnError(callBack, errCode, errMsg);
            }
        });
    }

    /** Shows message at once (as sending) and sends it to this chat. */
    public void sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callBack) {
        if (message == null || chatInfo == null) {
            return;
        }
        messages.add(message);
        notifyChanged(true);
        provider.sendMessage(message, isGroup(), chatInfo.getId(), null, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                notifyChanged(false);
                TUIChatUtils.callbackOnSuccess(callBack, data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIChatLog.e(TAG, "send failed " + errCode + " " + errMsg);
                notifyChanged(false);
                TUIChatUtils.callbackOnError(callBack, errCode, errMsg);
            }
        });
    }

    protected void onRecvNewMessage(TUIMessageBean message) {
        if (message == null || message instanceof MessageTypingBean || !isMessageOfChat(message)) {
            return;
        }
        for (TUIMessageBean shown : messages) {
            if (TextUtils.equals(shown.getId(), message.getId())) {
                return;
            }
        }
        messages.add(message);
        notifyChanged(true);
        markRead();
    }

    /** A shown message that was recalled turns into its tip. */
    protected void handleRevoke(String msgID) {
        for (TUIMessageBean shown : messages) {
            if (TextUtils.equals(shown.getId(), msgID)) {
                shown.setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
                notifyChanged(false);
            }
        }
    }

    private void markRead() {
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    private void notifyChanged(boolean scrollToEnd) {
        if (messageListener != null) {
            messageListener.onMessagesChanged(scrollToEnd);
        }
    }
}
