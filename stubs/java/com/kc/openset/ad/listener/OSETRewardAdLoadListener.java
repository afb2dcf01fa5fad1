// Stand-in for the OSET ad SDK: rewarded-video load results.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.OSETAdLoader;
import com.kc.openset.ad.reward.OSETRewardAd;

public interface OSETRewardAdLoadListener extends OSETAdLoader.LoadListener<OSETRewardAd> {
}
