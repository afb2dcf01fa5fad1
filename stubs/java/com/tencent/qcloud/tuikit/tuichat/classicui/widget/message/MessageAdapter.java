// Stand-in of the chat UI kit (TUIChat): the chat's message rows: the app's custom kinds through its holders, a recalled
// message as a tip, the rest plain.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAutoReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomHiCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteJoinUnionMegBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomAutoReplyHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCardHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGroupInviteHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomHiCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomInviteJoinUnionHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PlainMessageHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    /** View type = index here; anything else is TYPE_PLAIN. */
    private static final List<Class<? extends TUIMessageBean>> CUSTOM_TYPES = Arrays.asList(
            CustomCardMessageBean.class, CustomHiCardMessageBean.class, CustomTipsMessageBean.class,
            CustomGroupInviteMessageBean.class, CustomAutoReplyMessageBean.class, CustomInviteJoinUnionMegBean.class);
    private static final int TYPE_PLAIN = CUSTOM_TYPES.size();
    /** A recalled message of any kind: a tip in its place. */
    private static final int TYPE_REVOKED = TYPE_PLAIN + 1;

    private List<TUIMessageBean> messages = new ArrayList<>();
    private final Set<String> selectedIds = new HashSet<>();
    private OnItemClickListener onItemClickListener;
    private boolean showMultiSelectCheckBox;

    public void setMessages(List<TUIMessageBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        showMultiSelectCheckBox = show;
        if (!show) {
            selectedIds.clear();
        }
    }

    /** The tip a recalled message shows in its chat and as its conversation's last message. */
    public static String revokedTip(TUIMessageBean msg) {
        return msg.isSelf() ? "你撤回了一条消息" : msg.isGroup() ? "\"" + msg.getUserDisplayName() + "\"撤回了一条消息" : "对方撤回了一条消息";
    }

    /** The ticked messages in list order, less those recalled since. */
    public List<TUIMessageBean> getSelectedMessages() {
        List<TUIMessageBean> selected = new ArrayList<>();
        for (TUIMessageBean message : messages) {
            if (selectedIds.contains(message.getId()) && message.getStatus() != TUIMessageBean.MSG_STATUS_REVOKE) {
                selected.add(message);
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            return TYPE_REVOKED;
        }
        int index = CUSTOM_TYPES.indexOf(messages.get(position).getClass());
        return index >= 0 ? index : TYPE_PLAIN;
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.tuichat_message_row, parent, false);
        ViewGroup content = row.findViewById(R.id.message_row_content);
        boolean tips = viewType == CUSTOM_TYPES.indexOf(CustomTipsMessageBean.class) || viewType == TYPE_REVOKED;
        inflater.inflate(tips ? com.tencent.qcloud.tuikit.timcommon.R.layout.message_adapter_item_empty
                : com.tencent.qcloud.tuikit.timcommon.R.layout.message_adapter_item_content, content, true);
        if (viewType == TYPE_PLAIN) {
            return new PlainMessageHolder(row);
        }
        if (viewType == TYPE_REVOKED) {
            return new MessageBaseHolder(row) {
                @Override
                public int getVariableLayout() {
                    return R.layout.custom_tips_message;
                }

                @Override
                public void layoutViews(TUIMessageBean msg, int position) {
                    super.layoutViews(msg, position);
                    ((TextView) itemView.findViewById(R.id.chat_tips_tv)).setText(revokedTip(msg));
                }
            };
        }
        Class<? extends TUIMessageBean> type = CUSTOM_TYPES.get(viewType);
        if (type == CustomCardMessageBean.class) {
            return new CustomCardHolder(row);
        } else if (type == CustomHiCardMessageBean.class) {
            return new CustomHiCardMessageHolder(row);
        } else if (type == CustomGroupInviteMessageBean.class) {
            return new CustomGroupInviteHolder(row);
        } else if (type == CustomAutoReplyMessageBean.class) {
            return new CustomAutoReplyHolder(row);
        } else if (type == CustomInviteJoinUnionMegBean.class) {
            return new CustomInviteJoinUnionHolder(row);
        }
        return new CustomTipsMessageHolder(row);
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        TUIMessageBean message = messages.get(position);
        holder.setPreviousMessageTime(position == 0 ? 0 : messages.get(position - 1).getMessageTime());
        holder.setOnItemClickListener(onItemClickListener);
        holder.layoutViews(message, position);
        CheckBox checkBox = holder.itemView.findViewById(R.id.message_row_check);
        checkBox.setVisibility(showMultiSelectCheckBox && holder.getItemViewType() != TYPE_REVOKED ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectedIds.contains(message.getId()));
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedIds.add(message.getId());
            } else {
                selectedIds.remove(message.getId());
            }
        });
    }
}
