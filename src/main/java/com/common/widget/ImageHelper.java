/*
 * Wraps Glide loads so that each request starts only when the view's own context is a live
 * Activity; otherwise the call does nothing. The URL overloads that take no placeholder delegate
 * to the full ones, passing a default picture, user avatar or group avatar resource. The
 * resource-id overload loads the drawable with no options. The View overload loads a fixed-size,
 * center-cropped image and sets it as the view's background instead of an image.
 */
package com.common.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.R;

/**
 * 在某些情况下ImageView内挂载的Context并非Activity，所以这里要看所有的里面Context类型是不是Activity，如果不是直接不加载图片
 */
public class ImageHelper {
    public static void load(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.ic_default_pic);
    }

    public static void load(ImageView imageView, String url, RequestListener listener) {
        load(imageView, url, R.mipmap.ic_default_pic, listener);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.def_user_avatar);
    }

    public static void loadGroupAvatar(ImageView imageView, String url) {
        load(imageView, url, R.mipmap.union_def_avatar);
    }

    public static void load(ImageView imageView, String url, @DrawableRes int res) {
        if (imageView == null || imageView.getContext() == null) return;
        // A context that only wraps an Activity also fails this instanceof test, so the image is
        // skipped rather than unwrapped.
        if (!(imageView.getContext() instanceof Activity)) return;

        Activity activity = (Activity) imageView.getContext();
        // Glide rejects loads for a destroyed Activity, so these cases return before Glide.with is
        // called.
        if (activity.isFinishing() || activity.isDestroyed()) return;

        // The memory cache stays on and the disk strategy is AUTOMATIC; res is shown while the URL
        // loads.
        RequestOptions options = new RequestOptions().skipMemoryCache(false).placeholder(res).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void load(ImageView imageView, String url, @DrawableRes int res, RequestListener listener) {
        if (imageView == null || imageView.getContext() == null) return;
        if (!(imageView.getContext() instanceof Activity)) return;

        Activity activity = (Activity) imageView.getContext();
        if (activity.isFinishing() || activity.isDestroyed()) return;

        RequestOptions options = new RequestOptions().skipMemoryCache(false).placeholder(res).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The listener is told whether this request succeeded or failed; the placeholder and cache
        // options match the overload above.
        Glide.with(imageView.getContext()).load(url).listener(listener).apply(options).into(imageView);
    }

    public static void load(ImageView imageView, @DrawableRes int res) {
        if (imageView == null || imageView.getContext() == null) return;
        if (!(imageView.getContext() instanceof Activity)) return;

        Activity activity = (Activity) imageView.getContext();
        if (activity.isFinishing() || activity.isDestroyed()) return;

        // No placeholder or cache options are set here; the resource id itself is the image.
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }

    public static void load(View view, String url) {
        if (view == null || view.getContext() == null) return;
        if (!(view.getContext() instanceof Activity)) return;

        Activity activity = (Activity) view.getContext();
        if (activity.isFinishing() || activity.isDestroyed()) return;

        RequestOptions options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // dontAnimate skips the transition, and the result is sized to 400 by 220 and
        // center-cropped before it reaches the target.
        Glide.with(view.getContext()).load(url).dontAnimate()
            .override(400, 220)
        .apply(options)
                .centerCrop()
                .into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The drawable replaces the view's background rather than an image, so any view
                // type works.
                view.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }
}
