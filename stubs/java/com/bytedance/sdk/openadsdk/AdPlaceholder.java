// Stand-in for the Pangle ad SDK: the placeholder every stand-in ad shows, and its mediation manager.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

final class AdPlaceholder implements MediationNativeManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a full-screen or splash placeholder stays up before it closes. */
    static final long SHOW_MILLIS = 1000;

    final TextView view;
    private Runnable pendingEnd;

    AdPlaceholder(Context context) {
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

    /** Runs onShow the first time the view is attached to a window. */
    void onFirstAttach(Runnable onShow) {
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

    /** Covers the activity with the placeholder, runs onShow, then ends it after SHOW_MILLIS. */
    void showOver(Activity activity, Runnable onShow, Runnable onEnd) {
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MAIN.post(onShow);
        endLater(onEnd);
    }

    /** After SHOW_MILLIS removes the view and runs onEnd, unless destroy comes first. */
    void endLater(Runnable onEnd) {
        pendingEnd = () -> {
            pendingEnd = null;
            removeView();
            onEnd.run();
        };
        MAIN.postDelayed(pendingEnd, SHOW_MILLIS);
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Takes the placeholder down; a pending end (close) is dropped. */
    @Override
    public void destroy() {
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

    @Override
    public boolean isExpress() {
        return true;
    }
}
