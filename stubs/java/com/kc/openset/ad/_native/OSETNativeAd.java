// Stand-in for the OSET ad SDK: a native template ad; renders the placeholder view and reports it shown once attached.
package com.kc.openset.ad._native;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.OSETAd;
import com.kc.openset.ad.listener.OSETNativeListener;

public final class OSETNativeAd extends OSETAd {
    public OSETNativeAd(Context context) {
        super(context);
    }

    public void render(Activity activity, OSETNativeListener listener) {
        view.setOnClickListener(listener::onClick);
        onFirstAttach(() -> listener.onShow(view));
        MAIN.post(() -> listener.onRenderSuccess(view));
    }
}
