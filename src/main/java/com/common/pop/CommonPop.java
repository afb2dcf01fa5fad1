/*
 * Centered confirm dialog. Callers chain setters to store the title, message, button labels, a
 * CallBack and whether the cancel button shows, and onCreate copies them into the layout. Empty
 * strings keep the layout's default text, except the title, which is hidden when empty. Each
 * button dismisses first and then notifies the optional CallBack.
 */
package com.common.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonPop extends CenterPopupView {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;

    private String mTitle;
    private String mContent;
    private String mConfirm;
    /**
     * Public as well as settable through setCancelShow; onCreate reads it once.
     */
    public boolean isShowCancel = true;
    private String mCancel;
    private CallBack mCallBack;
    private boolean mIsPrivacyLogin;
    private boolean mIsPrivacyRegister;

    public CommonPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);


        if (!TextUtils.isEmpty(mTitle)) {
            // Unlike the other texts, the title is not trimmed.
            tv_title.setText(mTitle);
            tv_title.setVisibility(VISIBLE);
        } else {
            tv_title.setVisibility(GONE);
        }
        // Message and button labels are trimmed; a null or empty value leaves the layout text in
        // place.
        if (!TextUtils.isEmpty(mContent)) {
            tv_content.setText(mContent.trim());
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            tv_confirm.setText(mConfirm.trim());
        }
        if (!TextUtils.isEmpty(mCancel)) {
            tv_cancel.setText(mCancel.trim());
        }

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.doCancel();
        });

        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.doConfirm();
        });
        // Applied after the listeners are set, so a hidden cancel button still has a listener but
        // cannot be tapped.
        tv_cancel.setVisibility(isShowCancel?VISIBLE:GONE);
    }


    public CommonPop setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public CommonPop setContent(String content) {
        this.mContent = content;
        return this;
    }

    public CommonPop setConfirm(String confirm) {
        this.mConfirm = confirm;
        return this;
    }

    public CommonPop setCancel(String cancel) {
        this.mCancel = cancel;
        return this;
    }

    public CommonPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }
    public CommonPop setPrivacyLogin(boolean privacyLogin) {
        this.mIsPrivacyLogin = privacyLogin;
        return this;
    }

    public CommonPop setPrivacyRegister(boolean privacyRegister) {
        this.mIsPrivacyRegister = privacyRegister;
        return this;
    }

    /**
     * Passing false hides the cancel button, which leaves confirm as the only button that closes
     * the dialog.
     */
    public CommonPop setCancelShow(boolean cancelShow) {
        isShowCancel = cancelShow;
        return this;
    }

    public interface CallBack {
        void doCancel();

        void doConfirm();
    }
}
