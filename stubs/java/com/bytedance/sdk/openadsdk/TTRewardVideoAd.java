// Stand-in for the Pangle ad SDK: a rewarded video that shows a placeholder, then grants the reward and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.UUID;

public final class TTRewardVideoAd {
    private final AdPlaceholder placeholder;
    private final Object extra;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    TTRewardVideoAd(Context context, AdSlot slot) {
        placeholder = new AdPlaceholder(context);
        extra = slot.mediationAdSlot == null ? null : slot.mediationAdSlot.getExtraObject("gromoreExtra");
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    /**
     * Order: onAdShow, then after the placeholder's time onVideoComplete, onRewardArrived(true)
     * with a fresh transId and the request's gromoreExtra, and onAdClose.
     */
    public void showRewardVideoAd(Activity activity) {
        placeholder.showOver(activity, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener == null) {
                return;
            }
            listener.onVideoComplete();
            Bundle info = new Bundle();
            info.putBoolean("isGroMoreServerSideVerify", false);
            info.putString("transId", UUID.randomUUID().toString());
            if (extra != null) {
                info.putString("gromoreExtra", extra.toString());
            }
            listener.onRewardArrived(true, 0, info);
            listener.onAdClose();
        });
    }

    public MediationBaseManager getMediationManager() {
        return placeholder;
    }
}
