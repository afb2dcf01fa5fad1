/*
 * Feeds a grid of picked image paths that keeps one extra empty slot after them until three images
 * are present. Each filled slot loads its image and shows a delete icon, and a tap on that icon is
 * passed to the CallBack registered through setCallBack.
 */
package com.talratra.heisu.adapter.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

import java.util.List;

public class AddImgListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    private CallBack mCallBack;

    @Override
    protected int getItemCount(List<? extends String> items) {
        // At three or more items the extra slot is dropped, so 3 images give 3 cells, while 2
        // images also give 3 cells (2 images plus the empty one).
        if (items.size() >= 3) {
            return items.size();
        }
        if (items.isEmpty()) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        if (item != null) {
            ImageHelper.load((ImageView) holder.getView(R.id.img_iv), item);
            holder.setGone(R.id.del_iv, false);
            ((ImageView) holder.getView(R.id.del_iv)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setCallBack must have been called before the user can tap delete.
                    mCallBack.delete(item);
                }
            });

        } else {
            ((ImageView) holder.getView(R.id.img_iv)).setImageDrawable(null);
            // A null item is the empty slot: the image is cleared so a recycled cell shows no old
            // picture, and the delete icon is hidden.
            holder.setGone(R.id.del_iv, true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {

        return new QuickViewHolder(R.layout.item_add_img, parent);
    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void delete(String item);
    }

}
