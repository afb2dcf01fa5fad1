/*
 * Centered dialog with cancel and go-set buttons; both dismiss it, and go-set then calls goSet on
 * the callback supplied through setCallBack.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ImproveUserInfoPop extends CenterPopupView {
    private CallBack mCallBack;

    public ImproveUserInfoPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_improve_user_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView goSetBtn = findViewById(R.id.go_set_btn);
        TextView cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goSetBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is used without a null check, so setCallBack must run before this
                // button can be tapped.
                dismiss();
                mCallBack.goSet();
            }
        });
    }

    /**
     * Returns this, so it can be chained right after construction.
     */
    public ImproveUserInfoPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void goSet();
    }
}
