// Stand-in for the AnyThink (TopOn) mediation SDK: what custom ad adapters share. The mediation host (here the AdAdapters example and its test) hands over its listeners with internalLoad.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected ATBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    /** Returns true when the adapter takes part in client bidding; by default it does not. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    /** The host's load: its listeners first; with a bidding listener the adapter is asked to bid, else to load. */
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                             ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        mLoadListener = loadListener;
        mBiddingListener = biddingListener;
        if (biddingListener == null || !startBiddingRequest(context, serverExtra, localExtra, biddingListener)) {
            loadCustomNetworkAd(context, serverExtra, localExtra);
        }
    }

    public abstract boolean isAdReady();

    public abstract void destory();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public void notifyATLoadFail(String code, String message) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, message);
        }
    }
}
