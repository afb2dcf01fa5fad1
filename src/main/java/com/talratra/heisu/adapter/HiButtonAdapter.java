/*
 * Shows one text button per HiButtonItem and forwards clicks on that text view to the single
 * listener set by the owner, as HiAdapter does for each card.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.HiButtonItem;

public class HiButtonAdapter extends BaseQuickAdapter<HiButtonItem, QuickViewHolder> {
    /**
     * When this is null, clicks do nothing; it is read at click time, so a listener set after
     * binding still receives clicks.
     */
    private OnItemClickListener listener;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HiButtonItem item) {
        if (item == null) return;

        TextView btnText = holder.getView(R.id.button_text);

        btnText.setText(item.getText());

        // The lambda captures this row's item, and each rebind replaces the handler with one for
        // the new item.
        btnText.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_hi_content, parent);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(HiButtonItem item);
    }
}
