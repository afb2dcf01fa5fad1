// Stand-in of the chat UI kit (TIMCommon): clicks on a chat message row.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, TUIMessageBean messageBean) {}

    default void onUserIconClick(View view, TUIMessageBean messageBean) {}

    default void onUserIconLongClick(View view, TUIMessageBean messageBean) {}
}
