// Stand-in for the Pangle ad SDK: the privacy switches the app hands over at init.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

public interface TTCustomController {
    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUseAndroidId();

    boolean alist();

    MediationPrivacyConfig getMediationPrivacyConfig();

    Map<String, Object> userPrivacyConfig();
}
