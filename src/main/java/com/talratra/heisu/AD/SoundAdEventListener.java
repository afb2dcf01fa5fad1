package com.talratra.heisu.AD;

import java.util.Map;

/**
 * Same shape as AdEventListener, but the close callback's flag is named isReward.
 */
public interface SoundAdEventListener {
    void adLoadListener(Boolean isLoad);

    void adCloseListener(Boolean isReward, Map<String, String> map);
}
