// Stand-in for the OSET ad SDK: what every placeholder ad shares (its "Ad" view, usable state, bidding reports).
package com.kc.openset.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kc.openset.ad.bid.BidAdInfo;

import java.util.UUID;

public abstract class OSETAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a full-screen or splash placeholder stays up before it closes. */
    private static final long SHOW_MILLIS = 1000;

    protected final TextView view;
    private final String requestId = UUID.randomUUID().toString();
    private boolean usable = true;
    private Runnable pendingEnd;

    protected OSETAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        int pad = (int) (32 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setClickable(true);
    }

    public boolean isUsable() {
        return usable;
    }

    /** The placeholder carries no price. */
    public int getECPM() {
        return 0;
    }

    public String getRequestId() {
        return requestId;
    }

    /** There is no OSET server to tell; a won ad stays usable. */
    public void bidSuccess(BidAdInfo info) {
    }

    /** A lost ad may not be shown any more. */
    public void bidFail(BidAdInfo info) {
        usable = false;
    }

    /** Takes the ad down; a pending close is dropped. */
    public void destroy() {
        usable = false;
        if (pendingEnd != null) {
            MAIN.removeCallbacks(pendingEnd);
            pendingEnd = null;
        }
        removeView();
    }

    private void removeView() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Shows the placeholder in parent once, then removes it after SHOW_MILLIS and runs onEnd. */
    protected void showIn(ViewGroup parent, Runnable onShow, Runnable onEnd) {
        usable = false;
        parent.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MAIN.post(onShow);
        pendingEnd = () -> {
            pendingEnd = null;
            removeView();
            onEnd.run();
        };
        MAIN.postDelayed(pendingEnd, SHOW_MILLIS);
    }

    protected void showOver(Activity activity, Runnable onShow, Runnable onEnd) {
        showIn(activity.findViewById(android.R.id.content), onShow, onEnd);
    }

    /** Runs onShow the first time the view is attached to a window. */
    protected void onFirstAttach(Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
