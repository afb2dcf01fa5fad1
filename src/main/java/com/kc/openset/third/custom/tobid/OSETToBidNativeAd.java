/*
 * Defines the contract a native ad loader provides: loadAd with a placement id plus local and
 * server extras, isReady, the loaded data list, win or loss bid reporting, and destroy. Load
 * results are delivered through AdListener.
 */
package com.kc.openset.third.custom.tobid;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

public abstract class OSETToBidNativeAd {
    public interface AdListener {
        void onNativeAdLoadSuccess(List<WMNativeAdData> list, int i);

        void onNativeAdFailToLoad(WMAdapterError windMillAdError);
    }

    public abstract void destroy();

    public abstract List<WMNativeAdData> getNativeAdDataList();

    public abstract boolean isReady();

    /**
     * Results are meant to arrive through AdListener: either a list of native ad data with an int,
     * or a WMAdapterError.
     */
    public abstract void loadAd(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    /**
     * Reports a lost auction with the price, the winning network's name and a reason; win takes
     * only the price.
     */
    public abstract void loss(int price, String winnerAdn, String lossReason);

    public abstract void win(int price);
}
