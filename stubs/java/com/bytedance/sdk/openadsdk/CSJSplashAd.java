// Stand-in for the Pangle ad SDK: a splash ad; shown when its view is attached, closed after a moment.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    /** The countdown ran out (the stand-in's placeholder has no skip button). */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final AdPlaceholder placeholder;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        placeholder = new AdPlaceholder(context);
        placeholder.view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        placeholder.onFirstAttach(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            placeholder.endLater(() -> {
                if (listener != null) {
                    listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
                }
            });
        });
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public View getSplashView() {
        return placeholder.view;
    }

    public MediationBaseManager getMediationManager() {
        return placeholder;
    }
}
