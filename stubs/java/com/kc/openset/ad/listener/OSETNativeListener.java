// Stand-in for the OSET ad SDK: native (template) ad render and show events.
package com.kc.openset.ad.listener;

import android.view.View;

public interface OSETNativeListener {
    void onRenderSuccess(View view);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);

    void onError(String code, String message);
}
