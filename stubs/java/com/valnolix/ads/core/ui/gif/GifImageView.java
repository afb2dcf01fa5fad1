// Stand-in for the valnolix ad SDK: a GIF view; the stand-in shows the GIF's first frame.
package com.valnolix.ads.core.ui.gif;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private byte[] bytes;

    public GifImageView(Context context) {
        super(context);
    }

    public void setBytes(byte[] gifBytes) {
        bytes = gifBytes;
    }

    public void startAnimation() {
        if (bytes != null) {
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
