/*
 * Configures and launches a UCrop crop screen for the picture selector, with a locked aspect ratio
 * and Glide loading the images that screen shows. onStartCrop takes its options from buildOptions,
 * which asks getSandboxMarkDir for the output folder, then attaches a Glide-backed image engine
 * and starts cropping from the given fragment. The two ratio fields are fixed at construction and
 * read each time options are built.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.base.BaseApplication;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    /**
     * Width and height parts of the crop ratio; both default to 1, giving a square frame.
     */
    private int aspect_ratio_x = 1;
    private int aspect_ratio_y = 1;

    public ImageFileCropEngine() {
    }

    /**
     * Because buildOptions disables free-style cropping, these values lock the frame: new
     * ImageFileCropEngine(16, 9) keeps it 16 wide for every 9 high.
     */
    public ImageFileCropEngine(int aspect_ratio_x, int aspect_ratio_y) {
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions();
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Thumbnails are decoded at a fixed 180 by 180 pixels whatever the target view
                // size.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                // The full image is decoded no larger than the bounds UCrop asks for and reaches
                // UCrop through the callback.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (call != null) {
                            // Glide requires the resource to be dropped once the target is
                            // cleared, so UCrop is handed null here.
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // result comes back to the fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * 缓存截图地址
     */
    public static String getSandboxMarkDir() {
        File externalFilesDir = BaseApplication.getAppContext().getExternalFilesDir("");
        File cropDir = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        // The path ends with a separator so callers can append a file name directly; the folder
        // sits in app-specific external storage and is created on first use.
        return cropDir.getAbsolutePath() + File.separator;
    }

    /**
     * 配制UCrop，可根据需求自我扩展
     *
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        // 显示底部控制栏
        options.setHideBottomControls(false);
        // 禁止自由调整裁剪框
        options.setFreeStyleCropEnabled(false);
        // 显示裁剪框
        options.setShowCropFrame(true);
        // 显示网格
        options.setShowCropGrid(true);
        // 设置裁剪比例
        options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
        // 裁剪保存文件夹
        options.setCropOutputPathDir(getSandboxMarkDir());
        // 拖动后不平滑回到中心
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(true);
        // 最大缩放比
        options.setMaxScaleMultiplier(100);
        // 设置样式
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // The style is freshly built, so its colors are its defaults; they are copied only when
        // the status bar color is non-zero, and the toolbar reuses that color.
        SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
        if (mainStyle.getStatusBarColor() != 0) {
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            options.setStatusBarColor(statusBarColor);
            options.setToolbarColor(statusBarColor);
        }
        return options;
    }
}
