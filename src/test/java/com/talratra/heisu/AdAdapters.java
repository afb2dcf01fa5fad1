/*
 * Plays the mediation host for the custom ad adapters, which it loads by reflection. run
 * initialises the ToBid adapter once, then goes through each ad kind. Each kind gets a fresh
 * activity whose content is a FrameLayout. The adapter is created by name and loaded, the main
 * looper is advanced, and only an adapter that reports ready is shown, tapped and destroyed. Host
 * callbacks become printed lines, through printer for ToBid or through the dynamic proxies from
 * listener for AnyThink. create, listener and idle are package-visible so AdAdaptersTest can use
 * them too.
 */
package com.talratra.heisu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.windmill.sdk.custom.WMCustomAdAdapter;
import com.windmill.sdk.custom.WMCustomAdapterProxy;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.custom.WMCustomVideoAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The ad adapters example (README): does the mediation hosts' part for the custom adapters in
 * com.kc.openset.third.custom (ToBid and AnyThink): creates each by class name, loads and shows its
 * ad in an activity, taps it, and prints what the host hears. The reward loads run once more with
 * an empty placement to show the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAdapters {
    @Test
    public void run() throws Exception {
        // The ToBid init adapter is set up before any ad load. Its custom_info is a JSON string
        // carrying the appId.
        WMCustomAdapterProxy init = (WMCustomAdapterProxy) create("tobid.OSETCustomToBidInitAdapter");
        init.setHost(printer("tobid init"));
        init.initializeADN(RuntimeEnvironment.getApplication(), Map.of("custom_info", "{\"appId\":\"demo\"}"));
        // Runs main-looper tasks that are already due, so callbacks posted by the init are
        // delivered before loading starts.
        idle(0);
        for (String kind : new String[]{"Splash", "Reward", "Interstitial", "Native", "Banner"}) {
            tobid(kind, "p1");
        }
        // Reruns the reward load with an empty placementId to print the error path.
        tobid("Reward", "");
        anythink("Splash", "u1");
        anythink("Reward", "u1");
        anythink("Reward", "");
    }

    private static void tobid(String kind, String placement) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        WMCustomAdAdapter ad = (WMCustomAdAdapter) create("tobid.OSETCustomToBid" + kind + "Adapter");
        ad.setHost(printer("tobid " + kind.toLowerCase() + (placement.isEmpty() ? " (empty placementId)" : "")), 1);
        // The placement goes in the server-side map, which is the last argument to each loadAd
        // call.
        Map<String, Object> server = Map.of("placementId", placement);
        // Each kind has its own adapter base class. Anything that is not splash, video or native
        // is treated as a banner.
        if (ad instanceof WMCustomSplashAdapter) {
            ((WMCustomSplashAdapter) ad).loadAd(activity, box, Map.of(), server);
        } else if (ad instanceof WMCustomVideoAdapter) {
            ((WMCustomVideoAdapter) ad).loadAd((Context) activity, Map.of(), server);
        } else if (ad instanceof WMCustomNativeAdapter) {
            ((WMCustomNativeAdapter) ad).loadAd(activity, Map.of(), server);
        } else {
            ((WMCustomBannerAdapter) ad).loadAd(activity, Map.of(), server);
        }
        idle(0);
        // A load that did not end ready, such as a failed one, ends the run for this kind before
        // any show.
        if (!ad.isReady()) {
            return;
        }
        if (ad instanceof WMCustomSplashAdapter) {
            ((WMCustomSplashAdapter) ad).showAd(activity, box, Map.of());
        } else if (ad instanceof WMCustomVideoAdapter) {
            ((WMCustomVideoAdapter) ad).showAd(activity, new HashMap<>(), Map.of());
        } else if (ad instanceof WMCustomNativeAdapter) {
            // The native kind shows nothing by itself: the first ad's data is rendered, and its
            // express view is added to the container so the tap can find it.
            WMNativeAdData data = ((WMCustomNativeAdapter) ad).getNativeAdDataList().get(0);
            data.render();
            idle(0);
            box.addView(data.getExpressAdView());
        } else {
            box.addView(((WMCustomBannerAdapter) ad).getBannerView());
        }
        tapAndWait(activity);
        ad.destroyAd();
    }

    private static void anythink(String kind, String unit) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // AnyThink adapter class names use the "to.OSETCustomerTo" prefix instead of ToBid's.
        ATBaseAdAdapter ad = (ATBaseAdAdapter) create("to.OSETCustomerTo" + kind + "Adapter");
        String tag = "anythink " + kind.toLowerCase() + (unit.isEmpty() ? " (empty unit_id)" : "");
        Consumer<String> out = line -> System.out.println(tag + ": " + line);
        // app_id and unit_id go in the first map. Both the load listener and the bidding listener
        // print through the same tag.
        ad.internalLoad(activity, Map.of("app_id", "demo", "unit_id", unit), Map.of(),
                listener(ATCustomLoadListener.class, out), listener(ATBiddingListener.class, out));
        idle(0);
        if (!ad.isAdReady()) {
            return;
        }
        if (ad instanceof CustomSplashAdapter) {
            ((CustomSplashAdapter) ad).internalShow(activity, box, listener(CustomSplashEventListener.class, out));
        } else {
            ((CustomRewardVideoAdapter) ad).internalShow(activity, listener(CustomRewardedVideoEventListener.class, out));
        }
        tapAndWait(activity);
        // destory is the method name as declared by the AnyThink adapter base class.
        ad.destory();
    }

    /** Once shown, the user taps the placeholder ad; the full-screen kinds close after a second. */
    private static void tapAndWait(Activity activity) {
        // Lets the show callbacks run before searching for the ad view.
        idle(0);
        ArrayList<View> ads = new ArrayList<>();
        // findViewsWithText matches views whose text contains "Ad", ignoring case, anywhere under
        // the content root.
        activity.findViewById(android.R.id.content).findViewsWithText(ads, "Ad", View.FIND_VIEWS_WITH_TEXT);
        ads.get(0).performClick();
        // Advancing one second lets the delayed close of the full-screen kinds fire.
        idle(1);
    }

    private static WMCustomAdAdapter.HostListener printer(String tag) {
        // BidPrice arguments are printed with a " price=" prefix; a null argument adds nothing.
        return (event, arg) -> System.out.println(tag + ": " + event
                + (arg instanceof BidPrice ? " price=" + arg : arg == null ? "" : " " + arg));
    }

    /** A host listener of the given interface that hands each call on as "method [args]". */
    static <T> T listener(Class<T> type, Consumer<String> sink) {
        // Each call on the proxy becomes a string, e.g. "onAdCacheLoaded" when there are no
        // arguments, or "name [a, b]" when there are. Every method returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            sink.accept(m.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        }));
    }

    static Object create(String name) throws Exception {
        // Names are relative to com.kc.openset.third.custom, and the class needs a no-argument
        // constructor.
        return Class.forName("com.kc.openset.third.custom." + name).getDeclaredConstructor().newInstance();
    }

    static void idle(int seconds) {
        // idleFor advances the main looper's clock by the given seconds and runs every task that
        // falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
