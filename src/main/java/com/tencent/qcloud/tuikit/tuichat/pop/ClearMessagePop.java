/*
 * Centered confirmation dialog built from pop_clear_msg: the cancel button only dismisses, while
 * the ok button dismisses and then invokes clickOk on the callback supplied through setCallBack,
 * which must be set before ok is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ClearMessagePop extends CenterPopupView {

    private CallBack mCallBack;

    public ClearMessagePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_clear_msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel_btn).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.ok_btn).setOnClickListener(view -> {
            dismiss();
            mCallBack.clickOk();
        });


    }

    /**
     * Returns this so it can be chained before showing.
     */
    public ClearMessagePop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void clickOk();
    }
}
