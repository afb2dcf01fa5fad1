// Stand-in for the carrier one-tap sign-in SDK: answers as on a device without a carrier data connection, so every token request fails and the sign-in page never opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public final class PhoneNumberAuthHelper {
    /** No cellular data connection. */
    private static final String CODE_NO_CELLULAR = "600008";
    private static final PhoneNumberAuthHelper INSTANCE = new PhoneNumberAuthHelper();

    private final AuthReporter reporter = new AuthReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; the latest listener receives the results. */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener tokenListener) {
        INSTANCE.listener = tokenListener;
        return INSTANCE;
    }

    public void setAuthListener(TokenResultListener tokenListener) {
        listener = tokenListener;
    }

    public AuthReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /** The page never opens, so there are no clicks to report. */
    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    public void userControlAuthPageCancel() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        String ret = TokenRet.failure(CODE_NO_CELLULAR, "no cellular data connection").toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(ret));
    }

    /** The privacy box sits on the page, which never opens. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
