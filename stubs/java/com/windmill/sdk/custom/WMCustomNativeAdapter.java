// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom native adapter.
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class WMCustomNativeAdapter extends WMCustomAdAdapter {
    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<WMNativeAdData> getNativeAdDataList();

    /** The network id the host assigns; 0 without a host. */
    public int getChannelId() {
        return 0;
    }

    public AdInfo getAdInFo(WMNativeAdData data) {
        return new AdInfo(data.getNetworkId());
    }

    /** The host takes the ads from getNativeAdDataList. */
    public void callLoadSuccess(List<WMNativeAdData> ads) {
        callLoadSuccess();
    }

    public void callNativeAdShow(WMNativeAdData data) {
        report("onAdShow", null);
    }

    public void callNativeAdClick(WMNativeAdData data) {
        report("onAdClick", null);
    }

    public void callNativeAdShowError(WMNativeAdData data, WMAdapterError error) {
        report("onAdShowError", error);
    }
}
