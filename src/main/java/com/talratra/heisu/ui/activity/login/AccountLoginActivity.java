/*
 * Password login screen: the user types a phone number and password, must have the privacy option
 * selected or accept it in a popup, and then submitLogin sends the request with the password
 * MD5-hashed. The server reply takes one of three paths. A banned account gets a popup that leads
 * to the unban screen. An account with a pending cancellation opens AccountCancellingActivity
 * through loginLauncher, and that screen's result can resubmit with the force flag. Otherwise the
 * token is saved and the IM SDK is logged in. IM success opens the main screen and finishes every
 * activity, while IM failure removes the saved token.
 */
package com.talratra.heisu.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.req.LoginReq;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.talratra.heisu.R;
import com.talratra.heisu.base.BaseLoginActivity;
import com.talratra.heisu.databinding.ActivityAccountLoginBinding;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.pop.ProtocolPolicyPop;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class AccountLoginActivity extends BaseLoginActivity<ActivityAccountLoginBinding> {

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. A resubmission happens only when the result is RESULT_OK and carries
     * isForceLogin=true; any other result leaves the user on this screen.
     */
    private ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    boolean force = result.getData().getBooleanExtra("isForceLogin", false);
                    if (force) {
                        // The fields are read again here, so whatever text they now hold is sent
                        // with force=true.
                        String phone = binding.etPhone.getText().toString().trim();
                        String pwd = binding.etPwd.getText().toString().trim();
                        submitLogin(phone, pwd, true);
                    }
                }
            }
    );

    @Override
    protected ActivityAccountLoginBinding createViewBind() {
        return ActivityAccountLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Finishing here means pressing back from the reset flow does not return to this screen.
        binding.viewTitle.setRightTv("忘记密码", v -> {
            ActivityUtils.startActivity(ForgetPwdActivity.newIntent(AccountLoginActivity.this));
            finish();
        });

        initListener();
    }

    /**
     * Wires every button on the screen; it is called once from initView, after the title bar is
     * set up.
     */
    private void initListener(){

        // 登录
        binding.tvLogin.setOnClickListener(v -> {
            final String phone = binding.etPhone.getText().toString().trim();
            // Phone and password are trimmed and checked in that order, so an empty phone is
            // reported first and no request is sent.
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort(R.string.please_input_phone_heisu);
                return;
            }

            final String pwd = binding.etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)){
                ToastUtils.showShort(R.string.please_input_pwd);
                return;
            }

            // Without the privacy option selected, a modal popup appears that back, outside touch
            // and drag cannot close, so only its confirm button continues. phone and pwd are
            // captured at click time and submitted with force=false.
            if (!binding.viewPrivacy.isSelected()){
                final ProtocolPolicyPop policyPop = new ProtocolPolicyPop(this);
                policyPop.setCallBack(new ProtocolPolicyPop.CallBack() {
                    @Override
                    public void doConfirm() {
                        policyPop.dismiss();
                        binding.viewPrivacy.setClickable(true);
                        submitLogin(phone, pwd, false);
                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(policyPop)
                        .show();
            } else {
                submitLogin(phone, pwd, false);
            }
        });

        // 密码可见性切换
        binding.lookPwdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected icon means the password is currently visible: a visible password is
                // masked, a hidden one is shown in plain text.
                if (binding.lookPwdIv.isSelected()){
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Flips the state to match the new transformation, and the next line moves the
                // cursor to the end of the text.
                binding.lookPwdIv.setSelected(!binding.lookPwdIv.isSelected());
                //设置光标
                binding.etPwd.setSelection(binding.etPwd.length());
            }
        });

        // QQ登录
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same privacy gate as the login button, but confirming runs qqLogin
                // instead of submitLogin.
                if (binding.viewPrivacy.isSelected()){
                    qqLogin();
                } else {
                    final ProtocolPolicyPop policyPop = new ProtocolPolicyPop(AccountLoginActivity.this);
                    policyPop.setCallBack(new ProtocolPolicyPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            policyPop.dismiss();
                            binding.viewPrivacy.setClickable(true);
                            qqLogin();
                        }
                    });
                    new XPopup.Builder(AccountLoginActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(policyPop)
                            .show();
                }
            }
        });

        // 手机号登录
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the one-key phone login screen and finishes this one.
                ActivityUtils.startActivity(new Intent(AccountLoginActivity.this, OneLoginActivity.class));
                finish();
            }
        });

        // 抖音登录
        binding.ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a coming-soon toast; there is no login path for this button.
                ToastUtils.showShort("敬请期待");
            }
        });
    }

    /**
     * isForceLogin is false for taps from this screen and true only when loginLauncher resubmits
     * after the cancellation screen. The running dialog is dismissed as soon as any response
     * arrives, before its state is checked.
     */
    private void submitLogin(String phone, String pwd, boolean isForceLogin){
        LoginReq req = new LoginReq();
        req.setAccount(phone);
        // The server receives the MD5 hex string of the trimmed password, never the typed text
        // itself.
        req.setPassword(EncryptUtils.encryptMD5ToString(pwd));
        req.setForceLogin(isForceLogin);
        showRunningDialog();
        startTask(CommonBiz.getInstance().phoneLogin(req), response -> {
            dismissRunningDialog();
            TokenRes tokenRes = response.data;
            // 禁用状态
            if (tokenRes.getUserState() == -1 || tokenRes.getUserState() == -2){

                final String banTips = "该黑速号因" + tokenRes.getBanReason()
                        + "等违规行为被限制登录，如需继续使用，请轻触“确定”申请解除限制。";
                final TipsPop pop = new TipsPop(this, banTips);
                pop.setCancelTxt("取消");
                pop.showCancelBtn(true);
                pop.setOkTxt("确定");
                pop.setTitle("封禁提醒");
                pop.setCallBack(new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View v) {
                        // The unban screen is started on top of this one, so this screen stays in
                        // the back stack.
                        startActivity(new Intent(AccountLoginActivity.this, AccountUnBanActivity.class)
                                .putExtra("status", tokenRes.getUserState())
                                .putExtra("hsNo", tokenRes.getHsNo())
                                .putExtra("reason", tokenRes.getBanReason()));
                    }

                    @Override
                    public void cancel() {
                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(pop)
                        .show();

                return;
            }
            // 注销倒计时状态
            if (tokenRes.getUserCancelStatus() != null && tokenRes.getUserCancelStatus().isHasPendingRequest()){
                loginLauncher.launch(new Intent(this, AccountCancellingActivity.class)
                        .putExtra("executeTime", tokenRes.getUserCancelStatus().getExecuteTime()));
                return;
            }

            //保存用户信息
            UserManager.getInstance().saveTokenRes(response.data);
            // 登录IM
            TUILogin.login(this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                // Runs after the token was saved; a new main screen opens at tab index 0 and the
                // other activities in the stack are finished.
                @Override
                public void onSuccess() {
                    ActivityUtils.startActivity(MainActivity.newIntent(AccountLoginActivity.this, 0));
                    ActivityUtils.finishAllActivities();
                }

                // The token was saved before the IM login began, so removing it here keeps a
                // half-finished login from persisting; the user stays on this screen with the
                // error toast.
                @Override
                public void onError(int code, String error) {
                    // IM登录失败时清除登录信息
                    UserManager.getInstance().removeToken();
                    ToastUtils.showShort(error);
                }
            });
        });
    }
}
