// Stand-in for the OSET ad SDK: splash show events.
package com.kc.openset.ad.listener;

public interface OSETSplashListener {
    void onShow();

    void onClick();

    void onAdDetailViewClosed();

    void onClose();

    void onError(String code, String message);
}
