// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom rewarded-video adapter.
package com.windmill.sdk.custom;

import android.app.Activity;

import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMCustomVideoAdapter {
    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public void callVideoAdPlayComplete() {
        report("onAdPlayEnd", null);
    }

    public void callVideoAdReward(boolean rewarded) {
        report("onAdReward", rewarded);
    }
}
