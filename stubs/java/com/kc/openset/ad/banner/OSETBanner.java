// Stand-in for the OSET ad SDK: banner loader.
package com.kc.openset.ad.banner;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.listener.OSETBannerAdLoadListener;

public final class OSETBanner extends OSETAdLoader<OSETBanner> {
    private static final OSETBanner INSTANCE = new OSETBanner();

    public static OSETBanner getInstance() {
        return INSTANCE;
    }

    public void loadAd(OSETBannerAdLoadListener listener) {
        load(OSETBannerAd::new, listener);
    }
}
