// Stand-in for the WindMill (ToBid) mediation SDK: what all custom ad adapters share. This build has no mediation host: nothing drives the adapters and their reports go nowhere.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public abstract class WMCustomAdAdapter {
    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract boolean isClientBidding();

    public abstract void notifyBiddingResult(boolean isWin, String price, Map<String, Object> extra);

    /** Without a host there is no client-bidding round, so this is never 1 (client bidding). */
    public int getBiddingType() {
        return 0;
    }

    public void callLoadSuccess() {
    }

    public void callLoadFail(WMAdapterError error) {
    }

    public void callLoadBiddingSuccess(BidPrice price) {
    }
}
