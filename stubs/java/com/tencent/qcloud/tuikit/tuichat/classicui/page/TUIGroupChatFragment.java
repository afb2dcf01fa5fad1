// Stand-in of the chat UI kit (TUIChat): the group chat fragment, with the group's sending-rate limit.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatRateLimiter;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private final GroupChatPresenter presenter = new GroupChatPresenter();
    private ChatRateLimiter limiter;

    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** null: no limit. */
    public void setLimiter(ChatRateLimiter limiter) {
        this.limiter = limiter;
        if (chatView != null) {
            chatView.setLimiter(limiter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        if (chatInfo instanceof GroupChatInfo) {
            initView();
        }
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.setGroupInfo((GroupChatInfo) chatInfo);
        presenter.initListener();
        chatView.setLimiter(limiter);
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
        chatView.getInputLayout().setInputStatus((GroupChatInfo) chatInfo);
    }

    @Override
    public void onDestroy() {
        presenter.removeGroupChatEventListener();
        super.onDestroy();
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }
}
