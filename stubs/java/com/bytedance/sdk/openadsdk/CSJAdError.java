// Stand-in for the Pangle ad SDK: a load or render error (the stand-in's loads do not fail).
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private CSJAdError() {
    }
}
