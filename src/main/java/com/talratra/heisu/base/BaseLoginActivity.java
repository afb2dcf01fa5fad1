/*
 * Runs WeChat and QQ sign-in up to the point where the backend decides what happens next. WeChat
 * starts in wxLogin and comes back as a WxLoginEvent. QQ starts in qqLogin and reports to
 * qqLoginListener, which onActivityResult also feeds with the QQ result. Both paths end in
 * thirdLogin, which picks the next screen from the answer, and a full sign-in finishes in signIn
 * with the IM login. mTencent is only set in initView, so qqLogin and the QQ callbacks need
 * initView to have run first.
 */
package com.talratra.heisu.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.biz.UserManager;
import com.common.data.event.WxLoginEvent;
import com.common.data.local.Constant;
import com.common.data.req.ThirdLoginReq;
import com.common.data.response.QQUserInfoRes;
import com.common.data.response.TokenRes;
import com.common.data.response.WxAccessTokenRes;
import com.common.data.response.WxUserInfoRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.login.AccountUnBanActivity;
import com.talratra.heisu.ui.activity.login.RegisterBindingPhoneActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the sign-in screens: WeChat and QQ sign-in. The third party's account is sent to the
 * backend (auth/v2/thirdlogin); a known account signs in, a new one goes on to bind a phone.
 */
public abstract class BaseLoginActivity<T extends ViewBinding> extends BaseActivity<T> {

    private static final String QQ_APP_ID = "QQ_APP_ID";
    /** thirdlogin answers: 0 signed in, 1 the account must bind a phone first, 2 a message to show. */
    private static final int STATUS_LOGGED_IN = 0;
    private static final int STATUS_BIND_PHONE = 1;

    /**
     * Created once per activity in initView and reused for the login call, for holding the QQ
     * token and openid, and for the profile request.
     */
    private Tencent mTencent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
    }

    protected void wxLogin() {
        // The check is by package name and comes before any request is built, so without WeChat
        // installed the user only sees a toast and nothing is sent.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort(R.string.please_install_wx);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "heisu_login";
        MApplication.api.sendReq(req);
    }

    protected void qqLogin() {
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            ToastUtils.showShort(R.string.please_install_qq);
            return;
        }
        Tencent.setIsPermissionGranted(true);
        mTencent.login(this, "all", qqLoginListener);
    }

    private final IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object values) {
            // openid and access_token are kept in locals because the nested profile callback
            // passes both on to thirdLogin.
            JSONObject json = JSONObject.parseObject(values.toString());
            String openid = json.getString("openid");
            String accessToken = json.getString("access_token");
            // Setting the token and openid on mTencent is what makes getQQToken below carry the
            // credentials the profile request needs.
            mTencent.setAccessToken(accessToken, json.getString("expires_in"));
            mTencent.setOpenId(openid);
            // The dialog opened here is closed on profile error or cancel; on success it stays up
            // while thirdLogin runs.
            showRunningDialog();
            new UserInfo(BaseLoginActivity.this, mTencent.getQQToken()).getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    QQUserInfoRes info = GsonUtils.fromJson(o.toString(), QQUserInfoRes.class);
                    // The QQ access token from the login result, not anything from the profile, is
                    // sent as accessToken; the profile only supplies nickname and avatar.
                    thirdLogin("qq", openid, accessToken, info.getNickname(), info.getFigureurl2());
                }

                @Override
                public void onError(UiError error) {
                    dismissRunningDialog();
                    ToastUtils.showShort("授权失败，" + error.errorCode);
                }

                @Override
                public void onCancel() {
                    dismissRunningDialog();
                }

                @Override
                public void onWarning(int code) {
                }
            });
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.showShort("授权失败，" + error.errorCode);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int code) {
        }
    };

    /** WeChat hands the authorisation code back through WXEntryActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginEvent(WxLoginEvent event) {
        showRunningDialog();
        // The two requests run in sequence: the code is traded for a token, and that token's
        // access token and openid fetch the profile, so the inner request starts only after the
        // first one succeeds.
        startTask(CommonBiz.getInstance().getWxAccessToken(event.code), tokenResponse -> {
            WxAccessTokenRes token = GsonUtils.fromJson(tokenResponse.data, WxAccessTokenRes.class);
            startTask(CommonBiz.getInstance().getWxUserInfo(token.getAccessToken(), token.getOpenid()), infoResponse -> {
                WxUserInfoRes info = GsonUtils.fromJson(infoResponse.data, WxUserInfoRes.class);
                thirdLogin("wechat", info.getOpenid(), token.getAccessToken(), info.getNickname(), info.getHeadimgurl());
            });
        });
    }

    private void thirdLogin(String provider, String uniqueId, String accessToken, String nickName, String avatar) {
        ThirdLoginReq req = new ThirdLoginReq();
        req.setProvider(provider);
        req.setUniqueId(uniqueId);
        req.setAccessToken(accessToken);
        req.setNickName(nickName);
        req.setAvatar(avatar);
        // Any saved invite code goes with every attempt; it is removed only in signIn's success
        // callback, so it survives failed, bind-phone and userState -1 or -2 outcomes.
        req.setInviteCode(SPUtils.getInstance().getString("inviteCode", ""));
        showRunningDialog();
        startTask(CommonBiz.getInstance().thirdLogin(req), response -> {
            TokenRes tokenRes = response.data;
            // The checks run in this order, so only a status of 0 reaches the userState test. For
            // example, status 2 with userState -1 only shows the message, while status 0 with
            // userState -2 opens AccountUnBanActivity with "status" set to -2.
            if (tokenRes.getStatus() == STATUS_BIND_PHONE) {
                dismissRunningDialog();
                // The request object itself is passed on, so the phone-binding screen's intent is
                // built from the same provider, ids, profile and invite code.
                ActivityUtils.startActivity(RegisterBindingPhoneActivity.Companion.newIntent(this, req));
            } else if (tokenRes.getStatus() != STATUS_LOGGED_IN) {
                dismissRunningDialog();
                ToastUtils.showLong(tokenRes.getMessage());
            } else if (tokenRes.getUserState() == -1 || tokenRes.getUserState() == -2) {
                dismissRunningDialog();
                startActivity(new Intent(this, AccountUnBanActivity.class)
                        .putExtra("status", tokenRes.getUserState())
                        .putExtra("hsNo", tokenRes.getHsNo())
                        .putExtra("reason", tokenRes.getBanReason()));
            } else {
                // The provider is saved before the IM login starts, and signIn's onError does not
                // clear it.
                SPUtils.getInstance().put("Provider", provider);
                signIn(tokenRes);
            }
        });
    }

    private void signIn(TokenRes tokenRes) {
        // The token is stored before the IM login; onError removes it again, so a failed IM login
        // does not leave a saved token behind.
        UserManager.getInstance().saveTokenRes(tokenRes);
        TUILogin.login(this, Constant.IM.SDKAPPID, tokenRes.getUserId(), tokenRes.getImUserSig(), new TUICallback() {
            @Override
            public void onSuccess() {
                dismissRunningDialog();
                SPUtils.getInstance().remove("inviteCode");
                ActivityUtils.startActivity(MainActivity.newIntent(BaseLoginActivity.this, 0));
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onError(int code, String error) {
                dismissRunningDialog();
                UserManager.getInstance().removeToken();
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the QQ login request code is forwarded to Tencent, so that result reaches
        // qqLoginListener; every other result goes only to the superclass.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
    }
}
