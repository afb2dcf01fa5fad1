// Stand-in for the AnyThink (TopOn) mediation SDK: splash events a custom adapter reports.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdShowFail(AdError error);

    void onSplashAdDismiss();
}
