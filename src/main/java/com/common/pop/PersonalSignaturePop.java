/*
 * Centered dialog with a single text field. setContent pre-fills the field, and both buttons
 * dismiss, hide the keyboard and report to the optional CallBack, with confirm passing the trimmed
 * text. No emptiness check is made, so confirm may deliver an empty string.
 */
package com.common.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PersonalSignaturePop extends CenterPopupView {

    private TextView tv_title;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private String mContent;
    private CallBack mCallBack;

    public PersonalSignaturePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_personal_signature;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            int length = mContent.length();
            // Caps the cursor at the text the field actually holds: if the field kept fewer
            // characters than mContent (say 30 of 40), the cursor goes to 30 instead of out of
            // range.
            et_content.setSelection(Math.min(length, et_content.getText().length()));
        }

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            KeyboardUtils.hideSoftInput(PersonalSignaturePop.this);
            if (mCallBack != null) mCallBack.doCancel();
        });

        tv_confirm.setOnClickListener(v -> {
            String content = et_content.getText().toString().trim();
            dismiss();
            KeyboardUtils.hideSoftInput(PersonalSignaturePop.this);
            if (mCallBack != null) mCallBack.doConfirm(content);
        });
    }


    /**
     * Only stored here; the text reaches the field when onCreate runs, so it must be set before
     * the dialog is first shown.
     */
    public PersonalSignaturePop setContent(String content) {
        this.mContent = content;
        return this;
    }


    public PersonalSignaturePop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void doCancel();

        void doConfirm(String content);
    }
}
