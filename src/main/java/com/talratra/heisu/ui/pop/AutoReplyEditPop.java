/*
 * Centered popup for editing one auto-reply text, with a character counter shown against 500.
 * setContent supplies a prefill that onCreate writes into the field. The text watcher keeps the
 * counter in step as the user types. Confirm closes the popup and passes the trimmed text to the
 * callback.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AutoReplyEditPop extends CenterPopupView {
    public AutoReplyEditPop(Context context) {
        super(context);
    }

    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private String mContent;
    private CallBack mCallBack;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_auto_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        TextView countTv = findViewById(R.id.count_tv);
        // A prefill puts the cursor at its end and sets the counter from its length. A
        // 12-character reply shows "12/500"; with no prefill the counter keeps its layout text.
        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            et_content.setSelection(mContent.length());
            countTv.setText(mContent.length() + "/500");
        }
        // The watcher is added after the prefill, so the prefilled length is set on the counter
        // directly.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                countTv.setText(editable.length() + "/500");
            }
        });

        tv_cancel.setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(AutoReplyEditPop.this);
        });

        // The trimmed text is passed on without an emptiness check, so an empty string can reach
        // doConfirm.
        tv_confirm.setOnClickListener(view -> {
            String content = et_content.getText().toString().trim();

            dismiss();
            KeyboardUtils.hideSoftInput(AutoReplyEditPop.this);
            if (mCallBack != null) {
                mCallBack.doConfirm(content);
            }
        });
    }

    /**
     * mContent is read only in onCreate, so this must be called before the popup is shown.
     */
    public AutoReplyEditPop setContent(String title) {
        mContent = title;
        return this;
    }

    public AutoReplyEditPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void doConfirm(String content);
    }
}
