/*
 * Loads and shows a reward ad through both the ToBid and the AnyThink adapter using the AdAdapters
 * helpers. Each host callback is recorded as a string, and the exact ordered list is compared with
 * the expected one.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.windmill.sdk.custom.WMCustomRewardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {
    @Test
    public void rewardAdaptersReportLoadShowRewardCloseToHost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        WMCustomRewardAdapter tobid = (WMCustomRewardAdapter) AdAdapters.create("tobid.OSETCustomToBidRewardAdapter");
        // Records each event with its argument, leaving out null arguments.
        tobid.setHost((event, arg) -> events.add(event + (arg == null ? "" : " " + arg)), 1);
        tobid.loadAd(activity, Map.of(), Map.of("placementId", "p1"));
        AdAdapters.idle(0);
        tobid.showAd(activity, new HashMap<>(), Map.of());
        // Advancing one second lets the reward's close callback fire, so onAdClose lands in the
        // list.
        AdAdapters.idle(1);
        // The "0" and "true" are the arguments that came with the load-success and reward events.
        assertEquals(List.of("onAdLoadSuccess 0", "onAdShow", "onAdPlayEnd", "onAdReward true", "onAdClose"), events);
        // The list is cleared so the AnyThink events are compared on their own.
        events.clear();
        CustomRewardVideoAdapter anythink = (CustomRewardVideoAdapter) AdAdapters.create("to.OSETCustomerToRewardAdapter");
        anythink.internalLoad(activity, Map.of("app_id", "a1", "unit_id", "u1"), Map.of(),
                AdAdapters.listener(ATCustomLoadListener.class, events::add), null);
        AdAdapters.idle(0);
        anythink.internalShow(activity, AdAdapters.listener(CustomRewardedVideoEventListener.class, events::add));
        AdAdapters.idle(1);
        // The entries carry no "[...]" part, so each of these AnyThink callbacks arrives with no
        // arguments.
        assertEquals(List.of("onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdClosed"), events);
    }
}
