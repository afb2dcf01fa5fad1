// Stand-in for the OSET ad SDK: interstitial load results.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.intestitial.OSETInterstitialAd;

public interface OSETInterstitialAdLoadListener extends OSETAdLoader.LoadListener<OSETInterstitialAd> {
}
