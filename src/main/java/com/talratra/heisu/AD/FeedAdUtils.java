package com.talratra.heisu.AD;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.heisu.databinding.MediationListitemAdSmallPicBinding;

import java.util.Collections;
import java.util.List;

/**
 * Renders a self-rendered feed ad into the small-picture ad item.
 */
public class FeedAdUtils {

    /**
     * Builds the ad view: title and first image; the dislike icon removes
     * it. parent is used only for layout parameters and may be null.
     */
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, ViewGroup parent,
                                             TTNativeAd.AdInteractionListener listener) {
        if (ad == null || activity == null || activity.isFinishing()) {
            return null;
        }
        MediationListitemAdSmallPicBinding b = MediationListitemAdSmallPicBinding.inflate(
                LayoutInflater.from(activity), parent, false);
        b.tvListitemAdTitle.setText(ad.getTitle());
        List<TTImage> images = ad.getImageList();
        if (images != null && !images.isEmpty()) {
            Glide.with(activity).load(images.get(0).getImageUrl()).into(b.ivListitemImage);
        }
        b.ivListitemDislike.setOnClickListener(v -> {
            View root = b.getRoot();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
        });
        ad.registerViewForInteraction((ViewGroup) b.getRoot(), Collections.singletonList(b.getRoot()),
                Collections.singletonList(b.btnListitemCreative), listener);
        return b.getRoot();
    }
}
