// Stand-in for the Pangle ad SDK: the mediation side of a feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    /** True when the ad comes as a finished view (template rendering). */
    boolean isExpress();
}
