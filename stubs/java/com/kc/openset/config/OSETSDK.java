// Stand-in for the OSET ad SDK: init answers on the main thread; it fails without an app id.
package com.kc.openset.config;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kc.openset.listener.OSETInitListener;

public final class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();
    private static final String VERSION_NAME = "stand-in";

    private OSETSDK() {
    }

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public String getVersionName() {
        return VERSION_NAME;
    }

    public void init(Application application, String appId, OSETInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onError("appId is empty");
            } else {
                listener.onSuccess();
            }
        });
    }
}
