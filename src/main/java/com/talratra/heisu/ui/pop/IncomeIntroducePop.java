/*
 * Centered informational dialog built from pop_income_introduce; tapping the close icon dismisses
 * it.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

public class IncomeIntroducePop extends CenterPopupView {
    public IncomeIntroducePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_income_introduce;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View closeIv = findViewById(R.id.close_iv);
        // There is no callback, so closing is its only action.
        closeIv.setOnClickListener(v->{
            dismiss();
        });
    }
}
