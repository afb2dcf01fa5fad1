/*
 * Bottom sheet with two send targets, friend and group, plus cancel. Each target dismisses the
 * sheet and then calls the matching method of the optional CallBack.
 */
package com.common.pop;

import android.content.Context;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SendCardPop extends BottomPopupView {
    private CallBack mCallBack;

    public SendCardPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Reuses the tv_photo and tv_album ids: tv_photo maps to sendFriend and tv_album maps to
        // sendGroup.
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.sendFriend();
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.sendGroup();
        });
        // Cancel only dismisses.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public SendCardPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void sendFriend();

        void sendGroup();
    }
}
