/*
 * Shows a list of image URLs in the picture selector's full-screen preview and, on a long press,
 * slides up an action panel to save the image to the gallery or read a QR code from it. One shared
 * instance keeps the preview fragment's view and the pressed image's bitmap and decoded QR text,
 * so the lifecycle callback must fill mView before the long-press handler calls showMenu. Saving
 * is handed to ImageSaver on a new thread, and a recognized code is posted on the default EventBus
 * as a ScanResultEvent.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.R;
import com.common.data.event.ScanResultEvent;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImagePreview {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ImagePreview instance;
    Activity preActivity;
    View mView;
    /**
     * Filled asynchronously by the Glide load in showMenu; both are reset to null and empty on
     * every showMenu call and stay so until that load finishes.
     */
    Bitmap bitmap;
    String qrContent = "";

    private ImagePreview() {
    }


    public static ImagePreview getInstance() {
        if (instance == null) {
            synchronized (ImagePreview.class) {
                if (instance == null) {
                    instance = new ImagePreview();
                }
            }
        }
        return instance;
    }

    public void showPreview(Activity activity, int position, List<String> imageUrls) {
        // Each URL becomes a LocalMedia marked original with the URL as its original path, the
        // same path showMenu later loads; position picks the page shown first.
        ArrayList<LocalMedia> data = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            LocalMedia media = new LocalMedia();
            media.setOriginal(true);
            media.setOriginalPath(imageUrl);
            data.add(media);
        }
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 只替换预览页的布局（资源类型7）
                        if (resourceSource != InjectResourceSource.PREVIEW_ITEM_IMAGE_LAYOUT_RESOURCE) {
                            return InjectResourceSource.DEFAULT_LAYOUT_RESOURCE;
                        }
                        return R.layout.preview_image_layout;
                    }
                }).setAttachViewLifecycle(new IBridgeViewLifecycle() {

                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                        Log.d("", "");
                        // Captured because showMenu looks up the action panel in this view; the
                        // most recently created preview fragment's view wins.
                        preActivity = fragment.getActivity();
                        mView = view;
                    }


                    @Override
                    public void onDestroy(Fragment fragment) {

                    }
                })
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returning true reports the long press as handled here.
                        showMenu(activity, media);
                        return true;
                    }
                })
                .startActivityPreview(position, false, data);
    }

    public void showMenu(Activity activity, LocalMedia media) {
        bitmap = null;
        qrContent = "";
        // The no-argument SimpleTarget asks for the image at its original size, so the saved copy
        // and the QR decoder see full resolution; the result arrives on the main thread, where
        // parseQRCode then runs.
        Glide.with(activity)
                .asBitmap()
                .load(media.getOriginalPath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            return;
                        }
                        bitmap = resource;
                        qrContent = CodeUtils.parseQRCode(resource);
                    }
                });

        // findViewById searches the whole preview fragment view, so action_layout and its three
        // text views must exist somewhere in it, as in the injected preview layout.
        RelativeLayout actionLayout = mView.findViewById(R.id.action_layout);
        ViewAnimationUtil.slideInFromBottom(actionLayout);
        // Tapping the panel background, like any of its buttons, slides it back out.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtil.slideOutToBottom(actionLayout);
            }
        });
        TextView download_tv = actionLayout.findViewById(R.id.download_tv);
        TextView recognize_tv = actionLayout.findViewById(R.id.recognize_tv);
        TextView cancel_tv = actionLayout.findViewById(R.id.cancel_tv);
        // setOnClickListener replaces the listeners from an earlier long press; the buttons read
        // the shared fields, which now belong to the latest image.
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtil.slideOutToBottom(actionLayout);
            }
        });
        download_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtil.slideOutToBottom(actionLayout);
                // A tap before the Glide load finishes still sees the null set above and ends in
                // the failure toast.
                if (bitmap == null) {
                    ToastUtils.showShort("下载失败");
                    return;
                }
                // The PNG encoding runs on a new thread, and the toasts are also raised from that
                // thread. ImageSaver recycles the bitmap it is given, so it gets a copy: this one
                // belongs to Glide, which keeps it and hands it out again.
                new Thread(() -> {
                    boolean success = ImageSaver.saveBitmapToGallery(activity, bitmap.copy(bitmap.getConfig(), false));
                    if (success) {
                        ToastUtils.showShort("下载成功");
                    } else {
                        ToastUtils.showShort("下载失败，请手动截图保存");
                    }
                }).start();
            }
        });
        recognize_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewAnimationUtil.slideOutToBottom(actionLayout);
                // An empty result covers both a load still in progress and an image without a
                // readable code.
                if (TextUtils.isEmpty(qrContent)) {
                    ToastUtils.showShort("无法识别");
                    return;
                }
                ScanResultEvent scanResultEvent = new ScanResultEvent(qrContent);
                // Subscribers registered elsewhere receive the decoded text; nothing here waits
                // for or checks a response.
                EventBus.getDefault().post(scanResultEvent);
            }
        });
    }


}
