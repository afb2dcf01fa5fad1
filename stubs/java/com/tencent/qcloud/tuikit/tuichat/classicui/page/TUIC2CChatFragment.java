// Stand-in of the chat UI kit (TUIChat): the one-to-one chat fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        if (chatInfo instanceof C2CChatInfo) {
            initView();
        }
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        presenter.setChatInfo((C2CChatInfo) chatInfo);
        presenter.initListener();
        chatView.setPresenter(presenter);
        chatView.setChatInfo(chatInfo);
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }
}
