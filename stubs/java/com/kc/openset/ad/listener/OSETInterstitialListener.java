// Stand-in for the OSET ad SDK: interstitial show events.
package com.kc.openset.ad.listener;

public interface OSETInterstitialListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}
