/*
 * Signs a user in by phone in two ways: carrier one-tap login through PhoneNumberAuthHelper, which
 * starts as soon as the screen is built, and SMS-code login from the screen's own form, guarded by
 * a captcha and a privacy checkbox. A successful carrier token flows into oneLogin, while the form
 * feeds submitLogin. Both store the server reply in tokenRes and divert accounts with user state
 * -1 or -2 to an unban dialog. Accounts pending cancellation go to AccountCancellingActivity.
 * Otherwise they sign into the Tencent IM SDK, then save the token and open MainActivity.
 */
package com.talratra.heisu.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.alicom.gtcaptcha4.AlicomCaptcha4Config;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.req.SmsLoginReq;
import com.common.data.response.DataResponse;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityOneLoginBinding;
import com.talratra.heisu.ui.activity.WebPageActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.pop.ProtocolPolicyPop;
import com.talratra.heisu.util.Utils;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class OneLoginActivity extends BaseActivity<ActivityOneLoginBinding> {
    private PhoneNumberAuthHelper mAuthHelper;
    /**
     * Set by sdkInitResultListener, which must run before initHelper because the helper is created
     * with this listener.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Carrier token from the last successful token callback. oneLogin refuses to call the server
     * while it is empty.
     */
    String loginToken = "";
    /**
     * Sent unchanged as inviteCode by oneLogin. submitLogin uses a local value read from SPUtils
     * instead.
     */
    String inviteCode = "";
    /**
     * Last login reply from either path. The result launchers and the ban dialog callbacks read it
     * later, so it must be set before AccountCancellingActivity or the dialog is shown.
     */
    TokenRes tokenRes;
    /**
     * Created in initAliConfig. The verification-code button uses it to run the captcha before any
     * SMS is sent.
     */
    AlicomCaptcha4Client captcha4Client;

    /**
     * Handles the result of AccountCancellingActivity opened from the SMS path. With RESULT_OK and
     * isForceLogin true, it repeats submitLogin with force login set, reading phone and code from
     * the form again at that moment, so edits made meanwhile are used. Any other result leaves the
     * user on this screen.
     */
    private ActivityResultLauncher<Intent> smsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            boolean isForceLogin = result.getData().getBooleanExtra("isForceLogin", false);
            if (isForceLogin) {
                submitLogin(binding.etPhone.getText().toString().trim(), binding.etVerCode.getText().toString().trim(), true);
            }
        }
    });

    /**
     * Handles the result of AccountCancellingActivity opened from the one-tap path. With RESULT_OK
     * and isForceLogin true, it makes no second server call and signs into IM with the reply
     * already held in tokenRes. It then saves that reply, closes the carrier page and opens
     * MainActivity.
     */
    private ActivityResultLauncher<Intent> oneLoginLaucher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            boolean isForceLogin = result.getData().getBooleanExtra("isForceLogin", false);
            if (isForceLogin) {
                TUILogin.login(this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        UserManager.getInstance().saveTokenRes(tokenRes);
                        mAuthHelper.hideLoginLoading();
                        mAuthHelper.quitLoginPage();
                        ActivityUtils.startActivity(MainActivity.newIntent(OneLoginActivity.this, 0));
                        ActivityUtils.finishAllActivities();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showShort(desc);
                    }
                });

            }
        }
    });

    @Override
    protected ActivityOneLoginBinding createViewBind() {
        return ActivityOneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first. It creates captcha4Client, which the code button below needs, and
        // immediately asks the carrier SDK for a login token before the user touches the form.
        initAliConfig(); //初始化阿里sdk

        //图形验证
        binding.tvGetVerCode.setOnClickListener(view -> {
            String mobile = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort(R.string.please_input_mobile);
                return;
            }

            if (!Utils.isValidPhoneNumber(mobile)) {
                ToastUtils.showShort("手机号码格式不正确");
                return;
            }
            // On a passed captcha, the SDK's JSON result is parsed with fastjson and its four
            // snake_case fields are resent in camelCase to graphicValidation. Only a response
            // whose data equals "success" triggers getVerCode, so a rejected check or a failed
            // captcha sends no SMS.
            captcha4Client
                    .addOnSuccessListener(new AlicomCaptcha4Client.OnSuccessListener() {
                        @Override
                        public void onSuccess(boolean result, String msg) {
                            if (result) {
                                JSONObject jsonObject = JSONObject.parseObject(msg);
                                Map<String, Object> map = new HashMap<>();
                                map.put("lotNumber", jsonObject.getString("lot_number"));
                                map.put("captchaOutput", jsonObject.getString("captcha_output"));
                                map.put("passToken", jsonObject.getString("pass_token"));
                                map.put("genTime", jsonObject.getString("gen_time"));
                                startTask(CommonBiz.getInstance().graphicValidation(map), response -> {
                                    if ("success".equals(response.data)){
                                        getVerCode(mobile);
                                    }
                                });
                            }

                        }
                    })
                    .addOnFailureListener(new AlicomCaptcha4Client.OnFailureListener() {
                        // A captcha failure is ignored here; the button was never disabled, so the
                        // user can simply tap again.
                        @Override
                        public void onFailure(String msg) {
                        }
                    }).verifyWithCaptcha();

        });
        // 登录
        binding.tvNext.setOnClickListener(view -> {
            String mobile = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort(R.string.please_input_mobile);
                return;
            }
            if (!Utils.isValidPhoneNumber(mobile)) {
                ToastUtils.showShort("手机号码格式不正确");
                return;
            }

            String verCode = binding.etVerCode.getText().toString().trim();
            if (TextUtils.isEmpty(verCode)) {
                ToastUtils.showShort(R.string.please_input_ver_code);
                return;
            }
            // The selected state of viewPrivacy acts as the agreement checkbox. When it is unset,
            // the policy popup must be confirmed first, and only its confirm button continues to
            // submitLogin with the same phone and code. The popup cannot be dismissed by back
            // press, outside tap or drag.
            if (binding.viewPrivacy.isSelected()) {
                submitLogin(mobile, verCode, false);
            } else {
                ProtocolPolicyPop protocolPolicyPop = new ProtocolPolicyPop(this);
                protocolPolicyPop.setCallBack(new ProtocolPolicyPop.CallBack() {
                    @Override
                    public void doConfirm() {
                        protocolPolicyPop.dismiss();
                        binding.viewPrivacy.setClickable(true);
                        submitLogin(mobile, verCode, false);
                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(protocolPolicyPop)
                        .show();
            }
        });
    }


    /**
     * Builds the captcha client with Chinese text and a 10000 timeout, then prepares the carrier
     * login. The order of the last three calls matters: the token listener must exist before
     * initHelper passes it to getInstance, and the helper must exist before getLoginToken is
     * called on it.
     */
    public void initAliConfig() {
        AlicomCaptcha4Config config = new AlicomCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .build();

        captcha4Client = AlicomCaptcha4Client.getClient(this).init("YOUR_CAPTCHA_ID", config);


        // 初始化sdk回调监听
        this.sdkInitResultListener();
        // 1.获取PhoneNumberAuthHelper实例
        this.initHelper();
        // 2.唤起授权页获取登录token
        mAuthHelper.getLoginToken(this, 5000);
    }


    /**
     * Creates the auth helper with mTokenResultListener, routes taps on the carrier page through
     * the click listener, styles that page and sets the SDK key. It reads the mTokenResultListener
     * field at call time, so calling it before sdkInitResultListener would register no token
     * listener.
     */
    public void initHelper() {
        //初始化sdk
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mAuthHelper.getReporter().setLoggerEnable(true);
        //添加控件点击事件的回调
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // A blank payload leaves this null, while unparsable text becomes an empty object
                // whose optString returns an empty string for url and name.
                org.json.JSONObject jsonObject;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new org.json.JSONObject(jsonObj);
                    } else {
                        jsonObject = null;
                    }
                } catch (JSONException e) {
                    jsonObject = new org.json.JSONObject();
                }
                // Codes 700000, 700001, 700010 and 700011 only close the carrier page. Code 700002
                // requests a new token only when the page's checkbox is ticked. Code 700004 opens
                // WebPageActivity with the url and name from the payload. Every other code is
                // ignored.
                switch (code) {
                    case "700000":
                    case "700001":
                        mAuthHelper.quitLoginPage();
                        break;

                    //勾选协议后才获取登录token
                    case "700002":
                        if (mAuthHelper.queryCheckBoxIsChecked()) {
                            mAuthHelper.getLoginToken(context, 5000);
                        }
                        break;

                    //授权页点击协议条款，打开对应网页
                    case "700004":
                        startActivity(new Intent(OneLoginActivity.this, WebPageActivity.class)
                                .putExtra("url", jsonObject.optString("url"))
                                .putExtra("title", jsonObject.optString("name"))
                        );
                        break;

                    case "700010":
                    case "700011":
                        mAuthHelper.quitLoginPage();
                        break;

                    default:
                        break;
                }
            }
        });
        //自定义视图样式设置
        int cornerRadiiArray[] = {10, 10, 10, 10};

        // The two app privacy links take their addresses from Constant.agreement and
        // Constant.policy. The alert popup values are sized in the SDK's own units and use the
        // app's rounded button drawable.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("一键登录")
                .setLogBtnText("一键注册")
                .setAppPrivacyOne("《用户协议》", Constant.agreement)
                .setAppPrivacyTwo("《隐私政策》", Constant.policy)
                .setStatusBarColor(Color.parseColor("#2F6DF4"))
                .setNavColor(Color.parseColor("#2F6DF4"))
                .setLogoImgDrawable(ContextCompat.getDrawable(OneLoginActivity.this, com.common.R.mipmap.ic_logo))
                .setSloganText("黑速")
                .setSloganTextColor(Color.parseColor("#01112A"))
                // 协议前+协议后文案
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")


                // 未勾选应用条款时的toast
                .setLogBtnToastHidden(true)

                // 勾选框
                .setCheckboxHidden(false)


                // 隐私协议文案前
                .setPrivacyBefore("已阅读并同意")

                .setPrivacyAlertIsNeedShow(true) //弹窗
                .setPrivacyAlertTitleContent("提示")//弹窗标题内容
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertCornerRadiusArray(cornerRadiiArray)//弹窗圆角
                .setPrivacyAlertWidth(300)//弹窗宽度
                .setPrivacyAlertHeight(200)//弹窗高度
                .setPrivacyAlertBtnBackgroundImgDrawable(ContextCompat.getDrawable(MApplication.getAppContext(), R.drawable.bg_2f6df4_r22))
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextSize(15)
                .setPrivacyAlertBtnWidth(200)
                .setPrivacyAlertBtnHeigth(38)
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentHorizontalMargin(15)
                .setPrivacyAlertCloseBtnShow(true)//弹窗关闭按钮
                .setTapPrivacyAlertMaskCloseAlert(true)
                .create());
        // After userControlAuthPageCancel, closing the page is left to the quitLoginPage calls in
        // this class, such as those in the click listener above.
        mAuthHelper.userControlAuthPageCancel();
        mAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }


    /**
     * 判断登录结果，获取登录token
     */
    public void sdkInitResultListener() {
        // Parses each token callback as a TokenRet. Code 600001 is ignored, code 600000 stores the
        // token and starts oneLogin, and a parse exception is only printed. A token failure closes
        // the carrier page and leaves the SMS form in view.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                    } else if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        loginToken = tokenRet.getToken();
                        oneLogin();//获取成功后进行一键登录
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onTokenFailed(String s) {
                mAuthHelper.quitLoginPage();
            }
        };
    }

    /**
     * Exchanges loginToken and inviteCode for a TokenRes via phoneOneLogin. The success handler
     * ends in one of three ways: the ban dialog, AccountCancellingActivity through
     * oneLoginLaucher, or IM login followed by MainActivity. Each ending hides the carrier loading
     * state, and a network or server error also hides it and shows a toast suggesting another
     * sign-in method.
     */
    public void oneLogin() {
        if (TextUtils.isEmpty(loginToken)) {
            ToastUtils.showShort("授权登录失败，请切换登录方式");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", loginToken);
        map.put("inviteCode", inviteCode);
        startTask(
                CommonBiz.getInstance().phoneOneLogin(map),
                (Consumer<DataResponse<TokenRes>>) response1 -> {
                    tokenRes = response1.data;
                    //用户状态为-1或-2时被限制登录
                    if (tokenRes.getUserState() == -1 || tokenRes.getUserState() == -2) {
                        mAuthHelper.hideLoginLoading();
                        mAuthHelper.quitLoginPage();
                        String bannedWords = "该黑速号因" + tokenRes.getBanReason() + "等违规行为被限制登录，如需继续使用，请轻触“确定”申请解除限制。";
                        TipsPop tip = new TipsPop(this, bannedWords);
                        tip.setCancelTxt("取消");
                        tip.showCancelBtn(true);
                        tip.setOkTxt("确定");
                        tip.setTitle("封禁提醒");
                        tip.setCallBack(new TipsPop.CallBack() {
                            @Override
                            public void clickConfirm(View view) {
                                // The unban screen receives the user state, hsNo and ban reason
                                // from tokenRes. This activity is not finished, so it stays
                                // underneath.
                                startActivity(
                                        new Intent(OneLoginActivity.this,
                                                AccountUnBanActivity.class)
                                                .putExtra("status", tokenRes.getUserState())
                                                .putExtra("hsNo", tokenRes.getHsNo())
                                                .putExtra("reason", tokenRes.getBanReason()));
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                        // The dialog closes only through its own buttons, since back press,
                        // outside taps and drag are all disabled.
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                                .asCustom(tip)
                                .show();
                        return;
                    }

                    // 账户注销中
                    if (tokenRes.getUserCancelStatus() != null && tokenRes.getUserCancelStatus().isHasPendingRequest()) {
                        mAuthHelper.hideLoginLoading();
                        mAuthHelper.quitLoginPage();
                        // The carrier page is already closed here, so a forced login returning
                        // through oneLoginLaucher goes straight to IM login.
                        oneLoginLaucher.launch(new Intent(this, AccountCancellingActivity.class)
                                .putExtra("executeTime", tokenRes.getUserCancelStatus().getExecuteTime()));
                        return;
                    }

                    TUILogin.login(OneLoginActivity.this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                        @Override
                        public void onSuccess() {
                            // The stored invite code is removed only after a successful one-tap IM
                            // login; submitLogin reads it but does not remove it.
                            SPUtils.getInstance().remove("inviteCode");
                            UserManager.getInstance().saveTokenRes(tokenRes);
                            mAuthHelper.hideLoginLoading();
                            mAuthHelper.quitLoginPage();
                            ActivityUtils.startActivity(MainActivity.newIntent(OneLoginActivity.this, 0));
                            ActivityUtils.finishAllActivities();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            mAuthHelper.hideLoginLoading();
                            ToastUtils.showShort(desc);
                        }
                    });

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mAuthHelper.hideLoginLoading();
                        ToastUtils.showShort("登录失败，请更换登录方式。");
                    }
                }
        );
    }

    /**
     * Handle to the resend countdown. onDestroy disposes it so its callbacks stop touching the
     * views after the screen is gone.
     */
    private Disposable mDisposable;

    /**
     * Sends an SMS code for the "register" scene. Once the request succeeds, it disables the
     * button and runs a 60-second countdown on it.
     */
    private void getVerCode(String phone) {
        showRunningDialog();
        startTask(
                CommonBiz.getInstance().sendSms(phone, "register"),
                (Consumer<DataResponse<Object>>) response -> {
                    dismissRunningDialog();
                    binding.tvGetVerCode.setEnabled(false);
                    ColorStateList verCodeColors = binding.tvGetVerCode.getTextColors();
                    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59, the first at once and
                    // then one per second, so second counts from 60 down to 1. Values below 10 get
                    // a leading zero; for example, aLong 55 gives "05". After the last value, the
                    // button is re-enabled with its original colors, saved before the gray
                    // override, and its text is reset.
                    mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext((aLong) -> {
                                long second = 60 - (aLong);
                                String verCode;
                                if (second < 10) {
                                    verCode = getString(R.string.resend_second_, "0" + second);
                                } else {
                                    verCode = getString(R.string.resend_second_, "" + second);
                                }

                                binding.tvGetVerCode.setTextColor(getResources().getColor(com.common.R.color.text_gray));
                                binding.tvGetVerCode.setText(verCode);
                            })
                            .doOnComplete(() -> {
                                binding.tvGetVerCode.setEnabled(true);
                                binding.tvGetVerCode.setTextColor(verCodeColors);
                                binding.tvGetVerCode.setText(R.string.get_ver_code);
                            })
                            .subscribe();
                });
    }

    /**
     * Builds an SmsLoginReq with the invite code stored under "inviteCode", or an empty string if
     * none is stored, and calls the mobile endpoint. isForceLogin is true only when smsLauncher
     * repeats a login after AccountCancellingActivity.
     */
    private void submitLogin(String mobile, String verCode, boolean isForceLogin) {
        String inviteCode = SPUtils.getInstance().getString("inviteCode", "");
        SmsLoginReq req = new SmsLoginReq();
        req.setInviteCode(inviteCode);
        req.setPhone(mobile);
        req.setSmsCode(verCode);
        req.setForceLogin(isForceLogin);
        showRunningDialog();

        startTask(
                CommonBiz.getInstance().mobile(req),
                (Consumer<DataResponse<TokenRes>>) response1 -> {
                    dismissRunningDialog();
                    tokenRes = response1.data;
                    //用户状态为-1或-2时被限制登录
                    if (tokenRes.getUserState() == -1 || tokenRes.getUserState() == -2) {
                        String bannedWords = "该黑速号因" + tokenRes.getBanReason() + "等违规行为被限制登录，如需继续使用，请轻触“确定”申请解除限制。";
                        TipsPop tip = new TipsPop(this, bannedWords);
                        tip.setCancelTxt("取消");
                        tip.showCancelBtn(true);
                        tip.setOkTxt("确定");
                        tip.setTitle("封禁提醒");
                        tip.setCallBack(new TipsPop.CallBack() {
                            @Override
                            public void clickConfirm(View view) {
                                startActivity(
                                        new Intent(OneLoginActivity.this,
                                                AccountUnBanActivity.class)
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
                                .asCustom(tip)
                                .show();
                        return;
                    }

                    // For an account pending cancellation, the result comes back through
                    // smsLauncher, which may resend this request with force login.
                    if (tokenRes.getUserCancelStatus() != null && tokenRes.getUserCancelStatus().isHasPendingRequest()) {
                        smsLauncher.launch(new Intent(this, AccountCancellingActivity.class)
                                .putExtra("executeTime", tokenRes.getUserCancelStatus().getExecuteTime()));
                        return;
                    }


                    // When isReg is 1, the reply goes to RegisterSuccessActivity as a Serializable
                    // extra and every other activity is finished. No IM login happens on this
                    // branch.
                    if (tokenRes.isReg == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tokenRes", tokenRes);
                        ActivityUtils.startActivity(new Intent(this, RegisterSuccessActivity.class).putExtras(bundle));
                        ActivityUtils.finishAllActivities();
                        return;
                    }
                    // Only a successful IM login saves the token. On an IM error a toast shows,
                    // nothing is saved and the user stays on this screen.
                    TUILogin.login(OneLoginActivity.this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                        @Override
                        public void onSuccess() {

                            UserManager.getInstance().saveTokenRes(tokenRes);

                            ActivityUtils.finishAllActivities();
                            ActivityUtils.startActivity(MainActivity.newIntent(OneLoginActivity.this, 0));

                        }

                        @Override
                        public void onError(int code, String desc) {
                            ToastUtils.showShort(desc);
                        }
                    });
                });
    }


    @Override
    protected void onDestroy() {
        // The countdown exists only after an SMS was sent, so it may be null here.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Clearing both listeners stops the helper from calling back into this activity after it
        // is destroyed.
        if (mAuthHelper != null) {
            mAuthHelper.setAuthListener(null);
            mAuthHelper.setUIClickListener(null);
        }
        super.onDestroy();
    }

}
