/*
 * Bottom sheet of actions for one conversation. Callers create it with the conversation and a
 * CallBack, may set the add and remove row flags, then show it; onCreate finds the rows, applies
 * those flags, labels the top and message-disturb rows from the conversation's current state, and
 * wires each action row to close the sheet and then invoke its callback method. The cancel row
 * only closes it.
 */
package com.tencent.qcloud.tuikit.tuiconversation.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class HomeConversationPop extends BottomPopupView {


    private CallBack mCallBack;
    private ConversationInfo mConversationInfo;
    TextView tvAddGroup;
    TextView tvDelGroup;
    /**
     * Read only in onCreate, so these flags must be set before the popup builds its views; later
     * changes do not alter rows already shown.
     */
    boolean showAdd = true;
    boolean showRemove;

    /**
     * The conversation must be non-null, since onCreate reads its state without a check; callBack
     * may be null, and then the rows only close the sheet.
     */
    public HomeConversationPop(@NonNull Context context, ConversationInfo conversationInfo, final HomeConversationPop.CallBack callBack) {
        super(context);
        this.mCallBack = callBack;
        this.mConversationInfo = conversationInfo;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_conversation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTop = findViewById(R.id.tv_top);
        TextView tvMsgDisturb = findViewById(R.id.tv_msg_disturb);
        tvAddGroup = findViewById(R.id.tv_add_group);
        tvDelGroup = findViewById(R.id.tv_del_group);
        tvAddGroup.setVisibility(showAdd ? VISIBLE : GONE);
        if (showRemove) {
            tvDelGroup.setVisibility(VISIBLE);
        } else {
            tvDelGroup.setVisibility(GONE);
        }
        tvDelGroup.setOnClickListener(v -> {
            // Every action row calls dismiss before its callback, so the callback runs while the
            // sheet is closing.
            dismiss();
            if (mCallBack != null) {
                mCallBack.removeGroup();
            }
        });
        tvTop.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doTop();
            }
        });
        tvMsgDisturb.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doMsgDisturb();
            }
        });
        tvAddGroup.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doAddGroup();
            }
        });
        findViewById(R.id.tv_del_chat).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doDelChat();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // Labels reflect the state at creation and are not refreshed after a callback changes the
        // conversation.
        if (mConversationInfo.isTop()) {
            tvTop.setText(com.common.R.string.cancel_top);
        } else {
            tvTop.setText(com.common.R.string.ybc_top);
        }

        if (mConversationInfo.isShowDisturbIcon()) {
            tvMsgDisturb.setText(com.common.R.string.ybc_close_msg_disturb);
        } else {
            tvMsgDisturb.setText(com.common.R.string.ybc_msg_disturb);
        }
    }

    public void showRemoveGroup(boolean show) {
        showRemove = show;
    }

    public void showAddGroup(boolean show) {
        showAdd = show;
    }

    public interface CallBack {
        void doTop();

        void doMsgDisturb();

        void doAddGroup();

        void doDelChat();

        void removeGroup();

    }
}
