// Stand-in for the Pangle ad SDK: a feed ad; it reports itself a template ad whose view is the placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public final class TTFeedAd extends TTNativeAd {
    private final AdPlaceholder placeholder;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context) {
        placeholder = new AdPlaceholder(context);
        placeholder.view.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        placeholder.onFirstAttach(() -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
    }

    /** The placeholder has no "not interested" menu, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public MediationNativeManager getMediationManager() {
        return placeholder;
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) {
        renderListener = l;
    }

    public void render() {
        AdPlaceholder.MAIN.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(placeholder.view, 0, 0, true);
            }
        });
    }

    public String getTitle() {
        return placeholder.view.getText().toString();
    }

    public String getButtonText() {
        return "";
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** For self-rendering: clicks on the given views and the container's first attach are reported. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        for (View v : creativeViews) {
            v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(TTFeedAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return placeholder.view;
    }

    public void destroy() {
        placeholder.destroy();
    }
}
