// Stand-in of the chat UI kit (TUIChat): the chat module's service; routes incoming IM messages and recalls to open chats,
// clears a one-to-one chat on request and keeps each chat's background.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.GroupChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIChatService {
    /** Told (subKey: the chat's id) when a chat's background changed. */
    public static final String EVENT_CHAT_BACKGROUND = "eventChatBackground";
    private static TUIChatService instance;

    private final List<C2CChatEventListener> c2CChatEventListenerList = new CopyOnWriteArrayList<>();
    private final List<GroupChatEventListener> groupChatEventListenerList = new CopyOnWriteArrayList<>();

    private TUIChatService() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                TUIMessageBean bean = ChatMessageParser.parsePresentMessage(msg);
                if (bean == null) {
                    return;
                }
                if (TextUtils.isEmpty(msg.getGroupID())) {
                    for (C2CChatEventListener listener : c2CChatEventListenerList) {
                        listener.onRecvNewMessage(bean);
                    }
                } else {
                    for (GroupChatEventListener listener : groupChatEventListenerList) {
                        listener.onRecvNewMessage(bean);
                    }
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                for (C2CChatEventListener listener : c2CChatEventListenerList) {
                    listener.handleRevoke(msgID);
                }
                for (GroupChatEventListener listener : groupChatEventListenerList) {
                    listener.handleRevoke(msgID);
                }
            }
        });
        TUICore.registerEvent("eventUser", "eventSubKeyC2CClearMessage", (key, subKey, param) ->
                V2TIMManager.getMessageManager().clearC2CHistoryMessage((String) param.get("friendId"), null));
        TUICore.registerService("TUIChatService", (method, param) -> {
            if ("updateDatastoreChatUri".equals(method)) {
                String chatId = (String) param.get("chatId");
                backgrounds().edit().putString(chatId, (String) param.get("chatBackgroundUri")).apply();
                TUICore.notifyEvent(EVENT_CHAT_BACKGROUND, chatId, param);
            }
            return null;
        });
    }

    /** "thumbnail,background" as ChatBackgroundActivity set it, or null. */
    public static String getChatBackground(String chatId) {
        return backgrounds().getString(chatId, null);
    }

    private static SharedPreferences backgrounds() {
        return getAppContext().getSharedPreferences("tuichat_background", Context.MODE_PRIVATE);
    }

    public static synchronized TUIChatService getInstance() {
        if (instance == null) {
            instance = new TUIChatService();
        }
        return instance;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public List<C2CChatEventListener> getC2CChatEventListenerList() {
        return c2CChatEventListenerList;
    }

    public List<GroupChatEventListener> getGroupChatEventListenerList() {
        return groupChatEventListenerList;
    }
}
