// Stand-in of the chat UI kit (TUIChat): a one-to-one chat in which the user ticks messages to hand back.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class SelectTUIC2CChatFragment extends TUIC2CChatFragment {
    @Override
    protected void initView() {
        super.initView();
        chatView.mInputView.hideSoftInput();
        chatView.mAdapter.setShowMultiSelectCheckBox(true);
        chatView.mAdapter.notifyDataSetChanged();
        chatView.selectChat();
    }
}
