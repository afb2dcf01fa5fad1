// Stand-in for the valnolix ad SDK: the result of loading an ad image.
package com.valnolix.ads.common.utils;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onLoadFailed(Exception exception);

    void onBitmapLoaded(Bitmap bitmap);

    void onBytesLoaded(byte[] bytes);
}
