/*
 * RecyclerView adapter for a position list. It remembers one selected index and redraws every row
 * when the index changes. Rows are inflated from item_position_layout, and their views are looked
 * up once in PositionViewHolder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class PositionListAdapter extends RecyclerView.Adapter<PositionListAdapter.PositionViewHolder> {

    private OnItemClickListener mListener;
    /**
     * Index of the selected row. It is 0 until setSelected runs and is not range-checked.
     */
    int mIndex = 0;

    public void setSelected(int position) {
        this.mIndex = position;
        // notifyDataSetChanged rebinds every row, not just the old and new selection, so both rows
        // refresh together.
        notifyDataSetChanged();
    }

    @Override
    public PositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_position_layout, null);
        return new PositionViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(PositionViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Finds the row's image and text views once per holder, so binding does not repeat
     * findViewById.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {
        private ImageView currIv;
        TextView positionNameTv;
        TextView positionDesTv;

        public PositionViewHolder(View view) {
            super(view);
            currIv = view.findViewById(R.id.curr_iv);
            positionNameTv = view.findViewById(R.id.position_name_tv);
            positionDesTv = view.findViewById(R.id.position_des_tv);
        }
    }

    //选中事件
    public interface OnItemClickListener {

    }
}
