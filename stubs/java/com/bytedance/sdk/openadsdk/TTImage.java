// Stand-in for the Pangle ad SDK: an image of a self-rendered ad (the placeholder ad has none).
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    boolean isValid();

    String getImageUrl();
}
