// Stand-in for the xlx voice red-packet ad SDK: entry point; loads fail until init has an app id.
package com.xlx.speech.voicereadsdk.entrance;

import android.content.Context;

import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

public final class SpeechVoiceSdk {
    private static final VoiceAdManager MANAGER = new VoiceAdManager();

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig config) {
        MANAGER.appId = config.getAppId();
    }

    public static VoiceAdManager getAdManger() {
        return MANAGER;
    }
}
