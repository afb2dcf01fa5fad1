/*
 * Shows a centered account-problem dialog whose two buttons forward to a caller-supplied CallBack,
 * one for real-name verification and one for logout.
 */
package com.common.pop;

import android.content.Context;

import com.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Note 账号异常弹窗
 */
public class AccountErrorPop extends CenterPopupView {

    private CallBack mCallBack;

    public AccountErrorPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_account_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This button does not dismiss, so the dialog stays on screen while realName runs.
        findViewById(R.id.go_real_name_btn).setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.realName();
        });

        findViewById(R.id.logout_btn).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.logout();
        });
    }

    /**
     * Returns this for chaining; with no CallBack the real-name button does nothing and logout
     * only dismisses.
     */
    public AccountErrorPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void realName();

        void logout();
    }
}
