// Stand-in for the AnyThink (TopOn) mediation SDK: what custom ad adapters share. This build has no mediation host: nothing drives the adapters and the listeners stay null.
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
