// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom splash adapter.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;

import java.util.Map;

public abstract class WMCustomSplashAdapter extends WMCustomAdAdapter {
    public abstract void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void loadAd(Context context, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup container, Map<String, Object> extra);

    public void callSplashAdShow() {
        report("onAdShow", null);
    }

    public void callSplashAdShowError(WMAdapterError error) {
        report("onAdShowError", error);
    }

    public void callSplashAdClick() {
        report("onAdClick", null);
    }

    public void callSplashAdClosed() {
        report("onAdClose", null);
    }
}
