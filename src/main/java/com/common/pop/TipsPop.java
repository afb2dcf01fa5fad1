/*
 * Shows a centered popup with a title, a message, an OK button and an optional cancel button, then
 * reports the choice through CallBack. The message is fixed at construction, while title, button
 * texts and cancel visibility are stored by chainable setters and read only in onCreate, so they
 * must be set before onCreate runs. Both buttons dismiss the popup before notifying the callback,
 * and the callback is optional.
 */
package com.common.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.R;
import com.common.util.AntiShake;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPop extends CenterPopupView {

    TextView okTv, cancelTv;
    private CallBack mCallBack;
    String content;
    boolean showCancel = false;

    String cancelTxt = "取消";
    String okTxt = "确定";
    String titleStr = "提示";
    /**
     * Divider next to the cancel button; it is shown or hidden together with that button.
     */
    View lineView3;

    public TipsPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        okTv = findViewById(R.id.ok_btn);
        lineView3 = findViewById(R.id.line_view3);

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps on the same button id within 1000 ms are ignored, so the confirm
                // callback fires once per burst; the key is shared with any other AntiShake caller
                // that uses the same id.
                if (AntiShake.check(view.getId()))
                    return;
                dismiss();
                if (mCallBack != null) {
                    mCallBack.clickConfirm(view);
                }
            }
        });

        cancelTv = findViewById(R.id.cancel_btn);
        TextView titleTv = findViewById(R.id.title_tv);
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setText(content);
        if (showCancel) {
            cancelTv.setText(cancelTxt);
            cancelTv.setVisibility(View.VISIBLE);
            lineView3.setVisibility(View.VISIBLE);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mCallBack != null) {
                        mCallBack.cancel();
                    }
                }
            });
        } else {
            cancelTv.setVisibility(View.GONE);
            lineView3.setVisibility(View.GONE);
        }

        okTv.setText(okTxt);
        titleTv.setText(titleStr);
    }

    /**
     * The Boolean is unboxed into showCancel, so passing null throws NullPointerException.
     */
    public TipsPop showCancelBtn(Boolean show) {
        this.showCancel = show;
        return this;
    }

    public TipsPop setCancelTxt(String text) {
        this.cancelTxt = text;
        return this;
    }

    public TipsPop setOkTxt(String text) {
        this.okTxt = text;
        return this;
    }

    public TipsPop setTitle(String text) {
        this.titleStr = text;
        return this;
    }

    /**
     * Returns void, so it cannot end a setter chain; with no callback set, both buttons only
     * dismiss the popup.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {

        void clickConfirm(View view);

        void cancel();
    }

    public interface CancelCallBack {
        void cancel();
    }
}
