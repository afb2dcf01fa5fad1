/*
 * Bottom sheet built from pop_zhuan_fa that offers two forward modes. One button calls
 * forward_mode_onebyone and the other calls forward_mode_merge, each after dismissing the sheet
 * and only when a callback is set; cancel just dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ZhuanFaPop extends BottomPopupView {

    private CallBack mCallBack;

    public ZhuanFaPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_zhuan_fa;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_forward_mode_onebyone).setOnClickListener(view -> {
            dismiss();
            // A missing callback is tolerated here: tapping a mode then only closes the sheet.
            if (mCallBack != null)
                mCallBack.forward_mode_onebyone();

        });
        findViewById(R.id.tv_forward_mode_merge).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null)
                mCallBack.forward_mode_merge();

        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();

        });
    }

    /**
     * Returns this so the callback can be chained before showing.
     */
    public ZhuanFaPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void forward_mode_onebyone();

        void forward_mode_merge();

    }
}
