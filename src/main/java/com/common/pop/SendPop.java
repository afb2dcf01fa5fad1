/*
 * Bottom sheet with friend and group send targets plus cancel, built from its own layout. Each
 * target dismisses the sheet and then calls the optional CallBack.
 */
package com.common.pop;

import android.content.Context;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SendPop extends BottomPopupView {
    private CallBack mCallBack;

    public SendPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tv_photo triggers sendFriend and tv_album triggers sendGroup, whatever those views
        // display.
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.sendFriend();
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.sendGroup();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this for chaining; without a CallBack the targets only dismiss.
     */
    public SendPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void sendFriend();

        void sendGroup();
    }
}
