// Stand-in for the OSET ad SDK: splash loader.
package com.kc.openset.ad.splash;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;

public final class OSETSplash extends OSETAdLoader<OSETSplash> {
    private static final OSETSplash INSTANCE = new OSETSplash();

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    public void loadAd(OSETSplashAdLoadListener listener) {
        load(OSETSplashAd::new, listener);
    }
}
