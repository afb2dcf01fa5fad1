/*
 * Bottom sheet built from pop_send_file that lets the user pick one of two file sources. The local
 * layout triggers localFile and the wx layout triggers wxFile, each after the sheet is dismissed;
 * cancel only dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class SendFilePop extends BottomPopupView {

    private CallBack mCallBack;

    public SendFilePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_send_file;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.local_layout).setOnClickListener(view -> {
            dismiss();
            mCallBack.localFile();

        });
        findViewById(R.id.wx_layout).setOnClickListener(view -> {
            dismiss();
            mCallBack.wxFile();

        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();

        });
    }

    /**
     * Needed before either source is tapped, since both listeners call it directly; returns this
     * for chaining.
     */
    public SendFilePop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void wxFile();

        void localFile();

    }
}
