/*
 * Shows a list of saved search keywords, each row with a text label and a remove icon that appears
 * only in edit mode. idEdite switches edit mode and redraws all rows. Tapping a row's remove icon
 * reports the keyword through the CallBack, drops it from the adapter's items and refreshes the
 * list.
 */
package com.tencent.qcloud.tuikit.tuisearch.classicui.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tencent.qcloud.tuikit.tuisearch.R;

public class SearchRecordListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * Edit-mode flag read on every bind, so changing it only shows after a rebind; idEdite does
     * that rebind.
     */
    boolean isRemove = false;
    private CallBack mCallBack;

    public void idEdite(boolean isRemove) {
        this.isRemove = isRemove;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        holder.setText(R.id.keyword_tv, item);
        ImageView removeIv = holder.getView(R.id.remove_iv);
        if (isRemove) {
            removeIv.setVisibility(View.VISIBLE);
            removeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the keyword before it leaves the list;
                    // List.remove(Object) drops only the first equal string, so with duplicate
                    // keywords one entry goes per tap.
                    mCallBack.remove(item);
                    getItems().remove(item);
                    notifyDataSetChanged();
                }
            });
        } else {
            removeIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_search_record_layout, parent);
    }

    public interface CallBack {
        void remove(String keyword);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
