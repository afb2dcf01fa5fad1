/*
 * Wraps a banner ad from the OSET SDK as a WindMill custom banner adapter. loadAd asks the
 * OSETBanner singleton for an ad using the "placementId" server extra, and bindAdListener then
 * renders it. Load success is reported only from the render-success callback, with the eCPM bid
 * price sent first when client bidding is on. mBannerAd is set on load and mBannerView on render,
 * and callRenderError checks mBannerView to decide whether a render error counts as a load failure
 * or a show error.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.kc.openset.ad.banner.OSETBanner;
import com.kc.openset.ad.banner.OSETBannerAd;
import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETBannerAdLoadListener;
import com.kc.openset.ad.listener.OSETBannerListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

/**
 * An Open Set custom banner adapter.
 */
public class OSETCustomToBidBannerAdapter extends WMCustomBannerAdapter {

    /**
     * Set only when a load returns a non-null ad and cleared by destroyAd; isReady, the render
     * callbacks and notifyBiddingResult all read it.
     */
    private OSETBannerAd mBannerAd;
    /**
     * Stays null until onRenderSuccess, so it marks whether the ad has passed its render step.
     */
    private View mBannerView;

    /**
     * Follows the same flow as the Context overload but takes the Activity directly; a null
     * activity fails the load before the SDK is called.
     */
    public void loadAd(final Activity activity, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        if (activity == null) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
            return;
        }
        try {
            // A null serverExtras or a non-String value throws here, and the catch below turns it
            // into a load failure carrying the exception message.
            String posId = (String) serverExtras.get("placementId");
            OSETBanner.getInstance().setPosId(posId)
                    .setContext(activity)
                    .loadAd(new OSETBannerAdLoadListener() {
                        @Override
                        public void onLoadFail(String s, String s1) {
                            try {
                                // The OSET code arrives as a string, so "123" becomes error code
                                // 123, while a null or non-numeric code falls to the generic
                                // adapter-load code and keeps the message.
                                callLoadFail(new WMAdapterError(Integer.parseInt(s), s1));
                            }catch (Exception e){
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), s1));
                            }
                        }

                        @Override
                        public void onLoadSuccess(OSETBannerAd ad) {
                            // Storing the ad is not enough to report success, because
                            // bindAdListener must render it first.
                            if (ad != null){
                                mBannerAd = ad;
                                bindAdListener(activity);
                            }else{
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "奇点Banner广告数据为空！"));
                            }
                        }
                    });

        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage()));
        }

    }

    /**
     * instanceof is false for null as well, so a null context and a non-Activity context both fail
     * here.
     */
    @Override
    public void loadAd(final Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        if (!(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "context is not instance Activity"));
            return;
        }
        try {
            String posId = (String) serverExtras.get("placementId");
            OSETBanner.getInstance().setPosId(posId)
                    .setContext((Activity) context)
                    .loadAd(new OSETBannerAdLoadListener() {
                        @Override
                        public void onLoadFail(String s, String s1) {
                            try {
                                callLoadFail(new WMAdapterError(Integer.parseInt(s), s1));
                            }catch (Exception e){
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), s1));
                            }
                        }

                        @Override
                        public void onLoadSuccess(OSETBannerAd ad) {
                            if (ad != null){
                                mBannerAd = ad;
                                bindAdListener((Activity) context);
                            }else{
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "奇点Banner广告数据为空！"));
                            }
                        }
                    });

        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage()));
        }

    }

    /**
     * Renders the loaded ad. A render error before render success is reported through
     * callLoadFail; a later one goes to the show-error callback.
     */
    private void bindAdListener(Activity activity){
        // Only reached from onLoadSuccess after mBannerAd is set, so this guard only matters if
        // destroyAd ran in between.
        if (mBannerAd == null){
            return;
        }
        mBannerAd.render(activity, new OSETBannerListener() {
            @Override
            public void onError(String code, String msg) {
                try {
                    // Render errors with an unparseable code fall back to ERROR_AD_PLAY rather
                    // than the load-error code.
                    callRenderError(new WMAdapterError(Integer.parseInt(code), "奇点banner广告渲染失败:"+msg));
                }catch (Exception e){
                    callRenderError(new WMAdapterError(WindMillError.ERROR_AD_PLAY.getErrorCode(), "奇点banner广告渲染失败:"+msg));
                }
            }

            @Override
            public void onClose(View view) {
                callBannerAdClosed();
            }

            @Override
            public void onClick(View view) {
                callBannerAdClick();
            }

            @Override
            public void onShow(View view) {
                callBannerAdShow();
            }

            @Override
            public void onRenderSuccess(View view) {
                Log.d("TbManager", "价格：" + mBannerAd.getECPM()+", 是否客户端竞价：" + isClientBidding());
                mBannerView = view;
                // The bid price must be reported before callLoadSuccess so the auction has the
                // price when the load completes.
                if (isClientBidding()) {
                    String price = String.valueOf(mBannerAd.getECPM());
                    callLoadBiddingSuccess(new BidPrice(price));
                }
                callLoadSuccess();
            }
        });
    }


    /**
     * With no view yet, the render never succeeded, so the error becomes a load failure; once a
     * view exists, the error is reported as a show error.
     */
    private void callRenderError(WMAdapterError error) {
        if (mBannerView == null) {
            callLoadFail(error);
        } else {
            callBannerAdShowError(error);
        }
    }

    @Override
    public boolean isReady() {
        return mBannerAd != null && mBannerAd.isUsable();
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    /**
     * Clearing the field makes isReady return false and turns later bidding notices into no-ops.
     */
    @Override
    public void destroyAd() {
        if (mBannerAd != null){
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }


    @Override
    public void notifyBiddingResult(boolean isWin, String secondPrice, Map<String, Object> extra) {
        if (mBannerAd != null){
            try {
                BidAdInfo bidAdInfo = new BidAdInfo();
                // A null or non-numeric secondPrice throws NumberFormatException, which the empty
                // catch absorbs, so the OSET ad hears nothing.
                bidAdInfo.setPrice(Integer.parseInt(secondPrice));
                if (isWin) {
                    // A winner is told which channel lost and a loser which channel won; without
                    // extras the channel name is empty.
                    bidAdInfo.setAdnName((extra != null) ? (String) extra.get("loser_channel") : "");
                    mBannerAd.bidSuccess(bidAdInfo);
                } else {
                    bidAdInfo.setAdnName((extra != null) ? (String) extra.get("winner_channel") : "");
                    mBannerAd.bidFail(bidAdInfo);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * isClientBidding decides whether the render-success callback reports a bid price.
     */
    @Override
    public boolean isClientBidding() {
        // bidding type 1 is client-side bidding
        return getBiddingType() == 1;
    }

}
