// Stand-in for the xlx voice red-packet ad SDK: load results.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(String preEcpm);

    void onAdLoadError(int code, String message);
}
