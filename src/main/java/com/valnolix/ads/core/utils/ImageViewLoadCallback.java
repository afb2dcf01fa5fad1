/*
 * Image-load callback that shows a decoded bitmap in a plain ImageView.
 */
package com.valnolix.ads.core.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valnolix.ads.common.utils.ImageLoadCallback;

public final class ImageViewLoadCallback implements ImageLoadCallback {
    public final ImageView imageView;

    public ImageViewLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        // Failures are only printed to standard error, and the view is left as it was.
        exception.printStackTrace();
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Raw byte results are ignored, unlike the GIF callback, which plays them.
     */
    @Override
    public final void onBytesLoaded(byte[] bytes) {
    }

}
