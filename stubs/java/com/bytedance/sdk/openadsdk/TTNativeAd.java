// Stand-in for the Pangle ad SDK: the base of native ads.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public abstract class TTNativeAd {
    TTNativeAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
