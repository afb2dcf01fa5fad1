package com.bradarix.picturebrowse.picutils;

import android.app.Activity;
import android.widget.ImageView;

import com.common.util.ImagePreview;

import java.util.List;

/**
 * Entry point of the picture browser: opens the full-screen pager over the urls at position.
 */
public class AllUtils {

    /** imageViews are the thumbnails the urls are shown in; the pager opens without a zoom-in from them. */
    public static void startImagePage(Activity activity, List<String> urls, List<ImageView> imageViews, int position) {
        ImagePreview.getInstance().showPreview(activity, position, urls);
    }
}
