// Stand-in for the AnyThink (TopOn) mediation SDK: receives a custom adapter's bid.
package com.anythink.core.api;

public interface ATBiddingListener {
    /** cachedAd is the already-loaded ad object, or null. */
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object cachedAd);
}
