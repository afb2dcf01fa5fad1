/*
 * Group-chat fragment opened in multi-select mode for picking messages. Its presenter is created
 * and its listeners are registered at construction. onCreateView then runs the base setup and,
 * only when the chat info is a GroupChatInfo, switches the chat view to selection, wires in the
 * presenter and hands it the group info.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

public class SelectGroupChatFragment extends TUIBaseChatFragment {

    private final GroupChatPresenter presenter;

    /**
     * The presenter exists before any view, so getPresenter does not return null even before
     * onCreateView.
     */
    public SelectGroupChatFragment() {
        presenter = new GroupChatPresenter();
        presenter.initListener();
    }

    /**
     * Call this before the view is created. Otherwise the instanceof check in onCreateView sees no
     * group info and initView is skipped.
     */
    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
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
        // The keyboard is hidden and checkboxes are enabled before selectChat.
        // notifyDataSetChanged then redraws rows already bound without checkboxes.
        chatView.mInputView.hideSoftInput();
        chatView.mAdapter.setShowMultiSelectCheckBox(true);
        chatView.mAdapter.notifyDataSetChanged();
        chatView.selectChat();
        chatView.setPresenter(presenter);
        // The cast relies on the GroupChatInfo check done in onCreateView before calling initView.
        presenter.setGroupInfo((GroupChatInfo) chatInfo);
        chatView.setChatInfo(chatInfo);
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

}
