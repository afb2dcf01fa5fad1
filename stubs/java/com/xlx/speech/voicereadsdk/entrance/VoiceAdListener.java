// Stand-in for the xlx voice red-packet ad SDK: show events.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdListener {
    void onAdShow();

    void onAdError(int code);

    void onAdClose();

    void onRewardVerify(String requestId, String tagId, String rewardAmount);
}
