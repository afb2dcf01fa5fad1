/*
 * Lists date strings with one radio icon per row, marking a row selected when its string is in the
 * selection list. Callers read or replace that list through the getter and setter. Each bind
 * re-reads the list, so callers must refresh rows after changing it.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;

import java.util.ArrayList;
import java.util.List;

public class GroupSendDateAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    private List<String> selDate = new ArrayList<>();

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_name, item);
        // Selection is by string equality, so duplicate date strings in the data would both show
        // as selected.
        holder.setSelected(R.id.iv_radio, selDate.contains(item));
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_send_date, parent);
    }

    public List<String> getSelDate() {
        return selDate;
    }

    public void setSelDate(List<String> selDate) {
        // Keeps the caller's list reference itself, so later changes to that list show on the next
        // bind; a null list would throw on the next contains call.
        this.selDate = selDate;
    }
}
