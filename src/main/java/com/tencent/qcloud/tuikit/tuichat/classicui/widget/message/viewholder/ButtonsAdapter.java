/*
 * Renders a list of HiCardMessageBean entries as tappable RecyclerView rows, each showing the
 * entry's title, an optional ring progress overlay and text scaled by a stored font-size
 * preference. Callers push progress through downloadUpdate, which records the value by row
 * position and rebinds that row. onBindViewHolder then reads it back to choose between
 * showProgress and hideProgress. Taps go to the single listener set with setOnButtonClickListener,
 * together with the row position and its entry.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.HiCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

import java.util.List;

public class ButtonsAdapter extends RecyclerView.Adapter<ButtonsAdapter.ButtonViewHolder> {
    /**
     * Held as passed in, so the item count and titles follow that list; binding calls
     * get(position), so the list must hold an entry for every position RecyclerView binds.
     */
    private List<HiCardMessageBean> buttons;
    private Context context;

    /**
     * Stays null until setOnButtonClickListener is called, and taps are ignored while it is null.
     */
    private OnButtonClickListener onButtonClickListener;
        /**
         * Progress kept per row position; a row with no value reads 0 and shows no overlay.
         */
        SparseIntArray downPro = new SparseIntArray();

    public ButtonsAdapter(Context context, List<HiCardMessageBean> buttons) {
        this.context = context;
        this.buttons = buttons;
    }
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hi_button, parent, false);
        return new ButtonViewHolder(view);
    }



    /**
     * Stores the percentage for row pos and rebinds only that row.
     */
    public void downloadUpdate(int pos,int pro)
    {
        downPro.put(pos, pro);
        // notifyItemChanged makes RecyclerView call onBindViewHolder for pos again, and that bind
        // reads the new value from downPro.
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.buttonText.setText(buttons.get(position)
                .getMsgContent()
                .getTitle()
        );
        // Every bind replaces the listener on the reused view, so a recycled holder reports the
        // position and entry of its current row.
        holder.itemView.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick(position, buttons.get(position));
            }
        });
        int pro = downPro.get(position);
        // Only values strictly between 0 and 100 show the overlay: 0 or unset, negatives, and 100
        // or more all hide it, so reporting 100 removes the ring.
        if (pro > 0 && pro < 100) {
            showProgress(holder, pro);
        } else {
            hideProgress(holder);
        }

        // The "fontSize" preference is a multiplier with a default of 1. The layout size, kept when
        // the holder was created, is converted from px to sp and then scaled, e.g. 14sp at 1.2
        // becomes 16.8sp.
        float SPTextSize = SPUtils.getInstance().getFloat("fontSize", 1);
        float pxTextSize = holder.baseTextSize;

        holder.buttonText.setTextSize(FontSizeUtils.getInstance().pxToSp(pxTextSize)*SPTextSize);
    }


    /**
     * Shows the container, ring and label and gives both the same value, e.g. 42 sets the ring to
     * 42 and the label to "42%".
     */
    public void showProgress(ButtonViewHolder holder, int progress) {
        holder.progressContainer.setVisibility(View.VISIBLE);
        holder.fileProgressBar.setVisibility(View.VISIBLE);
        holder.fileProgressText.setVisibility(View.VISIBLE);

        holder.fileProgressBar.setProgress(progress);
        holder.fileProgressText.setText(progress + "%");
    }

    /**
     * GONE, rather than INVISIBLE, means the hidden overlay takes no space in the row.
     */
    public void hideProgress(ButtonViewHolder holder) {
        holder.progressContainer.setVisibility(View.GONE);
        holder.fileProgressBar.setVisibility(View.GONE);
        holder.fileProgressText.setVisibility(View.GONE);
    }



    @Override
    public int getItemCount() {
        return buttons.size();
    }
    /**
     * Receives the position given to the bind and the entry at that position.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int position, HiCardMessageBean button);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }


    // ViewHolder
    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        TextView buttonText;
        FrameLayout progressContainer;
        ChatRingProgressBar fileProgressBar;
        TextView fileProgressText;
        float baseTextSize;
        public ButtonViewHolder(View itemView) {
            super(itemView);
            buttonText = itemView.findViewById(R.id.button_text);
            // Read before any scaling, so each bind scales from the layout size and repeated binds
            // don't compound the multiplier.
            baseTextSize = buttonText.getTextSize();
            progressContainer = itemView.findViewById(R.id.progress_container);
            fileProgressBar = itemView.findViewById(R.id.file_progress_bar);
            fileProgressText = itemView.findViewById(R.id.file_progress_text);
        }
    }
}
