/*
 * Image-load callback that feeds results into a GifImageView and skips all work when that view is
 * null.
 */
package com.valnolix.ads.core.utils;

import android.graphics.Bitmap;

import com.valnolix.ads.common.utils.ImageLoadCallback;
import com.valnolix.ads.core.ui.gif.GifImageView;

public final class GifViewLoadCallback implements ImageLoadCallback {
    public final GifImageView gifView;

    public GifViewLoadCallback(GifImageView gifView) {
        this.gifView = gifView;
    }

    /**
     * Failures are dropped without any output, and the view is left untouched.
     */
    @Override
    public final void onLoadFailed(Exception exception) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (gifView != null) {
            gifView.setImageBitmap(bitmap);
        }
    }

    /**
     * Raw bytes are treated as animation data: they are handed to the view and playback starts at
     * once.
     */
    @Override
    public final void onBytesLoaded(byte[] bytes) {
        if (gifView != null) {
            gifView.setBytes(bytes);
            gifView.startAnimation();
        }
    }

}
