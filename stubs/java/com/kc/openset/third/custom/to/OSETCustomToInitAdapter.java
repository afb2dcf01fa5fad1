// Stand-in for the OSET ad SDK's AnyThink adapter glue: initialises OSET with the "app_id" of the server extras.
package com.kc.openset.third.custom.to;

import android.app.Application;
import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.kc.openset.config.OSETSDK;
import com.kc.openset.listener.OSETInitListener;

import java.util.Map;

public final class OSETCustomToInitAdapter {
    private static final OSETCustomToInitAdapter INSTANCE = new OSETCustomToInitAdapter();

    private OSETCustomToInitAdapter() {
    }

    public static OSETCustomToInitAdapter getInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        OSETSDK.getInstance().init((Application) context.getApplicationContext(), appId, new OSETInitListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onFail(message);
            }
        });
    }
}
