// Stand-in of the chat UI kit (TUIConversation): the logged-in account's conversations, all or one conversation group's; a tap opens the chat.
// Above the full list, the system-notice and service-notice rows post the events the home page opens those screens on.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.data.event.ServiceNoticeEvent;
import com.common.data.event.SystemNoticeEvent;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.event.ConversationGroupEvent;
import com.tencent.qcloud.tuikit.tuiconversation.pop.HomeConversationPop;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private static final String GROUP_NAME = "groupName";
    private static final int PAGE = 100;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private RecyclerView recyclerView;
    private String groupName;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            load();
        }

        @Override
        public void onConversationsAddedToGroup(String group, List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationsDeletedFromGroup(String group, List<V2TIMConversation> conversationList, int reason) {
            load();
        }
    };

    /** groupName: a conversation group's name, "" for every conversation. */
    public static TUIConversationFragment newInstance(String groupName) {
        TUIConversationFragment fragment = new TUIConversationFragment();
        Bundle args = new Bundle();
        args.putString(GROUP_NAME, groupName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        groupName = getArguments() == null ? "" : getArguments().getString(GROUP_NAME, "");
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
        if (!TextUtils.isEmpty(groupName)) {
            return recyclerView;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        View header = inflater.inflate(R.layout.tuiconversation_notice_header, root, false);
        header.findViewById(R.id.conversation_system_notice).setOnClickListener(v -> EventBus.getDefault().post(new SystemNoticeEvent()));
        header.findViewById(R.id.conversation_service_notice).setOnClickListener(v -> EventBus.getDefault().post(new ServiceNoticeEvent()));
        root.addView(header);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    public void scrollTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    private void load() {
        loadPage(0, new ArrayList<>());
    }

    private void loadPage(long seq, List<V2TIMConversation> loaded) {
        V2TIMManager.getConversationManager().getConversationList(seq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loaded.addAll(result.getConversationList());
                if (!result.isFinished()) {
                    loadPage(result.getNextSeq(), loaded);
                    return;
                }
                List<ConversationInfo> shown = new ArrayList<>();
                for (ConversationInfo info : ConversationUtils.convertV2TIMConversationList(loaded)) {
                    if (TextUtils.isEmpty(groupName) || info.getConversationGroupList().contains(groupName)) {
                        shown.add(info);
                    }
                }
                Collections.sort(shown, Comparator.comparing((ConversationInfo info) -> !info.isTop())
                        .thenComparing(info -> -time(info)));
                conversations.clear();
                conversations.addAll(shown);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private static long time(ConversationInfo info) {
        return info.getLastMessage() == null ? 0 : info.getLastMessage().getTimestamp();
    }

    private static String summary(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            TUIMessageBean recalled = new TextMessageBean();
            recalled.setCommonAttribute(message);
            return MessageAdapter.revokedTip(recalled);
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                String description = message.getCustomElem().getDescription();
                return TextUtils.isEmpty(description) ? "[自定义消息]" : description;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return "[位置]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                return "[聊天记录]";
            default:
                return "";
        }
    }

    private void showActions(ConversationInfo info) {
        HomeConversationPop pop = new HomeConversationPop(requireContext(), info, new HomeConversationPop.CallBack() {
            @Override
            public void doTop() {
                V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), !info.isTop(), callback());
            }

            @Override
            public void doMsgDisturb() {
                int opt = info.isShowDisturbIcon() ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                if (info.isGroup()) {
                    V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(info.getId(), opt, callback());
                } else {
                    V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(info.getId()), opt, callback());
                }
            }

            @Override
            public void doAddGroup() {
                EventBus.getDefault().post(new ConversationGroupEvent(info));
            }

            @Override
            public void doDelChat() {
                V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), callback());
            }

            @Override
            public void removeGroup() {
                V2TIMManager.getConversationManager().deleteConversationsFromGroup(groupName,
                        Collections.singletonList(info.getConversationId()),
                        new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMConversationOperationResult> results) {
                                load();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtil.toastShortMessage(desc);
                            }
                        });
            }
        });
        pop.showRemoveGroup(!TextUtils.isEmpty(groupName));
        new XPopup.Builder(requireContext()).asCustom(pop).show();
    }

    /** Reloads after an action; the IM events may not cover every change of the list. */
    private V2TIMCallback callback() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                load();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuiconversation_item, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            View view = holder.itemView;
            view.setBackgroundColor(info.isTop() ? 0xFFF4F5F9 : 0xFFFFFFFF);
            ((ConversationIconView) view.findViewById(R.id.conversation_icon)).setConversation(info);
            ((TextView) view.findViewById(R.id.conversation_title)).setText(info.getShowName());
            ((TextView) view.findViewById(R.id.conversation_last_msg)).setText(summary(info.getLastMessage()));
            long time = time(info);
            ((TextView) view.findViewById(R.id.conversation_time)).setText(time == 0 ? "" : DateTimeUtil.getTimeFormatText(new Date(time * 1000)));
            TextView unread = view.findViewById(R.id.conversation_unread);
            unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            view.findViewById(R.id.conversation_disturb).setVisibility(info.isShowDisturbIcon() ? View.VISIBLE : View.GONE);
            view.setOnClickListener(v -> ContactStartChatUtils.startChatActivity(info.getId(),
                    info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, info.getShowName(), info.getGroupType()));
            view.setOnLongClickListener(v -> {
                showActions(info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
