/*
 * Centered popup with a fixed layout whose only interactive element is a close text that dismisses
 * it.
 */
package com.common.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FirstCollectPop extends CenterPopupView {
    public FirstCollectPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_first_collect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView colseTv = findViewById(R.id.colse_tv);
        // Nothing is reported to the caller; the tap only dismisses the popup.
        colseTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
