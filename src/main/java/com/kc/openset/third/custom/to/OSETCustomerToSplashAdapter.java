/*
 * Adapts a splash ad source to the mediation SDK's custom splash adapter contract. Both normal
 * loading and client-side bidding run through loadAd: it reads app_id and unit_id, checks them,
 * initialises the network on the UI thread through OSETCustomToInitAdapter, and then loads with an
 * Activity context. The loaded ad is stored in mOsetSplashAd, and mIsBid decides whether success
 * is reported as a cached load or as a bid price. show validates the container and shows the ad on
 * the UI thread, turning the SDK's events into impression-listener calls through
 * getSplashListener. SplashNotice returns the auction outcome to the ad.
 */
package com.kc.openset.third.custom.to;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETSplashAdLoadListener;
import com.kc.openset.ad.listener.OSETSplashListener;
import com.kc.openset.ad.splash.OSETSplash;
import com.kc.openset.ad.splash.OSETSplashAd;
import com.kc.openset.config.OSETSDK;

import java.util.Map;

public class OSETCustomerToSplashAdapter extends CustomSplashAdapter {
    private final static String TAG = "OSETCustomerToSplashAdapter";
    /**
     * Refilled from serverExtra on each load; mUnitId also serves as the placement id reported to
     * the mediation layer.
     */
    private String mAppId, mUnitId;
    /**
     * Read in onLoadSuccess to pick between the bidding and the cache-loaded report, and never
     * cleared by this class.
     */
    private boolean mIsBid = false;

    /**
     * Set only on a successful load, so it is null before then.
     */
    private OSETSplashAd mOsetSplashAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        //解析并初始化所需的参数数据或其它，转发给SDK
        loadAd(context, serverExtra);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener mBiddingListener) {
        //解析所需数据，转发给SDK进行bidding逻辑
        mIsBid = true;
        // mIsBid is assigned first because the asynchronous load success checks it.
        loadAd(context, serverExtra);
        // true only acknowledges the request; the bid price or the failure is delivered later.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // False until a load has succeeded; afterwards it follows the ad's isUsable state.
        if (mOsetSplashAd != null) {
            return mOsetSplashAd.isUsable();
        } else {
            return false;
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Without a container the ad cannot be placed. The mediation layer gets a show failure
        // (4006/74004) followed by a dismiss, with mDismissType set to 99. This happens only when
        // an impression listener is present; otherwise the call just returns.
        if (container == null) {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "74004", "Container is null"));
                mImpressionListener.onSplashAdDismiss();
            }
            return;
        }

        // An unusable or missing ad is skipped silently, with no failure or dismiss callback.
        if (mOsetSplashAd != null && mOsetSplashAd.isUsable()) {
            OSETCustomToThreadUtils.runOnUiThread(() -> {
                try {
                    // Checked again inside the posted task because the field may change between
                    // posting and running.
                    if (mOsetSplashAd != null) {
                        mOsetSplashAd.showAd(activity, container, getSplashListener());
                    }
                } catch (Throwable e) {
                    // Any Throwable from showAd is turned into failure 74005 plus a dismiss, so
                    // the mediation layer is not left waiting for an event.
                    if (mImpressionListener != null) {
                        mDismissType = 99;
                        mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "74005", "QD Splash show with exception"));
                        mImpressionListener.onSplashAdDismiss();
                    }
                }
            });
        }
    }

    @Override
    public void destory() {
        // Releases the SDK ad but keeps the reference, so isAdReady depends on isUsable
        // afterwards.
        if (mOsetSplashAd != null) {
            mOsetSplashAd.destroy();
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

    private void initRequestParams(Map<String, Object> serverExtra) {
        // Absent keys are not rejected here; loadAd checks emptiness.
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
    }

    private void loadAd(final Context context, Map<String, Object> serverExtra) {
        initRequestParams(serverExtra);

        // Fails with 74002 for an empty app id and 74003 for an empty unit id, before any
        // initialisation.
        if (TextUtils.isEmpty(mAppId)) {
            notifyATLoadFail("74002", "AppId为空");
            return;
        }

        if (TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("74003", "UnitId为空");
            return;
        }
        // The SDK is initialised on the UI thread. Loading starts only from onSuccess, and an init
        // failure is reported as 74001 with the SDK's message.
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
        //广告请求
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Context is not an Activity");
            return;
        }
        // Sets the context and unit id on the shared OSETSplash instance immediately before each
        // load.
        OSETSplash.getInstance().setContext((Activity) context).setPosId(mUnitId).loadAd(new OSETSplashAdLoadListener() {
            @Override
            public void onLoadSuccess(OSETSplashAd splashAd) {
                mOsetSplashAd = splashAd;
                //缓存成功
                if (mIsBid) {
                    if (mBiddingListener != null) {
                        // The price is the ad's ECPM in RMB cents, the same currency SplashNotice
                        // declares, and it is sent together with the request id and a notice that
                        // wraps the ad.
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(mOsetSplashAd.getECPM(), mOsetSplashAd.getRequestId(),
                                new SplashNotice(mOsetSplashAd), ATAdConst.CURRENCY.RMB_CENT), null);
                    }
                } else {
                    // Outside bidding, success is a plain cache-loaded event.
                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                }

            }

            @Override
            public void onLoadFail(String errorCode, String errorMsg) {
                //缓存失败
                notifyATLoadFail(errorCode, errorMsg);
            }
        });

    }

    /**
     * A new listener is built for each show and routes show, click and close events to the
     * impression listener; onAdDetailViewClosed is ignored.
     */
    private OSETSplashListener getSplashListener() {
        return new OSETSplashListener() {
            @Override
            public void onShow() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onClick() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdDetailViewClosed() {
            }

            @Override
            public void onClose() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onError(String type, String errorMsg) {
                if (mImpressionListener != null) {
                    // String.valueOf turns a null type into the text "null" rather than passing
                    // null on as the code.
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", String.valueOf(type), errorMsg));
                }
            }
        };
    }

    /**
     * Carries the bid ad so that the mediation layer's auction result can be delivered to it once.
     */
    static class SplashNotice implements ATBiddingNotice {
        private OSETSplashAd mOsetSplashAd;

        public SplashNotice(OSETSplashAd splashAd) {
            mOsetSplashAd = splashAd;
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
            if (mOsetSplashAd != null) {
                BidAdInfo info = new BidAdInfo();
                // The winning price is truncated to an int: 88.7 becomes 88.
                info.setPrice((int) winnerPrice);
                mOsetSplashAd.bidSuccess(info);
                // After the first win or loss notice the reference is null, so any further notice
                // is ignored.
                mOsetSplashAd = null;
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
            if (mOsetSplashAd != null) {
                BidAdInfo info = new BidAdInfo();
                info.setPrice((int) winnerPrice);
                mOsetSplashAd.bidFail(info);
                mOsetSplashAd = null;
            }
        }

        @Override
        public void notifyBidDisplay(boolean winnerDisplay, double winnerBidPrice) {

        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            // Kept in RMB cents to match the currency used when the bid result was reported.
            return ATAdConst.CURRENCY.RMB_CENT;
        }
    }

}
