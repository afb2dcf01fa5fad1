/*
 * Adapts a reward-video source to the mediation SDK's custom reward adapter contract. A normal
 * load and a bidding request both go through loadAd. loadAd reads app_id and unit_id from
 * serverExtra, rejects empty values, and initialises the network on the UI thread through
 * OSETCustomToInitAdapter. Only after that does it request an ad with an Activity context. The
 * loaded ad is kept in mOsetRewardAd and is reported as a cached load or as a client-side bid
 * result, depending on mIsBid. show, isAdReady and destory then act on that stored ad, and
 * RewardNotice passes the auction outcome back to it.
 */
package com.kc.openset.third.custom.to;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETRewardAdLoadListener;
import com.kc.openset.ad.listener.OSETRewardListener;
import com.kc.openset.ad.reward.OSETRewardAd;
import com.kc.openset.ad.reward.OSETRewardVideo;
import com.kc.openset.config.OSETSDK;

import java.util.Map;

public class OSETCustomerToRewardAdapter extends CustomRewardVideoAdapter {
    private final static String TAG = "OSETCustomerToRewardAdapter";
    /**
     * Both are overwritten from serverExtra on every load; mUnitId stays null until the first
     * load, so getNetworkPlacementId returns null before then.
     */
    private String mAppId, mUnitId;
    /**
     * Chooses how a successful load is reported; once set to true, nothing in this class sets it
     * back to false.
     */
    private boolean mIsBid = false;

    /**
     * Assigned only in onLoadSuccess, so it is null before any successful load and after a failed
     * first load.
     */
    private OSETRewardAd mOsetRewardAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        //解析并初始化所需的参数数据或其它，转发给SDK
        loadAd(context, serverExtra);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener mBiddingListener) {
        //解析所需数据，转发给SDK进行bidding逻辑
        mIsBid = true;
        // The flag has to be set before loadAd, because onLoadSuccess reads it to choose the
        // bidding branch.
        loadAd(context, serverExtra);
        // Returning true only means the request started; the price arrives later through the
        // listener in onLoadSuccess, or a failure arrives through notifyATLoadFail.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Not ready until a load has succeeded; after that, readiness is whatever the stored ad
        // reports through isUsable.
        if (mOsetRewardAd != null) {
            return mOsetRewardAd.isUsable();
        } else {
            return false;
        }
    }

    @Override
    public void show(Activity activity) {
        // With no loaded ad, show returns silently and no failure callback is raised.
        if (mOsetRewardAd != null) {
            mOsetRewardAd.showAd(activity, new OSETRewardListener() {
                // onServiceResponse and onShow forward nothing, so the impression listener hears
                // first from onVideoStart.
                @Override
                public void onServiceResponse(int type) {

                }

                @Override
                public void onShow() {
                }

                @Override
                public void onClick() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onClose() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onVideoStart() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                @Override
                public void onVideoEnd() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public void onReward() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward();
                    }
                }

                @Override
                public void onError(String type, String errorMsg) {
                    // The SDK's type string is passed through unchanged as the failure code.
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(type, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void destory() {
        // Only releases the stored ad; the reference itself is kept.
        if (mOsetRewardAd != null) {
            mOsetRewardAd.destroy();
        }
    }

    @Override
    public String getNetworkSDKVersion() {
        return OSETSDK.getInstance().getVersionName();
    }


    @Override
    public String getNetworkName() {
        return "qidian";
    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitId;
    }

    /**
     * Missing keys are not rejected here; the emptiness checks in loadAd decide.
     */
    private void initRequestParams(Map<String, Object> serverExtra) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
    }

    private void loadAd(final Context context, Map<String, Object> serverExtra) {
        initRequestParams(serverExtra);
        // Each check fails fast with its own code (74002 for app id, 74003 for unit id), so
        // initialisation is never attempted with incomplete parameters.
        if (TextUtils.isEmpty(mAppId)) {
            notifyATLoadFail("74002", "AppId为空");
            return;
        }

        if (TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("74003", "UnitId为空");
            return;
        }
        // Initialisation is posted to the UI thread. The ad request is issued only from onSuccess,
        // so it never runs before the SDK is ready.
        OSETCustomToThreadUtils.runOnUiThread(() ->
                OSETCustomToInitAdapter.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
                    @Override
                    public void onSuccess() {
                        startLoadAd(context);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        notifyATLoadFail("74001", errorMsg);
                    }
                }));
    }

    private void startLoadAd(Context context) {
        // The SDK needs an Activity, so any other Context is reported as a load failure before
        // any request is made.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Context is not an Activity");
            return;
        }
        // Configures the shared OSETRewardVideo instance with this adapter's context and unit id
        // right before loading.
        OSETRewardVideo.getInstance().setContext((Activity) context).setPosId(mUnitId).loadAd(new OSETRewardAdLoadListener() {
            @Override
            public void onLoadSuccess(OSETRewardAd rewardAd) {
                mOsetRewardAd = rewardAd;
                // In bidding mode the mediation layer receives a price instead of a cache-loaded
                // event.
                if (mIsBid) {
                    if (mBiddingListener != null) {
                        // Reports the ad's ECPM and request id in RMB cents, the same currency
                        // RewardNotice returns. The RewardNotice carries the ad so the auction
                        // outcome can reach it later.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mOsetRewardAd.getECPM(), mOsetRewardAd.getRequestId(),
                                new RewardNotice(mOsetRewardAd), ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                } else {
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }
            }

            @Override
            public void onLoadFail(String errorCode, String errorMsg) {
                // The SDK's own error code and message are forwarded unchanged.
                notifyATLoadFail(errorCode, errorMsg);
            }
        });

    }


    /**
     * Holds the bid ad so that the mediation layer's win or loss notice can be forwarded to it.
     */
    static class RewardNotice implements ATBiddingNotice {
        private OSETRewardAd mOsetRewardAd;

        public RewardNotice(OSETRewardAd rewardAd) {
            mOsetRewardAd = rewardAd;
        }

        /**
         * 竞胜回传
         *
         * @param winnerPrice  此次竞胜内的获胜ecpm
         * @param secondPrice  此次竞胜内的第二高的ecpm
         * @param eventMessage 备用字段
         */
        @Override
        public void notifyBidWin(double winnerPrice, double secondPrice, Map<String, Object> eventMessage) {
            if (mOsetRewardAd != null) {
                BidAdInfo info = new BidAdInfo();
                // The price is truncated, not rounded, before it is handed over: a winnerPrice of
                // 123.9 becomes 123.
                info.setPrice((int) winnerPrice);
                mOsetRewardAd.bidSuccess(info);
                // Clearing the reference makes the first notice the only one forwarded; a later
                // win or loss call finds null and does nothing.
                mOsetRewardAd = null;
            }
        }


        /**
         * 竞价失败回传
         *
         * @param winnerPrice  此次竞价内的获胜方ecpm
         * @param eventMessage 备用字段
         */
        @Override
        public void notifyBidLoss(String winnerSsp, double winnerPrice, Map<String, Object> eventMessage) {
            if (mOsetRewardAd != null) {
                BidAdInfo info = new BidAdInfo();
                info.setPrice((int) winnerPrice);
                mOsetRewardAd.bidFail(info);
                mOsetRewardAd = null;
            }
        }

        @Override
        public void notifyBidDisplay(boolean winnerDisplay, double winnerBidPrice) {

        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            // Must match the currency given in ATBiddingResult.success so that prices are read on
            // the same scale.
            return ATAdConst.CURRENCY.RMB_CENT;
        }
    }
}
