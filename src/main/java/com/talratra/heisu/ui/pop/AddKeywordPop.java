/*
 * Centered popup that creates or edits one keyword together with a precise or vague match type.
 * The constructor takes the list position and an optional existing item, which onCreate uses to
 * prefill the text and the selection. Confirm checks that the trimmed text is 2 to 6 characters
 * long. It then returns a new ItemKeywordRes and the same position to the callback, so the caller
 * can place the result.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.response.ItemKeywordRes;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AddKeywordPop extends CenterPopupView {
    public AddKeywordPop(Context context, int pos, ItemKeywordRes data) {
        super(context);
        mPos = pos;
        mItemKeywordRes = data;
    }

    private EditText et_content;
    private View layout_precise;
    private View layout_vague;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private CallBack mCallBack;
    private int mPos;
    private ItemKeywordRes mItemKeywordRes;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_keyword;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_content = findViewById(R.id.et_content);
        layout_precise = findViewById(R.id.layout_precise);
        layout_vague = findViewById(R.id.layout_vague);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        // The two layouts act as a radio pair: each click selects itself and clears the other.
        layout_precise.setOnClickListener(view -> {
            layout_precise.setSelected(true);
            layout_vague.setSelected(false);
        });

        layout_vague.setOnClickListener(view -> {
            layout_precise.setSelected(false);
            layout_vague.setSelected(true);
        });

        tv_cancel.setOnClickListener(view -> {
            dismiss();
            KeyboardUtils.hideSoftInput(this);
            if (mCallBack != null) {
                mCallBack.doCancel();
            }
        });

        tv_confirm.setOnClickListener(view -> {
            String content = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(com.common.R.string.please_input_content);
                return;
            }
            // Length counts characters after trimming, so "ab" passes while "a" or a
            // seven-character entry shows the toast and keeps the popup open.
            if (content.length() < 2 || content.length() > 6) {
                ToastUtils.showShort("输入的关键词为2-6个字符");
                return;
            }
            dismiss();
            KeyboardUtils.hideSoftInput(this);
            if (mCallBack != null) {
                // A fresh object is built rather than the passed item being changed, and only
                // content and matchType are set. Precise gives "1", and anything else gives "0".
                ItemKeywordRes itemKeywordRes = new ItemKeywordRes();
                if (layout_precise.isSelected()) {
                    itemKeywordRes.setMatchType("1");
                } else {
                    itemKeywordRes.setMatchType("0");
                }
                itemKeywordRes.setContent(content);
                mCallBack.doConfirm(itemKeywordRes, mPos);
            }
        });
        // Precise is the default for a new keyword. An existing item keeps precise only when its
        // matchType is exactly "1", and a null content shows as an empty field.
        layout_precise.setSelected(true);
        if (mItemKeywordRes != null) {
            et_content.setText(StringUtils.null2Length0(mItemKeywordRes.getContent()));
            if (TextUtils.equals("1", mItemKeywordRes.getMatchType())) {
                layout_precise.setSelected(true);
                layout_vague.setSelected(false);
            } else {
                layout_precise.setSelected(false);
                layout_vague.setSelected(true);
            }
        }
    }

    public AddKeywordPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void doConfirm(ItemKeywordRes data, int pos);

        void doCancel();
    }
}
