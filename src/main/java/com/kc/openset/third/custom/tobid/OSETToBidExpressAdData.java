/*
 * Presents an OSET native ad to the WindMill mediation SDK as express ad data, meaning the OSET
 * SDK renders the whole view itself. render() asks the OSETNativeAd to draw into the Activity
 * given at construction, and its callbacks save the rendered view. They also pass render success,
 * exposure, clicks and errors both to the listener set through setInteractionListener and to the
 * owning adapter. getExpressAdView returns null until a render or show callback has run.
 * Field-by-field accessors, view binding and media hooks return fixed defaults or do nothing.
 */
package com.kc.openset.third.custom.tobid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kc.openset.ad._native.OSETNativeAd;
import com.kc.openset.ad.listener.OSETNativeListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.List;

public class OSETToBidExpressAdData extends WMNativeAdData {
    private final Activity activity;
    private final OSETNativeAd mOsetNativeAd;
    private final WMCustomNativeAdapter adAdapter;
    /**
     * Filled by onRenderSuccess or onShow; this is the view the host adds to its layout.
     */
    private View expressAdView;
    /**
     * May stay null; each callback checks it and still reports to the adapter without it.
     */
    private NativeAdInteractionListener adInteractionListener;

    public OSETToBidExpressAdData(Activity activity, OSETNativeAd nativeAd, WMCustomNativeAdapter adAdapter) {
        this.activity = activity;
        this.mOsetNativeAd = nativeAd;
        this.adAdapter = adAdapter;
    }

    @Override
    public void destroy() {
        // Releases only the OSET ad; expressAdView and the listener are left as they are.
        if (mOsetNativeAd != null) {
            mOsetNativeAd.destroy();
        }
    }

    @Override
    public int getNetworkId() {
        if (adAdapter != null) {
            // Reports the adapter's channel id, or 0 when the object was built without an adapter.
            return adAdapter.getChannelId();
        }
        return 0;
    }


    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {

    }

    @Override
    public void bindMediaView(Context context, ViewGroup container) {

    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int mainImageId) {

    }

    @Override
    public void bindViewForInteraction(Context context, View container, List<View> clickViews, List<View> creativeViews, View
            dislikeView) {

    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {

    }

    @Override
    public List<WMImage> getImageList() {
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        return null;
    }

    @Override
    public void render() {
        // Does nothing when no OSET ad was supplied, so no callback and no view follow.
        if (mOsetNativeAd != null) {
            mOsetNativeAd.render(activity, new OSETNativeListener() {
                @Override
                public void onRenderSuccess(View view) {
                    expressAdView = view;
                    if (adInteractionListener != null && adAdapter != null) {
                        // The width and height are passed as 0.
                        adInteractionListener.onADRenderSuccess(adAdapter.getAdInFo(OSETToBidExpressAdData.this), view, 0, 0);
                    }
                }

                @Override
                public void onShow(View view) {
                    expressAdView = view;
                    // Exposure reaches the listener only while the adapter holds at least one
                    // native ad data item; the adapter's show callback below is not gated on that.
                    if (adInteractionListener != null && adAdapter.getNativeAdDataList() != null && adAdapter.getNativeAdDataList().size() > 0) {
                        adInteractionListener.onADExposed(adAdapter.getAdInFo(OSETToBidExpressAdData.this));
                    }
                    if (adAdapter != null) {
                        // Lets the adapter record the impression against this data object.
                        adAdapter.callNativeAdShow(OSETToBidExpressAdData.this);
                    }

                }

                @Override
                public void onClick(View view) {
                    if (adInteractionListener != null && adAdapter != null) {
                        adInteractionListener.onADClicked(adAdapter.getAdInFo(OSETToBidExpressAdData.this));
                    }
                    if (adAdapter != null) {
                        adAdapter.callNativeAdClick(OSETToBidExpressAdData.this);
                    }
                }

                @Override
                public void onClose(View view) {

                }

                @Override
                public void onError(String code, String msg) {
                    if (adInteractionListener != null && adAdapter != null) {
                        // The message is set on the ERROR_AD_ADAPTER_PLAY constant and then passed
                        // to the listener.
                        WindMillError windMillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                        windMillError.setMessage("code : " + code + " msg : " + msg);
                        adInteractionListener.onADError(adAdapter.getAdInFo(OSETToBidExpressAdData.this), windMillError);
                    }
                    if (adAdapter != null) {
                        try {
                            // A numeric OSET code is kept; otherwise the catch uses
                            // ERROR_AD_PLAY's code with the same prefixed message.
                            adAdapter.callNativeAdShowError(OSETToBidExpressAdData.this, new WMAdapterError(Integer.parseInt(code), "奇点渲染广告失败:" + msg));
                        } catch (Exception e) {
                            WMAdapterError adError = new WMAdapterError(WindMillError.ERROR_AD_PLAY.getErrorCode(), "奇点渲染广告失败:" + msg);
                            adAdapter.callNativeAdShowError(OSETToBidExpressAdData.this, adError);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener nativeAdInteractionListener) {
        this.adInteractionListener = nativeAdInteractionListener;
    }

    @Override
    public void setDownloadListener(AppDownloadListener appDownloadListener) {

    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {

    }

    @Override
    public View getExpressAdView() {
        return expressAdView;
    }

    @Override
    public boolean isExpressAd() {
        // Declaring the ad as express tells callers to use getExpressAdView rather than the title,
        // image and bind methods, which return empty values here.
        return true;
    }


    @Override
    public String getCTAText() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    /**
     * Gives callers direct access to the wrapped OSET ad, for example to destroy it or report
     * bids.
     */
    public OSETNativeAd getNativeExpressAd() {
        return mOsetNativeAd;
    }

}
