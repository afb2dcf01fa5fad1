// Stand-in for the OSET ad SDK: an interstitial; the placeholder covers the screen, then closes.
package com.kc.openset.ad.intestitial;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.OSETAd;
import com.kc.openset.ad.listener.OSETInterstitialListener;

public final class OSETInterstitialAd extends OSETAd {
    OSETInterstitialAd(Context context) {
        super(context);
    }

    public void showAd(Activity activity, OSETInterstitialListener listener) {
        view.setOnClickListener(v -> listener.onClick());
        showOver(activity, listener::onShow, listener::onClose);
    }
}
