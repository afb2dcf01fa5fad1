/*
 * Centered confirmation popup that shows an exchange price and lets the user confirm or close.
 * Confirming dismisses the popup and then calls the registered CallBack, while closing only
 * dismisses. The price is written once in onCreate, so it has to be passed to the constructor.
 */
package com.talratra.heisu.ui.pop.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.util.AntiShake;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class GoodsExchangeTipsPop extends CenterPopupView {
    String exchangePrice;

    public interface CallBack {
        void exchange();
    }

    private CallBack mCallBack;

    public GoodsExchangeTipsPop(@NonNull Context context,String exchangePrice) {
        super(context);
        this.exchangePrice=exchangePrice;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_goods_exchange_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView priceTv = findViewById(R.id.price_tv);
        priceTv.setText(exchangePrice);
        findViewById(R.id.exchange_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when AntiShake.check reports true for this view id, so a fast
                // repeat tap does not reach exchange a second time.
                if(AntiShake.check(v.getId()))
                    return ;

                dismiss();
                if (mCallBack != null)
                    mCallBack.exchange();
            }
        });

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so it can be chained onto construction; with no callback set, confirming only
     * dismisses the popup.
     */
    public GoodsExchangeTipsPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }
}
