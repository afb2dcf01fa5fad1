// Stand-in for the WindMill (ToBid) mediation SDK: an image of a self-rendered native ad.
package com.windmill.sdk.natives;

public interface WMImage {
}
