// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom interstitial adapter.
package com.windmill.sdk.custom;

public abstract class WMCustomInterstitialAdapter extends WMCustomVideoAdapter {
}
