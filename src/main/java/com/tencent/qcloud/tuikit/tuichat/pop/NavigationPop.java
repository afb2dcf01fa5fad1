/*
 * Bottom sheet built from pop_navigation with three option buttons and a cancel button. Each
 * option dismisses the sheet and then calls baiDu, gaoDe or tengXun on the callback set through
 * setCallBack, while cancel only dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class NavigationPop extends BottomPopupView {

    private CallBack mCallBack;

    public NavigationPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_navigation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.baidu_btn).setOnClickListener(view -> {
            dismiss();
            mCallBack.baiDu();
        });
        findViewById(R.id.gaode_btn).setOnClickListener(view -> {
            dismiss();
            mCallBack.gaoDe();

        });
        findViewById(R.id.tengxun_btn).setOnClickListener(view -> {
            dismiss();
            mCallBack.tengXun();

        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();

        });
    }

    /**
     * Set this before showing, because the option listeners call the callback directly; returns
     * this for chaining.
     */
    public NavigationPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void baiDu();
        void gaoDe();
        void tengXun();

    }
}
