/*
 * Lays out up to nine images as vertical rows of horizontal LinearLayouts, rebuilt from scratch by
 * build on every setList call. The column count and the square cell size follow from the image
 * count and the view's width. If the width is not known yet, the build is retried once through
 * post. Each image's click reports its index together with the imageViews array, which
 * getImageView also reads.
 */
package com.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a post: up to 9 square images, 3 per row (2 per row for exactly 4); a single
 * image is shown larger. Tapping an image reports its index.
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        /**
         * Both methods default to doing nothing, and the three-argument one, which the grid calls,
         * forwards to the two-argument one, so a listener can implement either.
         */
        default void onItemClick(View view, int position) {
        }

        /** imageViews are all the grid's images, e.g. as transition sources for a viewer. */
        default void onItemClick(View view, int position, ImageView[] imageViews) {
            onItemClick(view, position);
        }
    }

    private static final int MAX = 9;

    private final List<ImageView> imageViews = new ArrayList<>();
    private final int gap;
    private List<String> urls = new ArrayList<>();
    private int loadWidthDp;
    private int loadHeightDp;
    private OnItemClickListener listener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A 4 dp gap, e.g. 12 px at density 3, goes between cells and between rows.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> list) {
        setList(list, 0, 0);
    }

    /** width/height: size in dp the images are decoded at; 0 decodes at the cell size. */
    public void setList(List<String> list, int width, int height) {
        // Copies at most the first nine URLs, so later changes to the caller's list do not reach
        // the grid; null empties it.
        urls = list == null ? new ArrayList<>() : new ArrayList<>(list.subList(0, Math.min(MAX, list.size())));
        loadWidthDp = width;
        loadHeightDp = height;
        if (getWidth() > 0) {
            build(getWidth());
        } else {
            // Before the first layout getWidth is 0; the posted build reads the width again when
            // it runs and draws nothing if it is still 0.
            post(() -> build(getWidth()));
        }
    }

    public ImageView getImageView(int index) {
        return index >= 0 && index < imageViews.size() ? imageViews.get(index) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void build(int totalWidth) {
        removeAllViews();
        imageViews.clear();
        if (urls.isEmpty() || totalWidth <= 0) {
            return;
        }
        // A single image gets one large cell, four images get a 2 x 2 block, and any other count
        // gets 3 per row.
        int columns = urls.size() == 1 ? 1 : (urls.size() == 4 ? 2 : 3);
        // Multi-image cells are always a third of the width minus two gaps, including the 2-column
        // case; e.g. width 1080 and gap 12 give 352 px cells, and a single image gets 720 px.
        int cell = urls.size() == 1 ? totalWidth * 2 / 3 : (totalWidth - gap * 2) / 3;
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(cell, cell);
            // There is no margin before the first cell of a row, or before the first row, so gaps
            // appear only between items.
            params.leftMargin = i % columns == 0 ? 0 : gap;
            row.addView(iv, params);
            imageViews.add(iv);
            // A final copy of the loop index for the click lambda to capture.
            int index = i;
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    // The array is built at click time from imageViews, so it matches the grid as
                    // it was last built.
                    listener.onItemClick(v, index, imageViews.toArray(new ImageView[0]));
                }
            });
            // The decode size is used only when both dp values are positive; e.g. 100 x 100 dp at
            // density 3 requests 300 x 300 px.
            if (loadWidthDp > 0 && loadHeightDp > 0) {
                Glide.with(iv).load(urls.get(i)).override((int) (loadWidthDp * density), (int) (loadHeightDp * density)).into(iv);
            } else {
                Glide.with(iv).load(urls.get(i)).into(iv);
            }
        }
    }
}
