// Stand-in of the chat UI kit (TIMCommon): image loading through Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, Object source) {
        Glide.with(imageView).load(source).into(imageView);
    }
}
