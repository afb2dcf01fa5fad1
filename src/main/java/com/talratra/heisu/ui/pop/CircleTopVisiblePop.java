/*
 * Bottom sheet for a post offering a pin toggle, a visibility action and cancel. The isTop flag
 * given at construction picks the pin button's label, and pressing it reports the opposite state,
 * so the caller receives the state to switch to. Every button dismisses the sheet; pin and
 * visibility then call the CallBack set through setCallBack when one is present.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CircleTopVisiblePop extends BottomPopupView {
    private CallBack mCallBack;
    /**
     * Unboxed in onCreate, so a null constructor argument throws when the sheet is created.
     */
    Boolean isTop = false;

    public CircleTopVisiblePop(@NonNull Context context, Boolean isTop) {
        super(context);
        this.isTop = isTop;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_circle_top_visible_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView topBtn, visibleBtn, cancelBtn;
        topBtn = findViewById(R.id.top_btn);
        visibleBtn = findViewById(R.id.visible_btn);
        cancelBtn = findViewById(R.id.cancel_btn);
        // The label reads 取消置顶 when already pinned and 置顶 otherwise.
        if (isTop) {
            topBtn.setText("取消置顶");
        } else {
            topBtn.setText("置顶");
        }
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        visibleBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.setVisible();
                }
            }
        });
        topBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    // The negation reports the target state. Example: constructed with isTop true,
                    // the button shows 取消置顶 and a tap calls setTop(false).
                    mCallBack.setTop(!isTop);
                }
            }
        });
    }

    public CircleTopVisiblePop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void setVisible();

        void setTop(boolean isTop);
    }
}
