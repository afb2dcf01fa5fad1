// Stand-in for the Pangle ad SDK: results of rendering a template (express) feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int errCode);

    void onAdClick();

    void onAdShow();
}
