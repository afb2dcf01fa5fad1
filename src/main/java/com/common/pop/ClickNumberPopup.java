/*
 * Bottom sheet for a tapped number: it shows the number in a prompt and lets the user copy it,
 * pass it to the CallBack as an add-friend or add-group request, or cancel. Every button dismisses
 * the sheet first. Only the copy action is handled here; the other two go to the CallBack when one
 * is set.
 */
package com.common.pop;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ClickNumberPopup extends BottomPopupView {
    private CallBack mCallBack;
    String numberStr;


    public ClickNumberPopup(Context context, String numberStr) {
        super(context);
        this.numberStr = numberStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_click_number;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tipsTv = findViewById(R.id.tips_tv);
        // String concatenation turns a null numberStr into the text "null".
        tipsTv.setText(numberStr + "可能是一个黑速ID/群ID，您可以");

        findViewById(R.id.copy_tv).setOnClickListener(v -> {
            dismiss();
            // Copies the raw numberStr, not the prompt text.
            ClipboardUtils.copyText(numberStr);
            ToastUtils.showShort("已复制");
        });

        findViewById(R.id.add_friend_tv).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.addFriend();
        });

        findViewById(R.id.add_group_tv).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.addGroup();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public ClickNumberPopup setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void addFriend();

        void addGroup();
    }
}
