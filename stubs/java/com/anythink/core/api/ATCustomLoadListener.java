// Stand-in for the AnyThink (TopOn) mediation SDK: receives a custom adapter's load result.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String code, String message);
}
