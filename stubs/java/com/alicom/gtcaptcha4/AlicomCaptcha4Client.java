// Stand-in for the Alicom captcha SDK: the check always passes and hands over a fresh, random pass token.
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public final class AlicomCaptcha4Client {
    private static final SecureRandom RANDOM = new SecureRandom();

    private String captchaId;
    private OnSuccessListener onSuccess;
    private OnFailureListener onFailure;

    public interface OnSuccessListener {
        /** result is JSON with lot_number, captcha_output, pass_token and gen_time. */
        void onSuccess(boolean status, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private AlicomCaptcha4Client() {
    }

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String id, AlicomCaptcha4Config config) {
        captchaId = id;
        return this;
    }

    /** Replaces the earlier success listener. */
    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        onSuccess = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        onFailure = listener;
        return this;
    }

    /** Drops the listeners: an answer still on its way reaches no screen. */
    public void destroy() {
        onSuccess = null;
        onFailure = null;
    }

    /** Answers on the main thread; fails only when init was not given a captcha id. */
    public void verifyWithCaptcha() {
        String id = captchaId;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnSuccessListener success = onSuccess;
            OnFailureListener failure = onFailure;
            if (TextUtils.isEmpty(id)) {
                if (failure != null) {
                    failure.onFailure("{\"code\":\"-1\",\"msg\":\"captcha id not set\"}");
                }
            } else if (success != null) {
                success.onSuccess(true, passResult());
            }
        });
    }

    private static String passResult() {
        try {
            return new JSONObject()
                    .put("lot_number", randomHex(16))
                    .put("captcha_output", randomHex(32))
                    .put("pass_token", randomHex(32))
                    .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder(bytes * 2);
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
