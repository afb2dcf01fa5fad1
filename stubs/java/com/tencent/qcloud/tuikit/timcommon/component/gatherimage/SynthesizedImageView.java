// Stand-in of the chat UI kit (TIMCommon): an image view that draws up to nine images as one grid avatar and caches it.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SynthesizedImageView extends ShadeImageView {
    private static final int SIZE = 240;
    private static final int GAP = 6;
    private String imageId;
    private List<Object> images = new ArrayList<>();

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /** images: urls, file paths or drawable ids; only the first nine are drawn. */
    public SynthesizedImageView displayImage(List<Object> images) {
        this.images = new ArrayList<>(images.subList(0, Math.min(9, images.size())));
        return this;
    }

    /** Draws the grid off the main thread, stores it as the avatar of imageId and shows it if the id still matches. */
    public void load(String imageId) {
        this.imageId = imageId;
        List<Object> sources = images;
        Context context = getContext().getApplicationContext();
        ThreadUtils.execute(() -> {
            Bitmap grid = synthesize(context, sources);
            File file = new File(context.getCacheDir(), "group_avatar/" + imageId.hashCode() + "_" + sources.hashCode() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                grid.compress(Bitmap.CompressFormat.PNG, 100, out);
                ImageUtil.setGroupConversationAvatar(imageId, file.getAbsolutePath());
            } catch (Exception e) {
                Log.w("SynthesizedImageView", "saving avatar " + imageId, e);
            }
            ThreadUtils.runOnUiThread(() -> {
                if (imageId.equals(this.imageId)) {
                    setImageBitmap(grid);
                }
            });
        });
    }

    private static Bitmap synthesize(Context context, List<Object> sources) {
        Bitmap grid = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        int count = sources.size();
        int columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (SIZE - GAP * (columns + 1)) / columns;
        int top = (SIZE - rows * cell - (rows - 1) * GAP) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int left = (SIZE - inRow * cell - (inRow - 1) * GAP) / 2 + (i % columns) * (cell + GAP);
            int y = top + row * (cell + GAP);
            Bitmap bitmap = loadBitmap(context, sources.get(i), cell);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new Rect(left, y, left + cell, y + cell), null);
            }
        }
        return grid;
    }

    private static Bitmap loadBitmap(Context context, Object source, int size) {
        try {
            return Glide.with(context).asBitmap().load(source).centerCrop().submit(size, size).get();
        } catch (Exception e) {
            Log.w("SynthesizedImageView", "loading " + source, e);
            return null;
        }
    }
}
