/*
 * Lets a user choose a password after phone verification: it reads the phone, SMS code and mode
 * from the launching intent, checks the two entered fields, and sends MD5 hex digests of them to
 * the server. Mode 1 calls the set-password request with a plain map, while any other mode builds
 * a reset request that also carries the phone and SMS code. The progress dialog opened before the
 * request is dismissed in the success callback, after which the screen closes.
 */
package com.talratra.heisu.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.req.ResetPassReq;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivitySetPwdBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding> {

    /**
     * The three extra keys must match the ones initView reads back, and a type of 1 selects the
     * set-password path.
     */
    public static Intent newIntent(Context context, String phone, String smsCode, int type) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", smsCode);
        intent.putExtra("type", type);
        return intent;
    }

    private String mPhone;
    private String mSmsCode;
    /*** 1设置，其他重设**/
    int type = 1;

    @Override
    protected ActivitySetPwdBinding createViewBind() {
        return ActivitySetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phone");
        mSmsCode = getIntent().getStringExtra("code");
        // Falls back to 1 when the extra is absent, so an intent without "type" takes the
        // set-password branch.
        type = getIntent().getIntExtra("type", 1);
        binding.tvCurAccount.setText(getString(R.string.cur_account_, mPhone));

        binding.tvComplete.setOnClickListener(v -> {
            // Both fields are trimmed, so surrounding spaces neither count toward the length nor
            // affect the equality check.
            String pwd = binding.etPwd.getText().toString().trim();
            String confirmPwd = binding.etConfirmPwd.getText().toString().trim();

            // Length is measured after trimming: "  abc12  " becomes 5 characters and is rejected.
            // Checks then run in the order length, confirm-empty, match, and each returns early,
            // so only the first failing rule is shown.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                ToastUtils.showShort(R.string.please_input_6_pwd);
                return;
            }

            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.showShort(R.string.please_confirm_pwd);
                return;
            }

            if (!TextUtils.equals(pwd, confirmPwd)) {
                ToastUtils.showShort(R.string.two_pwd_un_equal);
                return;
            }
            // Shown only once validation passes; each branch dismisses it in its success callback.
            showRunningDialog();

            if (type == 1) { //设置
                Map<String, String> map = new HashMap<>();
                // The equality check has already passed, so both map entries hold the same digest.
                map.put("password", EncryptUtils.encryptMD5ToString(pwd));
                map.put("confirmPassword", EncryptUtils.encryptMD5ToString(confirmPwd));
                startTask(CommonBiz.getInstance().userSetPassword(map), dataResponse -> {
                    dismissRunningDialog();
                    ToastUtils.showShort("密码设置成功");
                    ActivityUtils.finishActivity(SetPwdActivity.this);
                });
            } else { //重设
                ResetPassReq req = new ResetPassReq();
                req.setPhone(mPhone);
                req.setSmsCode(mSmsCode);
                req.setNewPassword(EncryptUtils.encryptMD5ToString(pwd));
                req.setConfirmPassword(EncryptUtils.encryptMD5ToString(confirmPwd));
                startTask(CommonBiz.getInstance().resetPass(req), dataResponse -> {
                    dismissRunningDialog();
                    ToastUtils.showShort("密码重置成功");
                    // A single-thread scheduler keeps the screen open for 1300 ms while the toast
                    // shows. Calling shutdown right after schedule still lets the already queued
                    // delayed task run, and the thread then ends.
                    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                    service.schedule(() -> {
                        ActivityUtils.finishActivity(SetPwdActivity.this);
                    }, 1300L, TimeUnit.MILLISECONDS);
                    service.shutdown();

                });
            }

        });
    }
}
