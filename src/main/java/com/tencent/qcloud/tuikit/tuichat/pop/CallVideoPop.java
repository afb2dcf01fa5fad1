/*
 * Shows a bottom sheet built from pop_call with two choices and a cancel button. Each choice first
 * dismisses the sheet and then calls video or sound on the callback registered through
 * setCallBack, while cancel only dismisses. The choice listeners call the callback directly, so it
 * must be set before the sheet is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class CallVideoPop extends BottomPopupView {

    private CallBack mCallBack;

    public CallVideoPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_call;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.video_layout).setOnClickListener(view -> {
            dismiss();
            mCallBack.video();

        });
        findViewById(R.id.sound_layout).setOnClickListener(view -> {
            dismiss();
            mCallBack.sound();

        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();

        });
    }

    /**
     * Returns this so the callback can be chained onto construction before showing.
     */
    public CallVideoPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void video();
        void sound();

    }
}
