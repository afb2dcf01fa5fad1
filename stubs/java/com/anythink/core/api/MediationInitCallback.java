// Stand-in for the AnyThink (TopOn) mediation SDK: a custom network's init result.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
