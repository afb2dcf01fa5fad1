/*
 * First step of password reset. Requesting a code runs a captcha, sends its result fields to
 * graphicValidation, and only on a "success" reply sends an SMS for the "resetpass" scene and
 * starts a 60-second countdown that disables the button. Next checks the code against the same
 * scene and, when the server confirms it, opens SetPwdActivity with the phone, the code and 2,
 * finishing this screen. onDestroy disposes the countdown and destroys the captcha client.
 */
package com.talratra.heisu.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.alicom.gtcaptcha4.AlicomCaptcha4Config;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityForgetPwdBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {

    /**
     * Holds the countdown subscription so onDestroy can stop ticks that would otherwise update the
     * view.
     */
    private Disposable mDisposable;
    /**
     * Created in initAliConfig at the start of initView, before any click can reach it.
     */
    AlicomCaptcha4Client captcha4Client;
    public static Intent newIntent(Context context){
        return new Intent(context, ForgetPwdActivity.class);
    }

    @Override
    protected ActivityForgetPwdBinding createViewBind() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Must run before the listeners are attached, because the code button's handler
        // dereferences captcha4Client.
        initAliConfig();
        binding.tvGetVerCode.setOnClickListener(v -> {
            final String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort(R.string.please_input_mobile);
                return;
            }
            // Listeners are attached on each tap, right before verifyWithCaptcha. A true status
            // causes the snake_case fields of the result JSON to be copied under camelCase keys
            // for graphicValidation, while a false status does nothing.
            captcha4Client.addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
                @Override
                public void onSuccess(boolean status, String result) {
                    //验证结果回调，解析result获取lot_number、gen_time等参数
                    if (status) {
                        JSONObject jsonObject= JSONObject.parseObject(result);
                        Map<String, Object> response =new  HashMap();
                        response.put("lotNumber",jsonObject.getString("lot_number"));
                        response.put("captchaOutput",jsonObject.getString("captcha_output"));
                        response.put("passToken",jsonObject.getString("pass_token"));
                        response.put("genTime",jsonObject.getString("gen_time"));
                        startTask(CommonBiz.getInstance().graphicValidation(response),res -> {
                            // Only the exact string "success" leads to sending the SMS; any other
                            // reply ends the flow silently.
                            if ("success".equals(res.data)){
                                getVerCode(phone);
                            }
                        });
                    }

                }
            }).addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
                        @Override
                        public void onFailure(String error) {

                    //验证失败回调方法
                }
            }).verifyWithCaptcha();
        });


        // Both fields must be non-empty after trimming; the phone is checked first.
        binding.tvNext.setOnClickListener(v -> {
            final String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort(R.string.please_input_mobile);
                return;
            }
            final String verCode = binding.etVerCode.getText().toString().trim();
            if (TextUtils.isEmpty(verCode)){
                ToastUtils.showShort(R.string.please_input_ver_code);
                return;
            }
            // Uses the same "resetpass" scene string as sendSms. A null or false result keeps the
            // user here with no message.
            startTask(CommonBiz.getInstance().checkSms(phone, verCode, "resetpass"), response -> {
                if (response.data == null) return;
                if (response.data){
                    // The phone and the verified code travel on to the next screen, and this
                    // screen is finished.
                    ActivityUtils.startActivity(SetPwdActivity.newIntent(ForgetPwdActivity.this, phone, verCode, 2));
                    finish();
                }
            });
        });
    }

    /**
     * The captcha times out after 10000 ms, uses Chinese, and can be dismissed by touching outside
     * it.
     */
    public void initAliConfig() {
        AlicomCaptcha4Config config = new AlicomCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .build();
        captcha4Client = AlicomCaptcha4Client.getClient(ForgetPwdActivity.this)
                .init("YOUR_CAPTCHA_ID", config);
    }

    @Override
    protected void onDestroy() {
        // Both resources are released before the superclass teardown.
        if (mDisposable != null) mDisposable.dispose();
        if (captcha4Client != null) captcha4Client.destroy();
        super.onDestroy();
    }

    /**
     * Called only after the captcha has been validated on the server.
     */
    private void getVerCode(String phone){
        showRunningDialog();
        startTask(CommonBiz.getInstance().sendSms(phone, "resetpass"), response -> {
            dismissRunningDialog();
            // The button is disabled only once the SMS response arrives, and its original colors
            // are saved so the countdown's gray can be undone.
            binding.tvGetVerCode.setEnabled(false);
            ColorStateList verCodeColors = binding.tvGetVerCode.getTextColors();
            // intervalRange(0, 60, 0, 1s) emits 0 through 59, the first value at once and then one
            // per second, so 60 - aLong counts from 60 down to 1, and completion follows the last
            // tick.
            mDisposable = Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())//操作主线程计时修改ui
                    .doOnNext(aLong -> {
                        final long time = 60 - aLong;
                        String show ;
                        // Single digits are zero-padded: time 5 gives "05", while 12 stays "12".
                        if (time<10)
                            show = getString(R.string.resend_second_, "0" + time);
                        else
                            show = getString(R.string.resend_second_, "" + time);

                        // The gray color is set again on every tick, so it holds for the whole
                        // countdown.
                        binding.tvGetVerCode.setTextColor(getResources().getColor(com.common.R.color.text_gray));
                        binding
                                .tvGetVerCode.setText(show);
                    }).doOnComplete(() -> {
                        // 倒计时结束，恢复按钮可点击并重置文字
                        binding.tvGetVerCode.setEnabled(true);
                        // Restores the saved ColorStateList and the default label, making the
                        // button usable again.
                        binding.tvGetVerCode.setTextColor(verCodeColors);
                        binding.tvGetVerCode.setText(R.string.get_ver_code);

                    }).subscribe();
        });
    }
}
