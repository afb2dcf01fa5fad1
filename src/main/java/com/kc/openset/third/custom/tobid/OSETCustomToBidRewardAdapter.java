/*
 * Wraps an OSET rewarded video ad so the WindMill mediation SDK can load, bid on and show it.
 * Either loadAd overload needs an Activity, reads "placementId" from the third map and asks the
 * OSETRewardVideo singleton for an ad. On success it keeps the ad in mRewardAd, reports a bid
 * price first when bidding type is 1, then reports load success. isReady, showAd and
 * notifyBiddingResult all read mRewardAd, so they do nothing useful until a load has succeeded.
 * destroyAd releases the ad and clears it. Each SDK failure is turned into a WMAdapterError, with
 * a numeric code when one can be parsed.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class OSETCustomToBidRewardAdapter extends WMCustomRewardAdapter {
    /**
     * Set only inside onLoadSuccess and cleared by destroyAd; null means no usable ad has been
     * loaded.
     */
    private OSETRewardAd mRewardAd;

    @Override
    public void destroyAd() {
        if (null != mRewardAd) {
            mRewardAd.destroy();
            // Clearing the field makes isReady return false and makes notifyBiddingResult skip, so
            // a destroyed ad is never shown or bid on.
            mRewardAd = null;
        }
    }

    // Bidding type 1 means client-side bidding.
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public boolean isReady() {
        // Both checks are needed: a loaded ad can still report itself unusable, and showAd relies
        // on this to avoid a null dereference.
        return null != mRewardAd && mRewardAd.isUsable();
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> map, Map<String, Object> map1) {
        // Fails at once, before the OSET SDK is called, so no listener callback follows for this
        // request.
        if (null == activity) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    "activity is null"));
            return;
        }
        try {
            // The id comes from the third map (server extras); a null map or a non-String value
            // throws, and the outer catch reports it as a load failure.
            String placementId = (String) map1.get("placementId");
            OSETRewardVideo.getInstance()
                    .setContext(activity)
                    .setPosId(placementId)
                    .loadAd(new OSETRewardAdLoadListener() {
                        @Override
                        public void onLoadSuccess(OSETRewardAd rewardAd) {
                            if (rewardAd != null) {
                                mRewardAd = rewardAd;
                                // For client bidding, the price must be reported before
                                // callLoadSuccess; for example an eCPM of 1500 is sent as the
                                // string "1500".
                                if (isClientBidding()) {
                                    String price = String.valueOf(mRewardAd.getECPM());
                                    callLoadBiddingSuccess(new BidPrice(price));
                                }
                                callLoadSuccess();
                            } else {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ADN激励广告数据为空！"));
                            }
                        }

                        @Override
                        public void onLoadFail(String s, String s1) {
                            try {
                                // The OSET error code arrives as text; "40001" is passed on as
                                // 40001, while a non-numeric code such as "timeout" throws and
                                // falls back to the generic adapter load code with the same
                                // message.
                                callLoadFail(new WMAdapterError(Integer.parseInt(s), s1));
                            } catch (Exception e) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), s1));
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is being set up, not errors that the SDK
            // reports later through onLoadFail.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void loadAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        // This overload needs the Context to actually be an Activity, since the OSET SDK is given
        // an Activity; any other Context, including null, fails here.
        if (!(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    "activity is not instance Activity"));
            return;
        }
        try {
            String placementId = (String) map1.get("placementId");
            OSETRewardVideo.getInstance()
                    .setContext((Activity) context)
                    .setPosId(placementId)
                    .loadAd(new OSETRewardAdLoadListener() {
                        @Override
                        public void onLoadSuccess(OSETRewardAd rewardAd) {
                            if (rewardAd != null) {
                                mRewardAd = rewardAd;
                                if (isClientBidding()) {
                                    String price = String.valueOf(mRewardAd.getECPM());
                                    callLoadBiddingSuccess(new BidPrice(price));
                                }
                                callLoadSuccess();
                            } else {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ADN激励广告数据为空！"));
                            }
                        }

                        @Override
                        public void onLoadFail(String s, String s1) {
                            try {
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
    public void notifyBiddingResult(boolean b, String s, Map<String, Object> map) {
        // Bid results that arrive before a successful load, or after destroyAd, are dropped.
        if (mRewardAd != null) {
            try {
                BidAdInfo winnerInfo = new BidAdInfo();
                // The price string must be an integer; "12.5" or null throws, the empty catch
                // swallows it, and neither bidSuccess nor bidFail is called.
                winnerInfo.setPrice(Integer.parseInt(s));
                if (b) {
                    // On a win the ad is told which channel lost, and on a loss which channel won;
                    // if map is null the name is "".
                    winnerInfo.setAdnName(null != map ? (String) map.get("loser_channel") : "");
                    mRewardAd.bidSuccess(winnerInfo);
                } else {
                    winnerInfo.setAdnName(null != map ? (String) map.get("winner_channel") : "");
                    mRewardAd.bidFail(winnerInfo);
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> hashMap, Map<String, Object> map) {
        try {
            // Showing without a ready ad reports a play error rather than throwing.
            if (isReady()) {
                mRewardAd.showAd(activity, new OSETRewardListener() {
                    @Override
                    public void onClick() {
                        callVideoAdClick();
                    }

                    @Override
                    public void onShow() {
                        callVideoAdShow();
                    }

                    @Override
                    public void onError(String s, String s1) {
                        try {
                            // Same code parsing as load failures, but a non-numeric code falls
                            // back to the adapter play error code.
                            callVideoAdPlayError(new WMAdapterError(Integer.parseInt(s), s1));
                        } catch (Exception e) {
                            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), s1));
                        }
                    }


                    @Override
                    public void onClose() {
                        callVideoAdClosed();
                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoEnd() {
                        callVideoAdPlayComplete();
                    }

                    @Override
                    public void onReward() {
                        // The reward is reported as granted every time the OSET SDK calls
                        // onReward.
                        callVideoAdReward(true);
                    }

                    @Override
                    public void onServiceResponse(int i) {

                    }
                });
            } else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),
                        "mRewardAd is null or not Usable"));
            }
        } catch (Exception e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }
}
