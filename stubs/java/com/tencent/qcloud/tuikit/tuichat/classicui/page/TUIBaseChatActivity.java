// Stand-in of the chat UI kit (TUIChat): base of the chat pages; reads the chat from the intent and sends cards.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.GsonBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.GroupChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.Single;
import kotlin.Unit;

public abstract class TUIBaseChatActivity extends BaseLightActivity {
    /** Intent extras: "chatType" 1 one-to-one / 2 group, "chatId", optional "chatName" and "locateMessage". */
    public static final int CHAT_TYPE_C2C = 1;
    public static final int CHAT_TYPE_GROUP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuichat_chat_activity);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException ignored) {
            // a page without @Subscribe methods
        }
        initChat(chatInfoOf(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initChat(chatInfoOf(intent));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract void initChat(ChatInfo chatInfo);

    /** startTask for a Java lambda that returns nothing. */
    public <T> void startTask(Single<T> observable, Consumer<? super T> onSuccess) {
        startTask(observable, (T result) -> {
            onSuccess.accept(result);
            return Unit.INSTANCE;
        });
    }

    private static ChatInfo chatInfoOf(Intent intent) {
        String chatId = intent.getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        ChatInfo chatInfo = intent.getIntExtra("chatType", CHAT_TYPE_C2C) == CHAT_TYPE_GROUP
                ? new GroupChatInfo() : new C2CChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        Object locate = intent.getSerializableExtra("locateMessage");
        if (locate instanceof V2TIMMessage) {
            chatInfo.setLocateMessage((V2TIMMessage) locate);
        }
        return chatInfo;
    }

    /**
     * Sends a friend picked in SelectFriendActivity (keys avatar, id, nickname, hs) as a personal card to the
     * user or group chatId; the open chat shows it once sent.
     */
    public void sendCard(boolean isGroup, String chatId, Map<String, String> friend) {
        Map<String, String> card = new LinkedHashMap<>();
        card.put("id", friend.get("id"));
        card.put("serviceId", friend.get("id"));
        card.put("name", friend.get("nickname"));
        card.put("type", "1");
        card.put("url", friend.get("avatar"));
        card.put("hsNo", friend.get("hs"));
        byte[] extension = new GsonBuilder().create().toJson(card).getBytes(StandardCharsets.UTF_8);
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage("business_card", "个人名片", extension);
        new ChatProvider().sendMessage(message, isGroup, chatId, null, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (isGroup) {
                    for (GroupChatEventListener listener : TUIChatService.getInstance().getGroupChatEventListenerList()) {
                        listener.onRecvNewMessage(data);
                    }
                } else {
                    for (C2CChatEventListener listener : TUIChatService.getInstance().getC2CChatEventListenerList()) {
                        listener.onRecvNewMessage(data);
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort("名片发送失败：" + errMsg);
            }
        });
    }
}
