// Stand-in for the OSET ad SDK: a splash ad; the placeholder fills the container, then closes.
package com.kc.openset.ad.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kc.openset.ad.OSETAd;
import com.kc.openset.ad.listener.OSETSplashListener;

public final class OSETSplashAd extends OSETAd {
    OSETSplashAd(Context context) {
        super(context);
    }

    public void showAd(Activity activity, ViewGroup container, OSETSplashListener listener) {
        view.setOnClickListener(v -> listener.onClick());
        showIn(container, listener::onShow, listener::onClose);
    }
}
