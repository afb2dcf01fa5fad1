// Stand-in for the OSET ad SDK's ToBid adapter glue: the self-rendered kind; the stand-in hands over the same placeholder as the template kind.
package com.kc.openset.third.custom.tobid;

import android.app.Activity;

import com.windmill.sdk.custom.WMCustomNativeAdapter;

public class OSETToBidNativeUnifiedAd extends OSETToBidNativeExpressAd {
    public OSETToBidNativeUnifiedAd(Activity activity, WMCustomNativeAdapter adapter, AdListener listener) {
        super(activity, adapter, listener);
    }
}
