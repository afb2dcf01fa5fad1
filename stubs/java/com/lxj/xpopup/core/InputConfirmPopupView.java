// Stand-in for XPopup's InputConfirmPopupView (com.github.li-xiaojun:XPopup): a confirm popup with a text field.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    private final OnInputConfirmListener inputListener;
    private EditText input;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence hint,
            OnInputConfirmListener listener) {
        super(context, title, hint, null);
        inputListener = listener;
    }

    @Override
    void addBody(LinearLayout box, CharSequence hint) {
        input = new EditText(getContext());
        input.setHint(hint);
        box.addView(input);
    }

    @Override
    void onConfirm() {
        if (inputListener != null) {
            inputListener.onConfirm(input.getText().toString());
        }
    }
}
