// Stand-in for the WindMill (ToBid) mediation SDK: one loaded native ad, as a custom adapter describes it.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

public abstract class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface DislikeInteractionCallback {
    }

    public interface AppDownloadListener {
    }

    public interface NativeADMediaListener {
    }

    public abstract void destroy();

    public abstract int getNetworkId();

    public abstract int getAdPatternType();

    public abstract Bitmap getAdLogo();

    public abstract int getInteractionType();

    public abstract boolean isNativeDrawAd();

    public abstract void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render);

    public abstract void bindMediaView(Context context, ViewGroup container);

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int mainImageId);

    public abstract void bindViewForInteraction(Context context, View container, List<View> clickViews, List<View> creativeViews, View dislikeView);

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract List<WMImage> getImageList();

    public abstract List<String> getImageUrlList();

    public abstract void render();

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setDownloadListener(AppDownloadListener listener);

    public abstract void setMediaListener(NativeADMediaListener listener);

    public abstract View getExpressAdView();

    public abstract boolean isExpressAd();

    public abstract String getCTAText();

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();
}
