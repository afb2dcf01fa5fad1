// Stand-in for the Pangle ad SDK: the mediation side of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    /** The eCPM of the shown ad, or null when no mediation price is known. */
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
