/*
 * Centered popup that shows one string, such as account details, in account_tv. Its confirm and
 * cancel views share the caller's single click listener.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BankInfoPop extends CenterPopupView {
    String content;
    View.OnClickListener listener;

    public BankInfoPop(Context context, String data, View.OnClickListener listener) {
        super(context);
        content = data;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bank_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The same listener serves both buttons, and nothing in this class dismisses the popup.
        // The listener has to tell the two apart by view and close the popup itself.
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
        TextView accountTv = findViewById(R.id.account_tv);
        accountTv.setText(content);
    }
}
