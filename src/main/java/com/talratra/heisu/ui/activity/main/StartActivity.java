/*
 * Decides which screen the app opens on. On first run, a popup that cannot be dismissed blocks
 * everything until the terms are accepted, and the acceptance is stored. After that, start sets up
 * the WeChat handle and either skips the splash ad or waits on the ad SDK. Every ad path ends in
 * goNext, which checks the stored token with the server, signs in to the IM SDK and opens
 * MainActivity. Any failure along the way opens LoginActivity instead.
 */
package com.talratra.heisu.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.lxj.xpopup.XPopup;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.AD.CSJAdSdkUtil;
import com.talratra.heisu.AD.CSJInitCallback;
import com.talratra.heisu.AD.OpenAdCallback;
import com.talratra.heisu.databinding.ActivityStartBinding;
import com.talratra.heisu.ui.activity.login.LoginActivity;
import com.talratra.heisu.ui.pop.ProtocolPolicyPop;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Launcher: the splash, the privacy terms on first run, the splash ad unless ads are filtered,
 * then MainActivity for a valid stored token or LoginActivity otherwise.
 */
public class StartActivity extends BaseActivity<ActivityStartBinding> {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Set when the splash ad opens, so the 2 s fallback in delayJump does not leave while an ad is
     * on screen.
     */
    private boolean adShown = false;
    /**
     * Makes goNext run only once. Ad failure, ad close, the 2 s timer and ad SDK init failure can
     * each call it, and without this flag two screens could be opened.
     */
    private boolean leaving = false;

    @Override
    protected ActivityStartBinding createViewBind() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Acceptance is stored once, so every later start goes straight to start.
        if (SPUtils.getInstance().getBoolean("agreePrivacy", false)) {
            start();
            return;
        }
        ProtocolPolicyPop policyPop = new ProtocolPolicyPop(this);
        policyPop.setCallBack(() -> {
            policyPop.dismiss();
            SPUtils.getInstance().put("agreePrivacy", true);
            start();
        });
        // Back presses, outside taps and drags cannot close the popup, so accepting is the only
        // way on.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(policyPop)
                .show();
    }

    /**
     * Runs only after the terms are accepted: the ad SDK may start from here on, and the WeChat
     * handle (sign-in, binding, pay) is made for this start.
     */
    private void start() {
        MApplication.api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID, true);
        MApplication.api.registerApp(WX_APP_ID);
        binding.progressBar.startProgressAnimation(3000, 100f);
        // With ads filtered, the login check runs at once; the progress animation has already
        // begun.
        if (SPUtils.getInstance().getBoolean("isFilterAd", false)) {
            goNext();
            return;
        }
        CSJAdSdkUtil.getInstance().initMediationAdSdk(new CSJInitCallback() {
            @Override
            public void onSuccess(Boolean isInitS) {
                CSJAdSdkUtil.getInstance().loadSplashAd(StartActivity.this, binding.adView, new OpenAdCallback() {
                    @Override
                    public void openSuccess() {
                        adShown = true;
                    }

                    @Override
                    public void openFailure() {
                        // An ad that fails to show moves on at once rather than waiting for the
                        // timer.
                        goNext();
                    }

                    @Override
                    public void openAdClose() {
                        goNext();
                    }

                    @Override
                    public void delayJump() {
                        // Goes on after 2 s when no ad has shown by then.
                        binding.adView.postDelayed(() -> {
                            if (!adShown) {
                                goNext();
                            }
                        }, 2000);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                goNext();
            }
        });
    }

    /**
     * A user who is not signed in goes straight to login. Otherwise the stored token must pass the
     * server check and the IM login before MainActivity opens on tab 0.
     */
    private void goNext() {
        if (leaving) {
            return;
        }
        leaving = true;
        if (!UserManager.getInstance().isLogin()) {
            open(new Intent(this, LoginActivity.class));
            return;
        }
        TokenRes tokenRes = UserManager.getInstance().getTokenRes();
        startTask(CommonBiz.getInstance().checkToken(tokenRes.getToken()), response -> {
            // Only a true answer counts; false or null sends the user to login.
            if (response.data != null && response.data) {
                // The IM login uses the user id and signature from the same stored token record
                // that was just checked.
                TUILogin.login(this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        open(MainActivity.newIntent(StartActivity.this, 0));
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        open(new Intent(StartActivity.this, LoginActivity.class));
                    }
                });
            } else {
                open(new Intent(this, LoginActivity.class));
            }
        }, throwable -> open(new Intent(this, LoginActivity.class)));
    }

    /**
     * Finishes the splash, so pressing back on the next screen leaves the app instead of returning
     * here.
     */
    private void open(Intent intent) {
        ActivityUtils.startActivity(intent);
        finish();
    }
}
