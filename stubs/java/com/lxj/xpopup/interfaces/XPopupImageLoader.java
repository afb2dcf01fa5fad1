// Stand-in for XPopup's XPopupImageLoader (com.github.li-xiaojun:XPopup): loads the image viewer's images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking; called off the main thread when an image is saved. */
    File getImageFile(Context context, Object uri) throws Exception;
}
