package com.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.R;
import com.common.data.response.ItemResponse;

/**
 * Single-choice list. A row counts as selected when its code equals the code of mItemResponse, so
 * a different object with the same code also matches.
 */
public class SelectItemAdapter extends BaseQuickAdapter<ItemResponse, QuickViewHolder> {
  private ItemResponse mItemResponse;

  public ItemResponse getItemResponse() {
    return mItemResponse;
  }

  /**
   * Only stores the selection. Rows change their look only when the adapter rebinds them.
   */
  public void setItemResponse(ItemResponse itemResponse) {
    mItemResponse = itemResponse;
  }

  @Override
  protected void onBindViewHolder(QuickViewHolder holder, int i, ItemResponse itemResponse) {
    // Only the first row shows view_line.
    holder.setGone(R.id.view_line, i != 0);
    holder.setText(R.id.tv_value, StringUtils.null2Length0(itemResponse.getName()));

    ImageView view = holder.getView(R.id.iv_radio);
    // With no selection every row is unselected. TextUtils.equals treats two null codes as equal.
    if (mItemResponse != null && TextUtils.equals(mItemResponse.getCode(),itemResponse.getCode())) {
      holder.setTextColor(R.id.tv_value, getContext().getResources().getColor(R.color.color_2f6df4));
      view.setSelected(true);
    } else {
      holder.setTextColor(R.id.tv_value, getContext().getResources().getColor(R.color.text_gray));
      view.setSelected(false);
    }
  }

  @Override
  protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
    return new QuickViewHolder(R.layout.item_select_item, viewGroup);
  }
}
