// Stand-in for the AnyThink (TopOn) mediation SDK: base of a custom splash adapter.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    protected CustomSplashEventListener mImpressionListener;
    /** Why the splash was dismissed, set by the adapter before it reports the dismiss. */
    protected int mDismissType;

    public abstract void show(Activity activity, ViewGroup container);

    /** The host's show: its listener first, then the adapter's show. */
    public void internalShow(Activity activity, ViewGroup container, CustomSplashEventListener listener) {
        mImpressionListener = listener;
        show(activity, container);
    }
}
