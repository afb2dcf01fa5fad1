// Stand-in for the OSET ad SDK's ToBid adapter glue: loads one OSET template ad and hands it over as native ad data.
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kc.openset.ad._native.OSETNativeAd;
import com.kc.openset.ad.bid.BidAdInfo;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OSETToBidNativeExpressAd extends OSETToBidNativeAd {
    private final Activity activity;
    private final WMCustomNativeAdapter adapter;
    private final AdListener listener;
    private OSETNativeAd nativeAd;
    private List<WMNativeAdData> adDataList;

    public OSETToBidNativeExpressAd(Activity activity, WMCustomNativeAdapter adapter, AdListener listener) {
        this.activity = activity;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void loadAd(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAd = new OSETNativeAd(activity);
            adDataList = Collections.singletonList(new OSETToBidExpressAdData(activity, nativeAd, adapter));
            listener.onNativeAdLoadSuccess(adDataList, nativeAd.getECPM());
        });
    }

    @Override
    public boolean isReady() {
        return nativeAd != null && nativeAd.isUsable();
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        return adDataList;
    }

    @Override
    public void win(int price) {
        if (nativeAd != null) {
            nativeAd.bidSuccess(bidInfo(price, null));
        }
    }

    @Override
    public void loss(int price, String winnerAdn, String lossReason) {
        if (nativeAd != null) {
            nativeAd.bidFail(bidInfo(price, winnerAdn));
        }
    }

    private static BidAdInfo bidInfo(int price, String adnName) {
        BidAdInfo info = new BidAdInfo();
        info.setPrice(price);
        info.setAdnName(adnName);
        return info;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        adDataList = null;
    }
}
