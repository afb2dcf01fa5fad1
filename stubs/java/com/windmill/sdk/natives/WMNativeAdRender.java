// Stand-in for the WindMill (ToBid) mediation SDK: a host-supplied renderer of self-rendered native ads.
package com.windmill.sdk.natives;

public interface WMNativeAdRender {
}
