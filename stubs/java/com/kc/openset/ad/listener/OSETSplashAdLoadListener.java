// Stand-in for the OSET ad SDK: splash load results.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.splash.OSETSplashAd;

public interface OSETSplashAdLoadListener extends OSETAdLoader.LoadListener<OSETSplashAd> {
}
