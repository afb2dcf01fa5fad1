/*
 * Supplies the picture selector with Glide-based loading for full images, bitmaps, album covers
 * and grid thumbnails, and lets it pause and resume a context's Glide requests. A single lazily
 * created instance is shared, and every load method returns without loading when
 * ActivityCompatHelper rejects the context. The three ImageView loaders also attach a long-press
 * listener that shows a toast.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class MyImageEngine implements ImageEngine {

    private static MyImageEngine instance;

    private MyImageEngine() {
    }

    /**
     * Double-checked lazy creation; every caller gets the same engine.
     */
    public static MyImageEngine createGlideEngine() {
        if (instance == null) {
            synchronized (MyImageEngine.class) {
                if (instance == null) {
                    instance = new MyImageEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the context is rejected, nothing is loaded and the view keeps whatever it showed.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showLong("图片长按");
                // Returning false leaves the long press unconsumed, so other handling for the view
                // still runs after the toast.
                return false;
            }
        });
    }

    @Override
    public void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
        // An early return here means the callback is never called, neither with a bitmap nor with
        // null.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (null != call) {
                            call.onCall(resource);
                        }
                    }

                    // Clearing passes nothing to the callback; only a failed load reports null.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (null != call) {
                            call.onCall(null);
                        }
                    }
                });
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier scales the 180 by 180 override, so the cover is decoded at about 90 by 90
        // pixels, then center-cropped and given corners of radius 8 pixels in that order.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showLong("图片长按");
                return false;
            }
        });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200 by 200 and center-cropped to fill the square.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showLong("图片长按");
                return false;
            }
        });
    }

    @Override
    public void pauseRequests(Context context) {
        // Acts on the request manager tied to the context, halting and later restarting all of its
        // loads at once.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
