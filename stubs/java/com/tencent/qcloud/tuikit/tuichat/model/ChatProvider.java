// Stand-in of the chat UI kit (TUIChat): sends messages and reads history through the IM SDK.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.Collections;
import java.util.List;

public class ChatProvider {
    /** Sends message to the user or group chatId; returns the message id. */
    public String sendMessage(TUIMessageBean message, boolean isGroup, String chatId,
                              V2TIMOfflinePushInfo offlinePushInfo, IUIKitCallback<TUIMessageBean> callBack) {
        return V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(),
                isGroup ? null : chatId, isGroup ? chatId : null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, offlinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        TUIChatUtils.callbackOnSuccess(callBack, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatUtils.callbackOnError(callBack, code, desc);
                    }
                });
    }

    /** Up to count messages older than lastMsg (null: the newest), oldest first. */
    public void loadHistory(boolean isGroup, String chatId, V2TIMMessage lastMsg, int count,
                            IUIKitCallback<List<TUIMessageBean>> callBack) {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = ChatMessageParser.parsePresentMessageList(messages);
                Collections.reverse(beans);
                TUIChatUtils.callbackOnSuccess(callBack, beans);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatUtils.callbackOnError(callBack, code, desc);
            }
        };
        if (isGroup) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, count, lastMsg, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, count, lastMsg, callback);
        }
    }
}
