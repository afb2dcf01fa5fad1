// Stand-in for the WindMill (ToBid) mediation SDK: what all custom ad adapters share. The mediation host (here the AdAdapters example and its test) hands over its listener with setHost; each report an adapter makes reaches it by name.
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public abstract class WMCustomAdAdapter {
    /** What the host hears: a report's name and its argument (error, price, reward) or null. */
    public interface HostListener {
        void onReport(String event, Object arg);
    }

    private HostListener host;
    private int biddingType;
    private BidPrice bidPrice;

    public abstract boolean isReady();

    public abstract void destroyAd();

    public abstract boolean isClientBidding();

    public abstract void notifyBiddingResult(boolean isWin, String price, Map<String, Object> extra);

    /** The host's set-up before a load: its listener and the bidding type (1 = client bidding). */
    public void setHost(HostListener host, int biddingType) {
        this.host = host;
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    void report(String event, Object arg) {
        if (host != null) {
            host.onReport(event, arg);
        }
    }

    /** Load success carries the client-bidding price reported before it, or null. */
    public void callLoadSuccess() {
        report("onAdLoadSuccess", bidPrice);
    }

    public void callLoadFail(WMAdapterError error) {
        report("onAdLoadError", error);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        bidPrice = price;
    }
}
