/*
 * Bottom sheet for converting between two balances that arrive as strings. In mode 1 the user
 * enters a myHsCoin amount with up to two decimals; in mode 2 the user enters whole gold coins in
 * multiples of 1000. The swap icon toggles the mode, clears the input and swaps the labels and
 * input type. The all button fills in the whole usable balance, and a text watcher re-checks every
 * edit. Each path resets isExchange and sets it only after the amount passes its checks. The
 * exchange button needs isExchange, then dismisses and hands the mode and raw text to the
 * callback.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.util.InputTypeUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class GoldConvertPop extends BottomPopupView {
    Context mContext;
    String myGoldCoin;
    String myHsCoin;
    TextView tipsTv;
    private CallBack mCallBack;
    /**
     * 1 converts from the myHsCoin balance and 2 from the myGoldCoin balance; the value is passed
     * to the callback unchanged as the exchange type.
     */
    int mode = 1;
    /**
     * True only while the current input has passed the checks for the current mode; the exchange
     * button ignores taps otherwise.
     */
    boolean isExchange = false;
    public GoldConvertPop(Context context, String hsCoin, String goldCoin, CallBack callBack) {
        super(context);
        mContext = context;
        myHsCoin = hsCoin;
        myGoldCoin = goldCoin;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_gold_convert;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeIv = findViewById(R.id.close_iv);
        ImageView convertIv = findViewById(R.id.convert_iv);
        TextView allTv = findViewById(R.id.all_tv);
        TextView titleTv = findViewById(R.id.title_tv);
        TextView coinTv = findViewById(R.id.coin_tv);
        TextView exchangeTv = findViewById(R.id.exchange_tv);
        EditText coinEt = findViewById(R.id.coin_et);
        tipsTv = findViewById(R.id.tips_tv);

        // Fills the input with the usable balance for the current mode, or shows the
        // insufficient-balance tip and leaves isExchange false.
        allTv.setOnClickListener(v -> {
            isExchange = false;
            if (mode == 1) {
                if (TextUtils.isEmpty(myHsCoin)) {
                    showTips("* 黑速币余额不足");
                    return;
                }
                double myHs = Double.parseDouble(myHsCoin);
                if (myHs <= 0) {
                    showTips("* 黑速币余额不足");
                    return;
                }
                isExchange = true;
                // setText runs the text watcher at once, so the watcher's own checks decide the
                // final isExchange value, not the assignment just above.
                coinEt.setText(myHsCoin);
                coinEt.setSelection(myHsCoin.length());
            } else {
                if (TextUtils.isEmpty(myGoldCoin)) {
                    showTips("* 金币余额不足");
                    return;
                }
                long myGold = Long.parseLong(myGoldCoin);
                if (myGold <= 0) {
                    showTips("* 金币余额不足");
                    return;
                }
                // Rounds down to a multiple of 1000, e.g. 5800 becomes 5000. A result below 1000
                // is rejected here, so 999 is refused.
                myGold = (myGold / 1000) * 1000;
                if (myGold < 1000) {
                    showTips("* 金币余额不足");
                    return;
                }
                isExchange = true;
                coinEt.setText(String.valueOf(myGold));
                coinEt.setSelection(myGoldCoin.length());
            }
        });
        titleTv.setText("兑换金币");
        coinTv.setText("我的黑速币：" + myHsCoin);
        coinEt.setHint("请输入黑速币数量");
        closeIv.setOnClickListener(v -> {
            dismiss();
        });
        // The sheet starts in mode 1, so the input first accepts two-decimal amounts, matching the
        // title and hint set above.
        InputTypeUtils.setInputType(coinEt, InputTypeUtils.InputType.DECIMAL_2);
        convertIv.setOnClickListener(v -> {
            isExchange = false;
            // Clearing the text makes the watcher see an empty string, which only hides the tip,
            // so isExchange stays false until a new amount is typed.
            coinEt.setText("");
            tipsTv.setVisibility(INVISIBLE);
            if (mode == 1) {
                mode = 2;
                titleTv.setText("兑换黑速币");
                coinTv.setText("我的金币：" + myGoldCoin);
                coinEt.setHint("请输入金币数量");
                InputTypeUtils.setInputType(coinEt, InputTypeUtils.InputType.INTEGER);
            } else {
                mode = 1;
                titleTv.setText("兑换金币");
                coinTv.setText("我的黑速币：" + myHsCoin);
                coinEt.setHint("请输入黑速币数量");
                InputTypeUtils.setInputType(coinEt, InputTypeUtils.InputType.DECIMAL_2);
            }
        });

        coinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isExchange = false;
                String str = s.toString();
                // A blank entry, a lone dot or a lone zero hides the tip without setting
                // isExchange, so exchange stays blocked without an error being shown.
                if (TextUtils.isEmpty(s.toString()) || TextUtils.equals(str, ".") || TextUtils.equals(str, "0")) {
                    tipsTv.setVisibility(INVISIBLE);
                    return;
                }
                Double d = Double.parseDouble(str);
                if (mode == 1) {
                    if (d <= 0) {
                        tipsTv.setVisibility(INVISIBLE);
                        return;
                    }
                    if (TextUtils.isEmpty(myHsCoin)) {
                        showTips("* 黑速币余额不足");
                        return;
                    }
                    double myHs = Double.parseDouble(myHsCoin);
                    if (d > myHs) {
                        showTips("* 黑速币余额不足");
                        return;
                    }
                    isExchange = true;
                    tipsTv.setVisibility(INVISIBLE);
                } else {
                    // Mode 2 accepts whole multiples of 1000 within the gold balance. For example,
                    // 5000 passes, 500 and 5500 show the unit tip, and 6000 against a balance of
                    // 5800 shows the insufficient tip.
                    if (d < (double) 1000) {
                        showTips("* 最小兑换单位：1000金币或1000的倍数，如：5000、20000");
                        return;
                    }
                    if (d % 1000 > 0) {
                        showTips("* 最小兑换单位：1000金币或1000的倍数，如：5000、20000");
                        return;
                    }
                    if (TextUtils.isEmpty(myGoldCoin)) {
                        showTips("* 金币余额不足");
                        return;
                    }
                    double myGold = Double.parseDouble(myGoldCoin);
                    if (d > myGold) {
                        showTips("* 金币余额不足");
                        return;
                    }
                    isExchange = true;
                    tipsTv.setVisibility(INVISIBLE);
                }
            }
        });

        // After dismissing, and only when a callback is set, it hides the keyboard and passes the
        // mode and the text exactly as typed, not a parsed number.
        exchangeTv.setOnClickListener(v -> {
            if (!isExchange) {
                return;
            }
            String coinStr = coinEt.getText().toString();
            if (TextUtils.isEmpty(coinStr)) {
                showTips("* 请输入要兑换的数量");
                return;
            }
            dismiss();
            if (mCallBack != null) {
                KeyboardUtils.hideSoftInput(coinEt);
                mCallBack.exchange(mode, coinStr);
            }
        });
    }

    /**
     * Replaces the tip text and shows it; the tip is hidden again when the input becomes valid,
     * goes blank or the mode switches.
     */
    public void showTips(String tipsStr) {
        tipsTv.setText(tipsStr);
        tipsTv.setVisibility(VISIBLE);
    }

    public interface CallBack {
        void exchange(int type, String coinStr);
    }
}
