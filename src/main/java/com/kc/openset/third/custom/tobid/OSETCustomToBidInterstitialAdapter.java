/*
 * Wraps an interstitial ad from the OSET SDK as a WindMill custom interstitial adapter. loadAd
 * gets an ad from the OSETInterstitial singleton using the "placementId" server extra. When the ad
 * is non-null it is stored, its eCPM is reported if client bidding is on, and success is reported
 * right away, since there is no render step. showAd plays the stored ad and forwards its error,
 * close, show and click events to the video-ad callbacks. mInterstitialAd is the only state and is
 * read by isReady, showAd, destroyAd and notifyBiddingResult.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;

import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.intestitial.OSETInterstitial;
import com.kc.openset.ad.intestitial.OSETInterstitialAd;
import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;
import com.kc.openset.ad.listener.OSETInterstitialListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class OSETCustomToBidInterstitialAdapter extends WMCustomInterstitialAdapter {
    /**
     * Non-null only between a successful load and destroyAd; showAd depends on it through isReady.
     */
    private OSETInterstitialAd mInterstitialAd;

    /**
     * Same flow as the Context overload but takes the Activity directly; a null activity fails
     * without calling the SDK.
     */
    public void loadAd(final Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        if (activity == null) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
            return;
        }
        try {
            // A null serverExtras or a non-String placementId throws, and the outer catch reports
            // it as a load failure.
            String posId = (String) serverExtras.get("placementId");
            OSETInterstitial.getInstance().setContext(activity)
                    .setPosId(posId)
                    .loadAd(new OSETInterstitialAdLoadListener() {
                        @Override
                        public void onLoadFail(String code, String msg) {
                            try {
                                // String codes are parsed to ints, so "123" gives code 123, while
                                // a null or non-numeric code falls to the generic adapter-load
                                // code.
                                callLoadFail(new WMAdapterError(Integer.parseInt(code), msg));
                            }catch (Exception e){
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), msg));
                            }
                        }

                        @Override
                        public void onLoadSuccess(OSETInterstitialAd ad) {
                            if (ad != null){
                                mInterstitialAd = ad;
                                // The price must be sent before callLoadSuccess so the bid is
                                // known when the load is reported.
                                if (isClientBidding()) {
                                    String price = String.valueOf(mInterstitialAd.getECPM());
                                    callLoadBiddingSuccess(new BidPrice(price));
                                }

                                callLoadSuccess();
                            }else{
                                // A null ad on the success path is still treated as a failed load.
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ADN插屏广告数据为空！"));
                            }
                        }
                    });


        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage()));
        }

    }

    /**
     * instanceof rejects null too, so both null and non-Activity contexts fail here.
     */
    @Override
    public void loadAd(final Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        if (!(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "context not instance Activity"));
            return;
        }
        try {
            String posId = (String) serverExtras.get("placementId");
            OSETInterstitial.getInstance().setContext((Activity) context)
                    .setPosId(posId)
                    .loadAd(new OSETInterstitialAdLoadListener() {
                        @Override
                        public void onLoadFail(String code, String msg) {
                            try {
                                callLoadFail(new WMAdapterError(Integer.parseInt(code), msg));
                            }catch (Exception e){
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), msg));
                            }
                        }

                        @Override
                        public void onLoadSuccess(OSETInterstitialAd ad) {
                            if (ad != null){
                                mInterstitialAd = ad;
                                if (isClientBidding()) {
                                    String price = String.valueOf(mInterstitialAd.getECPM());
                                    callLoadBiddingSuccess(new BidPrice(price));
                                }

                                callLoadSuccess();
                            }else{
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "ADN插屏广告数据为空！"));
                            }
                        }
                    });


        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage()));
        }

    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> data, Map<String, Object> extra) {
        try {
            // isReady covers both a missing ad and one the OSET SDK no longer marks usable; either
            // way play fails without calling the SDK.
            if (isReady()){
                mInterstitialAd.showAd(activity, new OSETInterstitialListener() {
                    @Override
                    public void onError(String code, String msg) {
                        try {
                            // Show errors with an unparseable code use the adapter-play code
                            // instead of the load code.
                            callVideoAdPlayError(new WMAdapterError(Integer.parseInt(code), msg));
                        }catch (Exception e){
                            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), msg));
                        }
                    }

                    @Override
                    public void onClose() {
                        callVideoAdClosed();
                    }

                    @Override
                    public void onShow() {
                        callVideoAdShow();
                    }

                    @Override
                    public void onClick() {
                        callVideoAdClick();
                    }
                });
            }else{
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),
                        "mInterstitialAd is null or not Usable"));
            }
        } catch (Exception e) {
            // An exception thrown while starting the show is reported as a play error rather than
            // escaping to the caller.
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),
                    e.getMessage()));
        }

    }

    @Override
    public boolean isReady() {
        return mInterstitialAd != null && mInterstitialAd.isUsable();
    }


    @Override
    public void destroyAd() {
        // After this, isReady is false, showAd reports a play error and bidding notices are
        // ignored.
        if (mInterstitialAd != null){
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String secondPrice, Map<String, Object> extra) {
        if (mInterstitialAd != null){
            try {
                BidAdInfo bidAdInfo = new BidAdInfo();
                // A null or non-numeric secondPrice throws here, and the empty catch drops the
                // notice.
                bidAdInfo.setPrice(Integer.parseInt(secondPrice));
                if (isWin) {
                    // A winner gets the losing channel and a loser gets the winning channel from
                    // the extras, or an empty name when there are none.
                    bidAdInfo.setAdnName((extra != null) ? (String) extra.get("loser_channel") : "");
                    mInterstitialAd.bidSuccess(bidAdInfo);
                } else {
                    bidAdInfo.setAdnName((extra != null) ? (String) extra.get("winner_channel") : "");
                    mInterstitialAd.bidFail(bidAdInfo);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * isClientBidding decides whether a successful load reports a bid price.
     */
    @Override
    public boolean isClientBidding() {
        // bidding type 1 is client-side bidding
        return getBiddingType() == 1;
    }

}
