// Stand-in for the WindMill (ToBid) mediation SDK: what the reward and interstitial adapters share.
package com.windmill.sdk.custom;

import android.app.Activity;
import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomVideoAdapter extends WMCustomAdAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> data, Map<String, Object> extra);

    public void callVideoAdShow() {
        report("onAdShow", null);
    }

    public void callVideoAdClick() {
        report("onAdClick", null);
    }

    public void callVideoAdPlayError(WMAdapterError error) {
        report("onAdShowError", error);
    }

    public void callVideoAdClosed() {
        report("onAdClose", null);
    }
}
