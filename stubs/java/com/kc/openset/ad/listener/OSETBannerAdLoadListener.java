// Stand-in for the OSET ad SDK: banner load results.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.banner.OSETBannerAd;

public interface OSETBannerAdLoadListener extends OSETAdLoader.LoadListener<OSETBannerAd> {
}
