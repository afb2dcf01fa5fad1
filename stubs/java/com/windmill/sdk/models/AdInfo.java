// Stand-in for the WindMill (ToBid) mediation SDK: what a native-ad event says about its ad.
package com.windmill.sdk.models;

public class AdInfo {
    private final int networkId;

    public AdInfo(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public String toString() {
        return "AdInfo(network " + networkId + ")";
    }
}
