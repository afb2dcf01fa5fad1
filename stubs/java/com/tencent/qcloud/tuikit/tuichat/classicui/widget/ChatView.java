// Stand-in of the chat UI kit (TUIChat): a chat: title bar, warning banners, message list and input (or a selection bar).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.event.SelectedChatListEvent;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatRateLimiter;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {
    public final InputView mInputView;
    public final MessageAdapter mAdapter = new MessageAdapter();

    private final ChatTitleBar titleBar;
    private final RecyclerView messageList;
    private final LinearLayoutManager layoutManager;
    private final TextView healthTipsTv;
    private final TextView groupBanTipsTv;
    private final TextView pinnedBar;
    private boolean groupBan;
    private final View selectBar;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private ChatRateLimiter limiter;
    private boolean selectMode;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.tuichat_chat_view, this);
        titleBar = findViewById(R.id.chat_title_bar);
        healthTipsTv = findViewById(R.id.chat_health_tips);
        groupBanTipsTv = findViewById(R.id.chat_group_ban_tips);
        pinnedBar = findViewById(R.id.chat_pinned_bar);
        messageList = findViewById(R.id.chat_message_list);
        mInputView = findViewById(R.id.chat_input_view);
        selectBar = findViewById(R.id.chat_select_bar);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(mAdapter);
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });
        messageList.setOnTouchListener((v, event) -> {
            mInputView.hideSoftInput();
            return false;
        });
        mInputView.setMessageHandler(this::sendMessage);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, TUIMessageBean messageBean) {
                if (!selectMode) {
                    showMessageMenu(view, messageBean);
                }
            }

            @Override
            public void onUserIconClick(View view, TUIMessageBean messageBean) {
                if (!selectMode && !messageBean.isSelf()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", messageBean.getSender());
                    TUICore.startActivity(getContext(), "OtherUserDetailActivity", bundle);
                }
            }
        });
        findViewById(R.id.chat_select_confirm).setOnClickListener(v ->
                EventBus.getDefault().post(new SelectedChatListEvent(mAdapter.getSelectedMessages())));
    }

    public ChatTitleBar getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return mInputView;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        mAdapter.setMessages(presenter.getMessages());
        presenter.setMessageListener(scrollToEnd -> {
            mAdapter.notifyDataSetChanged();
            if (scrollToEnd) {
                scrollToEnd();
            }
        });
    }

    /** Shows chatInfo: its name, settings entry and the newest messages (or the one to locate). */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        mInputView.setChatInfo(chatInfo);
        boolean group = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
        if (!TextUtils.isEmpty(chatInfo.getChatName())) {
            titleBar.setTitleName(chatInfo.getChatName());
        } else {
            titleBar.setTitleName(chatInfo.getId());
            loadTitle(group);
        }
        if (!selectMode) {
            titleBar.setOnMoreClickListener(v -> openSettings(group));
        }
        if (group) {
            showPinnedBar(chatInfo.getId());
        }
        if (presenter != null) {
            presenter.loadMessages(new IUIKitCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    scrollToLocateMessage();
                }
            });
        }
    }

    public void setLimiter(ChatRateLimiter limiter) {
        this.limiter = limiter;
    }

    /** Warns that the peer's account looks unsafe. */
    public void showHealthTips() {
        healthTipsTv.setVisibility(VISIBLE);
    }

    public void showGroupBanTips(boolean show) {
        groupBanTipsTv.setVisibility(show ? VISIBLE : GONE);
    }

    public void setGroupBan(boolean ban) {
        groupBan = ban;
        mInputView.setGroupBan(ban);
    }

    /** A group with pinned messages shows a bar that opens the app's pinned-message list. */
    private void showPinnedBar(String groupId) {
        V2TIMManager.getMessageManager().getPinnedGroupMessageList(groupId, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> pinned) {
                pinnedBar.setVisibility(pinned.isEmpty() ? GONE : VISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        pinnedBar.setOnClickListener(v -> {
            Bundle param = new Bundle();
            param.putString("groupId", groupId);
            param.putBoolean("isBan", groupBan);
            TUICore.startActivity(getContext(), "TopMsgListActivity", param);
        });
    }

    /** Turns the chat into a picker: ticked messages go out in a SelectedChatListEvent on confirm. */
    public void selectChat() {
        selectMode = true;
        mInputView.setVisibility(GONE);
        selectBar.setVisibility(VISIBLE);
        titleBar.setOnMoreClickListener(null);
        mAdapter.setShowMultiSelectCheckBox(true);
        mAdapter.notifyDataSetChanged();
    }

    public void sendMessage(TUIMessageBean message) {
        if (presenter == null) {
            return;
        }
        if (limiter != null && !limiter.tryAcquire()) {
            ToastUtil.toastShortMessage("发言太频繁，每分钟最多发送" + limiter.getMaxMessagesPerMinute() + "条消息");
            return;
        }
        presenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("发送失败：" + errMsg);
            }
        });
    }

    private void loadOlderMessages() {
        if (presenter == null || presenter.getMessages().isEmpty()) {
            return;
        }
        presenter.loadMessages(new IUIKitCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (count > 0) {
                    layoutManager.scrollToPositionWithOffset(count, 0);
                }
            }
        });
    }

    private void scrollToEnd() {
        if (mAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void scrollToLocateMessage() {
        List<TUIMessageBean> messages = presenter.getMessages();
        if (chatInfo.getLocateMessage() != null) {
            String id = chatInfo.getLocateMessage().getMsgID();
            for (int i = 0; i < messages.size(); i++) {
                if (TextUtils.equals(messages.get(i).getId(), id)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
        scrollToEnd();
    }

    private void loadTitle(boolean group) {
        List<String> ids = Collections.singletonList(chatInfo.getId());
        if (group) {
            V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> results) {
                    V2TIMGroupInfo info = results.isEmpty() ? null : results.get(0).getGroupInfo();
                    if (info != null && !TextUtils.isEmpty(info.getGroupName())) {
                        titleBar.setTitleName(info.getGroupName(), info.getMemberCount());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else {
            V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    if (!infos.isEmpty() && !TextUtils.isEmpty(infos.get(0).getNickName())) {
                        titleBar.setTitleName(infos.get(0).getNickName());
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    private void openSettings(boolean group) {
        Bundle bundle = new Bundle();
        if (group) {
            bundle.putString("group_id", chatInfo.getId());
            TUICore.startActivity(getContext(), "GroupInfoActivity", bundle);
        } else {
            bundle.putString("id", chatInfo.getId());
            TUICore.startActivity(getContext(), "ChatSetActivity", bundle);
        }
    }

    private void showMessageMenu(View anchor, TUIMessageBean message) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (message instanceof TextMessageBean) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) message).getText()));
                ToastUtil.toastShortMessage("已复制");
            } else {
                deleteMessage(message);
            }
            return true;
        });
        menu.show();
    }

    private void deleteMessage(TUIMessageBean message) {
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(message.getV2TIMMessage()),
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        presenter.getMessages().remove(message);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }
}
