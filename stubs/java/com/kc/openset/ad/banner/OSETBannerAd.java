// Stand-in for the OSET ad SDK: a banner; renders the placeholder view and reports it shown once attached.
package com.kc.openset.ad.banner;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.OSETAd;
import com.kc.openset.ad.listener.OSETBannerListener;

public final class OSETBannerAd extends OSETAd {
    OSETBannerAd(Context context) {
        super(context);
    }

    public void render(Activity activity, OSETBannerListener listener) {
        view.setOnClickListener(listener::onClick);
        onFirstAttach(() -> listener.onShow(view));
        MAIN.post(() -> listener.onRenderSuccess(view));
    }
}
