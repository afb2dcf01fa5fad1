// Stand-in for the OSET ad SDK: a rewarded video; the placeholder covers the screen, then rewards and closes.
package com.kc.openset.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.OSETAd;
import com.kc.openset.ad.listener.OSETRewardListener;

public final class OSETRewardAd extends OSETAd {
    OSETRewardAd(Context context) {
        super(context);
    }

    public void showAd(Activity activity, OSETRewardListener listener) {
        view.setOnClickListener(v -> listener.onClick());
        showOver(activity, () -> {
            listener.onShow();
            listener.onVideoStart();
        }, () -> {
            listener.onVideoEnd();
            listener.onReward();
            listener.onClose();
        });
    }
}
