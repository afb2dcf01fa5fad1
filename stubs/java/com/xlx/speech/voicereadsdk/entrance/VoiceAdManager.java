// Stand-in for the xlx voice red-packet ad SDK: loads a placeholder ad; showing it covers the screen, verifies the reward and closes.
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.bean.AdSlot;

import java.util.UUID;

public final class VoiceAdManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long SHOW_MILLIS = 1000;
    private static final int ERROR_NOT_INITIALIZED = 20001;
    private static final int ERROR_NO_AD = 50001;

    String appId;
    private AdSlot loaded;

    VoiceAdManager() {
    }

    public void loadVoiceAd(Activity activity, AdSlot slot, VoiceAdLoadListener listener) {
        MAIN.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onAdLoadError(ERROR_NOT_INITIALIZED, "SpeechVoiceSdk.init was not called with an app id");
                return;
            }
            loaded = slot;
            // The placeholder carries no price.
            listener.onAdLoadSuccess("0");
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    /** Order: onAdShow, then after a moment onRewardVerify (no amount: the server decides) and onAdClose. */
    public void showVoiceAd(Activity activity, VoiceAdListener listener) {
        AdSlot slot = loaded;
        loaded = null;
        if (slot == null) {
            MAIN.post(() -> listener.onAdError(ERROR_NO_AD));
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MAIN.post(listener::onAdShow);
        MAIN.postDelayed(() -> {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            listener.onRewardVerify(UUID.randomUUID().toString(), slot.getResourceId(), "");
            listener.onAdClose();
        }, SHOW_MILLIS);
    }
}
