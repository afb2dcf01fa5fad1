/*
 * Wraps an OSET splash ad so the WindMill mediation SDK can load, bid on and show it. Both loadAd
 * overloads check for an Activity, then post toLoadAd to the main thread, which reads
 * "placementId" and asks the OSETSplash singleton for an ad. A successful load stores mSplashAd,
 * reports a bid price when bidding type is 1, then reports load success. showAd, isReady and
 * notifyBiddingResult depend on that stored ad, and destroyAd releases and clears it.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;
import com.kc.openset.ad.listener.OSETSplashListener;
import com.kc.openset.ad.splash.OSETSplash;
import com.kc.openset.ad.splash.OSETSplashAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class OSETCustomToBidSplashAdapter extends WMCustomSplashAdapter {
    /**
     * One main-thread Handler is shared by every instance, so SDK loads start on the UI thread
     * whatever thread calls loadAd.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only after a successful load and before destroyAd.
     */
    private OSETSplashAd mSplashAd;

    /**
     * Casting to Activity relies on both loadAd overloads having already rejected anything that is
     * not an Activity.
     */
    private void toLoadAd(Context context, Map<String, Object> serverExtras) {
        try {
            // A null map or a non-String value throws here and is reported through the catch below
            // as a load failure.
            String placementId = (String) serverExtras.get("placementId");
            OSETSplash.getInstance().setContext((Activity) context)
                    .setPosId(placementId)
                    .loadAd(new OSETSplashAdLoadListener() {
                        @Override
                        public void onLoadSuccess(OSETSplashAd splashAd) {
                            if (splashAd != null) {
                                mSplashAd = splashAd;
                                // When bidding type is 1, the eCPM is reported as a string price
                                // before load success, matching the reward adapter's order.
                                if (isClientBidding()) {
                                    String price = String.valueOf(mSplashAd.getECPM());
                                    callLoadBiddingSuccess(new BidPrice(price));
                                }
                                callLoadSuccess();
                            } else {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ADN开屏广告数据为空！"));
                            }
                        }

                        @Override
                        public void onLoadFail(String s, String s1) {
                            try {
                                // A numeric code such as "40001" is used as is; otherwise the
                                // generic adapter load code is used with the SDK's message.
                                callLoadFail(new WMAdapterError(Integer.parseInt(s), s1));
                            } catch (Exception e) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), s1));
                            }
                        }
                    });
        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void destroyAd() {
        if (null != mSplashAd) {
            mSplashAd.destroy();
            mSplashAd = null;
        }
    }

    // Bidding type 1 means client-side bidding.
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public boolean isReady() {
        return null != mSplashAd && mSplashAd.isUsable();
    }

    @Override
    public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> headerBiddingInfo, Map<String, Object> map1) {
        if (null == activity) {
            // Fails synchronously, while a valid request only starts later on the main thread.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
            return;
        }
        // Posting means the load begins after this method has returned, so success or failure
        // callbacks always arrive later.
        sHandler.post(() -> toLoadAd(activity, map1));
    }

    @Override
    public void loadAd(Context context, ViewGroup viewGroup, Map<String, Object> headerBiddingInfo, Map<String, Object> map1) {
        if (!(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    "activity is not instance Activity"));
            return;
        }
        sHandler.post(() -> toLoadAd(context, map1));
    }

    @Override
    public void notifyBiddingResult(boolean b, String s, Map<String, Object> map) {
        // Skipped when no ad is held; a price that is not an integer is swallowed and nothing is
        // reported to the OSET ad.
        if (mSplashAd != null) {
            try {
                BidAdInfo winnerInfo = new BidAdInfo();
                winnerInfo.setPrice(Integer.parseInt(s));
                if (b) {
                    // A win passes the losing channel and a loss passes the winning channel, or ""
                    // when the map is null.
                    winnerInfo.setAdnName(null != map ? (String) map.get("loser_channel") : "");
                    mSplashAd.bidSuccess(winnerInfo);
                } else {
                    winnerInfo.setAdnName(null != map ? (String) map.get("winner_channel") : "");
                    mSplashAd.bidFail(winnerInfo);
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, Map<String, Object> map) {
        try {
            // A null container counts as not ready, since the splash needs a parent view.
            if (isReady() && viewGroup != null) {
                // Clears the container first so the splash is the only child drawn in it.
                viewGroup.removeAllViews();
                mSplashAd.showAd(activity, viewGroup, new OSETSplashListener() {
                    @Override
                    public void onShow() {
                        callSplashAdShow();
                    }

                    @Override
                    public void onError(String s, String s1) {
                        try {
                            // Non-numeric codes fall back to the adapter play error code.
                            callSplashAdShowError(new WMAdapterError(Integer.parseInt(s), s1));
                        } catch (Exception e) {
                            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), s1));
                        }
                    }

                    @Override
                    public void onClick() {
                        callSplashAdClick();
                    }

                    @Override
                    public void onClose() {
                        callSplashAdClosed();
                    }

                    @Override
                    public void onAdDetailViewClosed() {

                    }
                });
            } else {
                // The message includes the container value, so a null viewGroup can be told apart
                // from an unusable ad.
                callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),
                        "mSplashAd is null or not Usable，viewGroup=" + viewGroup));
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }
}
