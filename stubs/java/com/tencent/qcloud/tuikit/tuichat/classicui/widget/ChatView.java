// Stand-in of the chat UI kit (TUIChat): a chat: title bar, warning banners, message list on its background and input
// (or a selection bar); message and avatar menus.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.common.net.CommonBiz;
import com.common.util.RxUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.event.SelectedChatListEvent;
import com.tencent.qcloud.tuikit.tuichat.pop.IconLongClickPop;
import com.tencent.qcloud.tuikit.tuichat.pop.ZhuanFaPop;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatRateLimiter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    private final View selectForward;
    private final ImageView background;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private ChatRateLimiter limiter;
    private boolean selectMode;
    /** Clears this chat when ChatSetActivity clears it; shows a background newly set for it. */
    private final ITUINotification notification = (key, subKey, param) -> {
        if (TUIChatService.EVENT_CHAT_BACKGROUND.equals(key)) {
            showBackground();
        } else if (presenter != null && TextUtils.equals(chatInfo.getId(), (String) param.get("friendId"))) {
            presenter.getMessages().clear();
            mAdapter.notifyDataSetChanged();
        }
    };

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
        selectForward = findViewById(R.id.chat_select_forward);
        background = findViewById(R.id.chat_background);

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
                    if (isGroup()) {
                        bundle.putString("chatId", messageBean.getSender());
                        bundle.putString("groupId", chatInfo.getId());
                        TUICore.startActivity(getContext(), "GroupMemberInfoActivity", bundle);
                    } else {
                        bundle.putString("id", messageBean.getSender());
                        TUICore.startActivity(getContext(), "OtherUserDetailActivity", bundle);
                    }
                }
            }

            @Override
            public void onUserIconLongClick(View view, TUIMessageBean messageBean) {
                if (!selectMode && !messageBean.isSelf() && isGroup()) {
                    showMemberMenu(messageBean);
                }
            }
        });
        findViewById(R.id.chat_select_confirm).setOnClickListener(v ->
                EventBus.getDefault().post(new SelectedChatListEvent(mAdapter.getSelectedMessages())));
        selectForward.setOnClickListener(v -> {
            forward(mAdapter.getSelectedMessages());
            endForwardSelect();
        });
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
        } else {
            TUICore.registerEvent("eventUser", "eventSubKeyC2CClearMessage", notification);
        }
        TUICore.registerEvent(TUIChatService.EVENT_CHAT_BACKGROUND, chatInfo.getId(), notification);
        showBackground();
        if (presenter != null) {
            presenter.loadMessages(new IUIKitCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    scrollToLocateMessage();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TUICore.unRegisterEvent(notification);
    }

    /** The background part of "thumbnail,background", else the thumbnail; none for the default. */
    private void showBackground() {
        String[] uri = String.valueOf(TUIChatService.getChatBackground(chatInfo.getId())).split(",");
        String shown = uri.length > 1 && !"null".equals(uri[1]) ? uri[1] : uri[0];
        Glide.with(background).load("null".equals(shown) ? null : shown).into(background);
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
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
            String background = String.valueOf(TUIChatService.getChatBackground(chatInfo.getId())).split(",")[0];
            bundle.putString("url", "null".equals(background) ? null : background);
            TUICore.startActivity(getContext(), "ChatSetActivity", bundle);
        }
    }

    private void showMessageMenu(View anchor, TUIMessageBean message) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (message instanceof TextMessageBean) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.getMenu().add(0, 3, 2, "转发");
        menu.getMenu().add(0, 4, 3, "多选");
        menu.getMenu().add(0, 5, 4, "收藏");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) message).getText()));
                ToastUtil.toastShortMessage("已复制");
            } else if (item.getItemId() == 2) {
                deleteMessage(message);
            } else if (item.getItemId() == 3) {
                forward(Collections.singletonList(message));
            } else if (item.getItemId() == 4) {
                mInputView.setVisibility(GONE);
                selectBar.setVisibility(VISIBLE);
                selectForward.setVisibility(VISIBLE);
                findViewById(R.id.chat_select_confirm).setVisibility(GONE);
                mAdapter.setShowMultiSelectCheckBox(true);
                mAdapter.notifyDataSetChanged();
            } else {
                collect(message);
            }
            return true;
        });
        menu.show();
    }

    private void endForwardSelect() {
        mInputView.setVisibility(VISIBLE);
        selectBar.setVisibility(GONE);
        mAdapter.setShowMultiSelectCheckBox(false);
        mAdapter.notifyDataSetChanged();
    }

    /** ZhuanFaPop's choice, then the chats picked in ForwardMsgToFriendActivity get the messages one by one or merged. */
    private void forward(List<TUIMessageBean> messages) {
        if (messages.isEmpty()) {
            return;
        }
        new XPopup.Builder(getContext()).asCustom(new ZhuanFaPop(getContext()).setCallBack(new ZhuanFaPop.CallBack() {
            @Override
            public void forward_mode_onebyone() {
                pickForwardTargets(messages, false);
            }

            @Override
            public void forward_mode_merge() {
                pickForwardTargets(messages, true);
            }
        })).show();
    }

    @SuppressWarnings("unchecked")
    private void pickForwardTargets(List<TUIMessageBean> messages, boolean merge) {
        TUICore.startActivityForResult((ActivityResultCaller) getContext(), "ForwardMsgToFriendActivity", null, result -> {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            List<V2TIMMessage> originals = new ArrayList<>();
            List<String> abstracts = new ArrayList<>();
            for (TUIMessageBean message : messages) {
                originals.add(message.getV2TIMMessage());
                abstracts.add(message.getUserDisplayName() + ": " + message.onGetDisplayString());
            }
            for (Map.Entry<String, Boolean> target : ((Map<String, Boolean>) data.getSerializableExtra("list")).entrySet()) {
                if (merge) {
                    sendTo(target, V2TIMManager.getMessageManager().createMergerMessage(originals, "聊天记录", abstracts, "[聊天记录]"));
                } else {
                    for (V2TIMMessage original : originals) {
                        sendTo(target, V2TIMManager.getMessageManager().createForwardMessage(original));
                    }
                }
            }
        });
    }

    /** target: a chat id and whether it is a group. */
    private static void sendTo(Map.Entry<String, Boolean> target, V2TIMMessage message) {
        boolean group = target.getValue();
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : target.getKey(), group ? target.getKey() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        ToastUtil.toastShortMessage("转发成功");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("转发失败：" + desc);
                    }
                });
    }

    /** Saves the message to the user's collections, in the content form MyCollectionActivity reads per type. */
    private void collect(TUIMessageBean message) {
        Map<String, Object> content = new HashMap<>();
        int type;
        if (message instanceof TextMessageBean) {
            type = 1;
            content.put("text", ((TextMessageBean) message).getText());
            content.put("time", message.getMessageTime());
        } else if (message instanceof ImageMessageBean) {
            type = 2;
            content.put("url", ChatFileDownloadPresenter.getImagePath((ImageMessageBean) message));
        } else if (message instanceof SoundMessageBean) {
            type = 3;
            content.put("path", ChatFileDownloadPresenter.getSoundPath((SoundMessageBean) message));
            content.put("duration", ((SoundMessageBean) message).getDuration());
        } else if (message instanceof VideoMessageBean) {
            type = 4;
            content.put("videoPath", message.getV2TIMMessage().getVideoElem().getVideoPath());
            content.put("snapshotPath", ChatFileDownloadPresenter.getVideoSnapshotPath((VideoMessageBean) message));
        } else if (message instanceof FileMessageBean) {
            type = 5;
            content.put("name", ((FileMessageBean) message).getFileName());
            content.put("size", ((FileMessageBean) message).getFileSize());
            content.put("path", ChatFileDownloadPresenter.getFilePath((FileMessageBean) message));
        } else {
            ToastUtil.toastShortMessage("不支持的类型");
            return;
        }
        Map<String, Object> item = new HashMap<>();
        item.put("msgType", type);
        item.put("sourceType", 2);
        item.put("sourceId", chatInfo.getId());
        item.put("msgFromId", message.getSender());
        item.put("content", JSONObject.toJSONString(content));
        item.put("uniqueKey", message.getId());
        Map<String, Object> body = new HashMap<>();
        body.put("collections", Collections.singletonList(item));
        CommonBiz.getInstance().batchAddCollections(body).compose(RxUtils.ioToMainTreadSingle()).subscribe(
                response -> ToastUtil.toastShortMessage("收藏成功"), e -> ToastUtil.toastShortMessage(e.getMessage()));
    }

    /** IconLongClickPop on a member's avatar; its actions go to the IM group and message managers. */
    private void showMemberMenu(TUIMessageBean message) {
        String groupId = chatInfo.getId();
        List<String> member = Collections.singletonList(message.getSender());
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, member, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> infos) {
                boolean muted = !infos.isEmpty() && infos.get(0).getMuteUntil() > V2TIMManager.getInstance().getServerTime();
                new XPopup.Builder(getContext()).asCustom(new IconLongClickPop(getContext(), muted).setCallBack(new IconLongClickPop.CallBack() {
                    @Override
                    public void at() {
                        mInputView.appendText("@" + message.getUserDisplayName() + " ");
                    }

                    @Override
                    public void kick() {
                        V2TIMManager.getGroupManager().kickGroupMember(groupId, member, "", 0,
                                new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMGroupMemberOperationResult> results) {
                                        ToastUtil.toastShortMessage("操作成功");
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtil.toastShortMessage(desc);
                                    }
                                });
                    }

                    @Override
                    public void muted(boolean mute) {
                        V2TIMManager.getGroupManager().muteGroupMember(groupId, member.get(0), mute ? 60 * 60 * 24 * 365 : 0, toastCallback(null));
                    }

                    @Override
                    public void look() {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", member.get(0));
                        bundle.putString("groupId", groupId);
                        TUICore.startActivity(getContext(), "UserAllMsgActivity", bundle);
                    }

                    @Override
                    public void revoke() {
                        V2TIMManager.getMessageManager().revokeMessage(message.getV2TIMMessage(), toastCallback(message));
                    }

                    @Override
                    public void kickRevoke() {
                        revoke();
                        kick();
                    }
                })).show();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** revoked: a message shown as recalled (its tip) on success. */
    private V2TIMCallback toastCallback(TUIMessageBean revoked) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("操作成功");
                if (revoked != null) {
                    revoked.setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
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
