/*
 * Centered dialog with a text field capped at MAX_LENGTH characters by an InputFilter, plus a live
 * character counter. Confirm trims the text. A blank reason shows a toast and keeps the dialog
 * open; otherwise the dialog closes and the trimmed reason goes to the CallBack, if one is set.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.talratra.heisu.R;

/**
 * Asks for the reason of a refusal (at most 50 characters) and hands it to the callback.
 */
public class RefuseEditPop extends CenterPopupView {
    private static final int MAX_LENGTH = 50;
    private CallBack callBack;

    public RefuseEditPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_refust;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("拒绝理由");
        EditText content = findViewById(R.id.et_content);
        TextView count = findViewById(R.id.text_count_tv);
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The counter shows the untrimmed length, so typing 12 characters gives "12/50", and the
        // filter stops input at "50/50".
        count.setText("0/" + MAX_LENGTH);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String reason = content.getText().toString().trim();
            // Because the text is trimmed first, input of only spaces counts as empty and is
            // refused like an empty field.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入拒绝理由");
                return;
            }
            dismiss();
            if (callBack != null) {
                callBack.doConfirm(reason);
            }
        });
    }

    /**
     * Returns the current callback, which is null until setCallBack is called.
     */
    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void doConfirm(String content);
    }
}
