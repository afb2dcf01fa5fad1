/*
 * Relays native ad loading to an OSETToBidNativeAd delegate chosen on each load. loadAd picks the
 * express or unified version from the "isExpressAd" flag in the custom_info JSON, passes this
 * adapter in as the listener, and starts the load. The delegate reports back through
 * onNativeAdLoadSuccess or onNativeAdFailToLoad. isReady, getNativeAdDataList, destroyAd and
 * notifyBiddingResult forward to the delegate and return false or null when there is none.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The {@link WMCustomNativeAdapter} implementation for an Open Set native ad network.
 */
public class OSETCustomToBidNativeAdapter extends WMCustomNativeAdapter implements OSETToBidNativeAd.AdListener {

    /**
     * Replaced on every load and nulled by destroyAd; every forwarding method checks it for null
     * first.
     */
    private OSETToBidNativeAd mOsetNativeAd;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {

        // instanceof is false for null, which is why the message covers both cases.
        if (!(context instanceof Activity)) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    "context is not Activity or is nul"));
            return;
        }
        try {
            String posId = (String) serverExtras.get("placementId");
            String customInfo = (String) serverExtras.get("custom_info");
            // Without custom_info, or with isExpressAd missing or false, the unified version is
            // used; malformed JSON throws and becomes a load failure.
            if (customInfo != null && new JSONObject(customInfo).optBoolean("isExpressAd")) {
                mOsetNativeAd = new OSETToBidNativeExpressAd((Activity) context, this, this);
            }else{
                mOsetNativeAd = new OSETToBidNativeUnifiedAd((Activity) context, this, this);
            }

            // The result comes back asynchronously through this adapter's AdListener methods, not
            // as a return value.
            mOsetNativeAd.loadAd(posId, localExtras, serverExtras);

        } catch (Exception e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage()));
        }
    }


    @Override
    public boolean isReady() {
        if (mOsetNativeAd != null) {
            return mOsetNativeAd.isReady();
        }

        return false;
    }

    @Override
    public List<WMNativeAdData> getNativeAdDataList() {
        if (mOsetNativeAd != null) {
            return mOsetNativeAd.getNativeAdDataList();
        }
        // Returns null, not an empty list, before a load or after destroy.
        return null;
    }


    @Override
    public void destroyAd() {
        if (mOsetNativeAd != null) {
            mOsetNativeAd.destroy();
            mOsetNativeAd = null;
        }
    }

    @Override
    public void onNativeAdLoadSuccess(List<WMNativeAdData> list, int price) {
        // The delegate provides the price as an int, for example 350 becomes the bid string "350",
        // and it is reported before the ad list.
        if (isClientBidding()) {
            callLoadBiddingSuccess(new BidPrice(String.valueOf(price)));
        }
        callLoadSuccess(list);
    }

    @Override
    public void onNativeAdFailToLoad(WMAdapterError error) {
        callLoadFail(error);
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String secondPrice, Map<String, Object> extra) {
        if (mOsetNativeAd != null){
            try {
                if (isWin){
                    mOsetNativeAd.win(Integer.parseInt(secondPrice));
                }else{
                    // A loss sends the parsed second price with the fixed code "102" and an empty
                    // string; a bad price string throws and is ignored.
                    mOsetNativeAd.loss(Integer.parseInt(secondPrice), "102", "");
                }
            }catch (Exception ignored){}
        }

    }

    /**
     * isClientBidding decides whether onNativeAdLoadSuccess reports a bid price.
     */
    @Override
    public boolean isClientBidding() {
        // bidding type 1 is client-side bidding
        return getBiddingType() == 1;
    }
}
