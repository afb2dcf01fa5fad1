/*
 * Bottom sheet with one action row, which closes the sheet and then calls CallBack.manageGroup,
 * plus a cancel row that only closes it.
 */
package com.tencent.qcloud.tuikit.tuiconversation.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public class HomeGroupPop extends BottomPopupView {


    private CallBack mCallBack;

    /**
     * callBack may be null; the action row then just closes the sheet.
     */
    public HomeGroupPop(@NonNull Context context, final CallBack callBack) {
        super(context);
        this.mCallBack = callBack;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_group;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvManageGroup = findViewById(R.id.mg_group);
        // Dismissing first means the callback runs after the close has been requested.
        tvManageGroup.setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.manageGroup();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void manageGroup();

    }
}
