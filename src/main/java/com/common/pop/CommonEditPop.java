/*
 * Configurable centered dialog with a single text field. Callers chain setters to store the title,
 * hint, initial text, input type, button labels, length limits and the empty check, then show it,
 * and onCreate applies whatever was stored. A setter only takes effect if it is called before
 * onCreate reads its field. Confirm trims the text and, unless empty checking is off, refuses
 * blank input with a toast; both buttons dismiss, hide the keyboard and report to the optional
 * CallBack.
 */
package com.common.pop;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonEditPop extends CenterPopupView {

    private TextView tv_title;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private String mTitle;
    /**
     * Null means the layout's input type is left unchanged; otherwise the value is passed to
     * EditText.setInputType.
     */
    private Integer mInputType;
    private String mContent;
    private String mContentHint;
    private String mConfirm;
    private String mCancel;
    private CallBack mCallBack;
    private int maxCount;//最大长度
    private boolean isCheckEmpty = true;//是否检查空
    /**
     * Length limit from setInputLength; 0 means no filter is installed.
     */
    int inputLength = 0;

    public CommonEditPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle.trim());
        }
        if (!TextUtils.isEmpty(mContentHint)) {
            et_content.setHint(mContentHint);
        }
        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            // Puts the cursor after the preset text so that typing appends to it.
            et_content.setSelection(mContent.length());
        }
        if (mInputType != null) {
            et_content.setInputType(mInputType);
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            tv_confirm.setText(mConfirm.trim());
        }
        if (!TextUtils.isEmpty(mCancel)) {
            tv_cancel.setText(mCancel.trim());
        }

        // setFilters replaces the whole filter array, so when both inputLength and maxCount are
        // non-zero the later maxCount filter wins: with inputLength 20 and maxCount 10 the field
        // accepts 10 characters.
        if (inputLength != 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(inputLength)};
            et_content.setFilters(filters);
        }

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            KeyboardUtils.hideSoftInput(CommonEditPop.this);
            if (mCallBack != null) mCallBack.doCancel();
        });

        if (maxCount != 0) {
            et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        }

        tv_confirm.setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty, and the callback never
            // receives surrounding whitespace.
            String content = et_content.getText().toString().trim();
            if (isCheckEmpty && TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.please_input_content);
                // Keeps the dialog open so the user can type something.
                return;
            }
            dismiss();
            KeyboardUtils.hideSoftInput(CommonEditPop.this);
            if (mCallBack != null) mCallBack.doConfirm(content);
        });
    }


    public CommonEditPop setTitle(String title) {
        this.mTitle = title;
        return this;
    }


    public CommonEditPop setContentHint(String contentHint) {
        this.mContentHint = contentHint;
        return this;
    }

    public CommonEditPop setContent(String content) {
        this.mContent = content;
        return this;
    }

    public CommonEditPop setInputType(Integer inputType) {
        this.mInputType = inputType;
        return this;
    }

    /**
     * Stores maxCount; its filter is applied after the setInputLength limit, so it takes
     * precedence when both are set.
     */
    public CommonEditPop setMaxLength(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public CommonEditPop setConfirm(String confirm) {
        this.mConfirm = confirm;
        return this;
    }

    public CommonEditPop setCancel(String cancel) {
        this.mCancel = cancel;
        return this;
    }

    public CommonEditPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public CommonEditPop setCheckEmpty(boolean checkEmpty) {
        isCheckEmpty = checkEmpty;
        return this;
    }

    public CommonEditPop setInputLength(int length) {
        inputLength = length;
        return this;
    }

    public interface CallBack {
        void doCancel();

        void doConfirm(String content);
    }
}
