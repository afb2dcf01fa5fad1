// Stand-in for the OSET ad SDK: interstitial loader.
package com.kc.openset.ad.intestitial;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;

public final class OSETInterstitial extends OSETAdLoader<OSETInterstitial> {
    private static final OSETInterstitial INSTANCE = new OSETInterstitial();

    public static OSETInterstitial getInstance() {
        return INSTANCE;
    }

    public void loadAd(OSETInterstitialAdLoadListener listener) {
        load(OSETInterstitialAd::new, listener);
    }
}
