/*
 * Runs a login form that checks the phone and password fields and requires the privacy option to
 * be selected, or confirmed in a popup. It then sends the account and an MD5 digest of the
 * password to the phone login request. With the returned user id and signature it logs into the IM
 * SDK, and only then stores the token and restarts the app at MainActivity. A running dialog is
 * shown before the request and dismissed in both IM callbacks.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.req.LoginReq;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityAddAccountBinding;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * 登录界面
 */
public class AddAccountActivity extends BaseActivity<ActivityAddAccountBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, AddAccountActivity.class);
    }

    @Override
    protected ActivityAddAccountBinding createViewBind() {
        return ActivityAddAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListener();
    }


    private void initListener() {

        binding.tvLogin.setOnClickListener(v -> {
            // Input is trimmed, so a phone made only of spaces counts as empty and stops here with
            // a toast.
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.please_input_phone_heisu);
                return;
            }
            String pwd = binding.etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.please_input_pwd);
                return;

            }

            // An unselected privacy view means no agreement yet; confirming the popup continues
            // with the phone and password captured at click time, while cancelling does nothing
            // and leaves the user on the form.
            if (!binding.viewPrivacy.isSelected()) {
                CommonPop commonPop = new CommonPop(AddAccountActivity.this).setTitle(getString(com.common.R.string.ybc_tips)).setCancel(getString(com.common.R.string.abandon_login)).setConfirm(getString(com.common.R.string.agree_continue)).setPrivacyLogin(true).setCallBack(new CommonPop.CallBack() {
                    @Override
                    public void doConfirm() {
                        // Only clickability is changed here, not the selected state.
                        binding.viewPrivacy.setClickable(true);
                        submitLogin(phone, pwd);

                    }

                    @Override
                    public void doCancel() {

                    }
                });
                // Back presses, outside touches and dragging cannot close the popup, so the user
                // must pick one of its two buttons.
                new XPopup.Builder(AddAccountActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(commonPop).show();
                return;
            }
            submitLogin(phone, pwd);


        });

    }

    private void submitLogin(String phone, String pwd){
        LoginReq loginReq = new LoginReq();
        loginReq.setAccount(phone);
        // Only the MD5 hex digest of the trimmed password goes into the request, never the raw
        // text.
        loginReq.setPassword(EncryptUtils.encryptMD5ToString(pwd));
        showRunningDialog();
        // The success lambda uses the response's data directly to get the IM credentials.
        startTask(CommonBiz.getInstance().phoneLogin(loginReq), tokenResDataResponse -> {
            TokenRes tokenRes = tokenResDataResponse.data;
            // The token is saved only after IM login succeeds, so a failed IM login leaves nothing
            // stored.
            TUILogin.login(this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                @Override
                public void onSuccess() {
                    dismissRunningDialog();
                    UserManager.getInstance().saveTokenRes(tokenResDataResponse.data);
                    // Every open activity is finished before MainActivity starts, so no earlier
                    // screen stays on the back stack.
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(MainActivity.newIntent(AddAccountActivity.this,0));
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // The dialog is closed and the SDK's message shown; the form stays open for
                    // another try.
                    dismissRunningDialog();
                    ToastUtils.showShort(errorMessage);
                }
            });

        });

    }







}
