/*
 * Entry login screen. On the first run without stored install data, onCreate asks the install-link
 * SDK for install parameters and saves type, targetId and inviteCode in SPUtils. initView sets up
 * the update manager, wires the login buttons and checks the app version. It then configures the
 * one-key phone auth SDK, whose listener only logs. When the server's version code is higher than
 * the installed one, the launch state is fetched, parsed and passed with the version info to the
 * update dialog. onDestroy cancels any download and releases the update manager.
 */
package com.talratra.heisu.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.response.AppVersionRes;
import com.common.data.response.LaunchStateRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.base.BaseLoginActivity;
import com.talratra.heisu.databinding.ActivityLoginBinding;
import com.talratra.heisu.ui.pop.ProtocolPolicyPop;
import com.talratra.heisu.util.AppUpdateManager;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

public class LoginActivity extends BaseLoginActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding createViewBind() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Written on every initView, so any earlier value under riskToken is overwritten with
        // true.
        SPUtils.getInstance().put("riskToken", true);
        // Initialized before checkAppVersion, whose response calls showUpdateDialog on the same
        // manager.
        AppUpdateManager.getInstance().init(this);
        initListener();
        checkAppVersion();
        initAli();
    }



    /**
     * The token listener only writes logs, so a failed setup does not stop this screen from
     * working.
     */
    public void initAli(){
        TokenResultListener mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.d("HS_InitSDK", "阿里一键登录配置完成");
            }

            @Override
            public void onTokenFailed(String s) {
                // A null message is replaced with fixed text so the log line stays readable.
                String errorMsg = (s == null) ? "未知错误" : s;
                Log.e("HS_InitSDK", "阿里一键登录配置失败: " + errorMsg);
            }
        };
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(
                MApplication.getAppContext(), mTokenResultListener
        );
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }

    private void checkAppVersion(){
        startTask(CommonBiz.getInstance().checkAppVersion(), response -> {
            if (response.data == null) return;
            final AppVersionRes appVersionRes = response.data;
            // The server's versionNo is compared with the installed version code: 12 against 11
            // fetches the launch state and shows the dialog, while equal or lower does nothing; a
            // null body returns earlier.
            if (appVersionRes.getVersionNo() > AppUtils.getAppVersionCode()){
                startTask(CommonBiz.getInstance().appLaunchState(), launchRes -> {
                    final String content = launchRes.data;
                    // The launch state arrives as a JSON string and is parsed with fastjson into
                    // LaunchStateRes.
                    LaunchStateRes launchStateRes = JSONObject.parseObject(content, LaunchStateRes.class);
                    AppUpdateManager.getInstance().showUpdateDialog(appVersionRes, launchStateRes);
                    // The flag is written only on the path where the update dialog was shown.
                    SPUtils.getInstance().put("loginUpdateTips", true);
                });
            }
        });
    }

    /**
     * Kept in a field so onInstall can hand the same listener back to handleUMLinkURI.
     */
    private UMLinkListener umlinkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLoadUM becomes true only in onLink with a non-empty map, so an empty or failed lookup
        // repeats the next time this screen is created.
        if (!SPUtils.getInstance().getBoolean("isLoadUM", false)) {
            getUMLink();
        }
    }



    public void getUMLink() {
        // The listener is assigned to umlinkAdapter inside the argument, so the field is set
        // before the SDK can call back.
        MobclickLink.getInstallParams(this, true, umlinkAdapter=new UMLinkListener() {
            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                // An empty map is ignored and the flag stays false. A missing key is stored as
                // whatever hashMap.get returns for it.
                if (!hashMap.isEmpty()) {
                    SPUtils.getInstance().put("type",hashMap.get("type"));
                    SPUtils.getInstance().put("targetId",hashMap.get("targetId"));
                    SPUtils.getInstance().put("inviteCode",hashMap.get("inviteCode"));
                    SPUtils.getInstance().put("isLoadUM",true);

                }
            }

            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                // A non-empty install URI is passed back to the SDK together with the same
                // listener.
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(LoginActivity.this, uri, umlinkAdapter);
                }
            }

            // Errors are ignored, and isLoadUM stays false, so the lookup runs again later.
            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * Unlike the password screen, these buttons open other screens without finishing this one, so
     * back returns here.
     */
    private void initListener(){

        // 账号密码登录
        binding.accountLogin.setOnClickListener(view -> ActivityUtils.startActivity(new Intent(LoginActivity.this,
                AccountLoginActivity.class)));

        // 微信登录
        binding.wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A modal privacy popup must be confirmed before wxLogin runs unless the privacy
                // option is already selected.
                if (binding.viewPrivacy.isSelected()){
                    wxLogin();
                } else {
                    final ProtocolPolicyPop policyPop = new ProtocolPolicyPop(LoginActivity.this);
                    policyPop.setCallBack(new ProtocolPolicyPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            policyPop.dismiss();
                            binding.viewPrivacy.setClickable(true);
                            wxLogin();
                        }
                    });
                    new XPopup.Builder(LoginActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(policyPop)
                            .show();
                }
            }
        });

        // QQ登录
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same gate as the WeChat button, running qqLogin after confirmation.
                if (binding.viewPrivacy.isSelected()){
                    qqLogin();
                } else {
                    final ProtocolPolicyPop policyPop = new ProtocolPolicyPop(LoginActivity.this);
                    policyPop.setCallBack(new ProtocolPolicyPop.CallBack() {
                        @Override
                        public void doConfirm() {
                            policyPop.dismiss();
                            binding.viewPrivacy.setClickable(true);
                            qqLogin();
                        }
                    });
                    new XPopup.Builder(LoginActivity.this)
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
                ActivityUtils.startActivity(new Intent(LoginActivity.this, OneLoginActivity.class));
            }
        });

        // 抖音登录
        binding.ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a coming-soon toast.
                ToastUtils.showShort("敬请期待");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The update manager's download is cancelled before the manager is released.
        super.onDestroy();
        AppUpdateManager.getInstance().cancelDownload();
        AppUpdateManager.getInstance().release();
    }
}
