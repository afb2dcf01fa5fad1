// Stand-in for ucrop's UCrop (io.github.lucksiege:ucrop): crops without a crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * start() takes the largest centred part of the source with the Options' aspect ratio (the whole
 * image if none), writes it as a JPEG to the destination, and hands the fragment the result a
 * crop screen would: RESULT_OK with the output uri, size, ratio and offsets, or 96 with the error.
 */
public class UCrop {
    private static final int MAX_SIZE = 2048;
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource lists the paths of a multiple crop; only single crops are made here. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Unlike the library's UCrop, which opens its crop activity through
     * fragment.startActivityForResult and delivers the result later, this calls
     * fragment.onActivityResult itself: at once, before start returns, when no image engine is
     * set, and otherwise whenever the engine runs its callback.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> {
            Intent result = new Intent();
            try {
                if (bitmap == null) {
                    throw new IllegalStateException("cannot load " + source);
                }
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                if (options.aspectX > 0 && options.aspectY > 0) {
                    w = Math.min(w, Math.round(h * options.aspectX / options.aspectY));
                    h = Math.min(h, Math.round(w * options.aspectY / options.aspectX));
                }
                int x = (bitmap.getWidth() - w) / 2;
                int y = (bitmap.getHeight() - h) / 2;
                Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
                try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                        .putExtra(EXTRA_PREFIX + ".CropAspectRatio", (float) w / h)
                        .putExtra(EXTRA_PREFIX + ".ImageWidth", w)
                        .putExtra(EXTRA_PREFIX + ".ImageHeight", h)
                        .putExtra(EXTRA_PREFIX + ".OffsetX", x)
                        .putExtra(EXTRA_PREFIX + ".OffsetY", y);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
            } catch (Exception e) {
                fragment.onActivityResult(requestCode, RESULT_ERROR, result.putExtra(EXTRA_PREFIX + ".Error", e));
            }
        };
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE, done);
        } else {
            done.onCall(decode(context));
        }
    }

    private Bitmap decode(Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            return null;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIZE) {
            decode.inSampleSize *= 2;
        }
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, decode);
        } catch (Exception e) {
            return null;
        }
    }

    /** Only the aspect ratio matters without a crop screen; the other options are accepted and have no effect. */
    public static class Options {
        float aspectX;
        float aspectY;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCropOutputPathDir(String dir) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void isDarkStatusBarBlack(boolean black) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }
    }
}
