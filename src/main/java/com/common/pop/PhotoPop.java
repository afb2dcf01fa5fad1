/*
 * Bottom sheet with two choices, photo and album. Each choice dismisses the sheet and then calls
 * the matching method of the optional CallBack; cancel only dismisses.
 */
package com.common.pop;

import android.content.Context;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PhotoPop extends BottomPopupView {
    private CallBack mCallBack;

    public PhotoPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.photo();
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.album();
        });
        // Cancel reports nothing to the caller.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this for chaining; with no CallBack the two choices just close the sheet.
     */
    public PhotoPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void photo();

        void album();
    }
}
