// Stand-in for the OSET ad SDK: rewarded-video loader.
package com.kc.openset.ad.reward;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;

public final class OSETRewardVideo extends OSETAdLoader<OSETRewardVideo> {
    private static final OSETRewardVideo INSTANCE = new OSETRewardVideo();

    public static OSETRewardVideo getInstance() {
        return INSTANCE;
    }

    public void loadAd(OSETRewardAdLoadListener listener) {
        load(OSETRewardAd::new, listener);
    }
}
