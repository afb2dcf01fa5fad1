/*
 * Initializes the OSET SDK for ToBid mediation. It reads "appId" from the JSON in the
 * "custom_info" entry and passes it, with the application context, to OSETSDK.init, reporting the
 * result through callInitSuccess or callInitFail. isInit is set only in onSuccess, so a failed
 * init can run again, and a second call made before onSuccess also starts a new init.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.kc.openset.config.OSETSDK;
import com.kc.openset.listener.OSETInitListener;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.Map;

import org.json.JSONObject;

/**
 * An Open Set custom adapter initialization
 */
public class OSETCustomToBidInitAdapter extends WMCustomAdapterProxy {
    private final static String TAG = "OSETInitAdapter";
    private boolean isInit = false;

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public String getNetworkSdkVersion() {
        return OSETSDK.getInstance().getVersionName();
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> map) {
        // An extra call after success returns without calling any success or failure callback.
        if (isInit){
            Log.d(TAG, "initializeADN: 重复初始化");
            return;
        }
        try {
            // If the application context is not an Application, the cast throws and init fails
            // through the catch.
            Application application = ((Application) context.getApplicationContext());
            String customInfo = (String) map.get("custom_info");
            // A missing custom_info becomes "", which JSONObject rejects with a JSONException, so
            // init fails; a missing "appId" key gives an empty string from optString.
            JSONObject jsonObject = new JSONObject(customInfo == null ? "": customInfo);
            String appId = jsonObject.optString("appId");
            Log.d(TAG, "initializeADN: appId=" + appId);
            OSETSDK.getInstance().init(application, appId, new OSETInitListener() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "initializeADN onSuccess");
                    isInit= true;
                    callInitSuccess();
                }

                @Override
                public void onError(String s) {
                    Log.e(TAG, "initializeADN onError: " + s);
                    // Both the listener error and the thrown-exception path report the same code,
                    // 70008.
                    callInitFail(70008, s);
                }
            });
        }catch (Exception e){
            callInitFail(70008, e.getMessage());
        }
    }


    @Override
    public void notifyPrivacyStatusChange() {
    }
}
