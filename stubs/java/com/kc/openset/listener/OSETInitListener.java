// Stand-in for the OSET ad SDK: init result.
package com.kc.openset.listener;

public interface OSETInitListener {
    void onSuccess();

    void onError(String message);
}
