/*
 * Shows a list of image addresses, loading each string with ImageHelper into the img_iv view of
 * the item_img layout.
 */
package com.talratra.heisu.adapter.group;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

public class ImgListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder,
                                    int position,
                                    String item) {

        ImageView imageView = holder.getView(R.id.img_iv);
        // Each item is passed to ImageHelper.load unchanged; the position argument is not used.
        ImageHelper.load(imageView,item);

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context,
                                                 ViewGroup parent,
                                                 int viewType) {
        return new QuickViewHolder(R.layout.item_img, parent);


    }
}
