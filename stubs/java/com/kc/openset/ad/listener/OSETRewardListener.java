// Stand-in for the OSET ad SDK: rewarded-video show events.
package com.kc.openset.ad.listener;

public interface OSETRewardListener {
    void onShow();

    void onClick();

    void onClose();

    void onVideoStart();

    void onVideoEnd();

    void onReward();

    void onServiceResponse(int type);

    void onError(String code, String message);
}
