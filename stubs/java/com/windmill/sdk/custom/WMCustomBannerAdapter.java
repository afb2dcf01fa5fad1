// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom banner adapter.
package com.windmill.sdk.custom;

import android.content.Context;
import android.view.View;

import com.windmill.sdk.base.WMAdapterError;

import java.util.Map;

public abstract class WMCustomBannerAdapter extends WMCustomAdAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract View getBannerView();

    public void callBannerAdShow() {
        report("onAdShow", null);
    }

    public void callBannerAdShowError(WMAdapterError error) {
        report("onAdShowError", error);
    }

    public void callBannerAdClick() {
        report("onAdClick", null);
    }

    public void callBannerAdClosed() {
        report("onAdClose", null);
    }
}
