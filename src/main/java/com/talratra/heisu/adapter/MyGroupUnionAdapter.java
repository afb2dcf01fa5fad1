/*
 * Shows collapsible union sections. Each MyUnionOutRes holds a list of MyGroupUnionRes that is
 * rendered by a nested MyGroupUnionAdapter2, which receives the section's type. Expanded sections
 * are tracked by name in expandedList, so they stay open across rebinds. A click on an inner row
 * comes back with that type and opens a union screen chosen by it, always passing the union id.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyGroupUnionRes;
import com.common.data.response.MyUnionOutRes;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.union.MyAddedUnionActivity;
import com.talratra.heisu.ui.activity.union.UnionMainActivity;
import com.talratra.heisu.ui.activity.union.course.CourseManagerActivity;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGroupUnionAdapter extends BaseQuickAdapter<MyUnionOutRes, QuickViewHolder> {

    public MyGroupUnionAdapter() {
    }

    /**
     * Holds the names of expanded sections, so sections sharing a name also share their state.
     */
    public List<String> expandedList = new ArrayList<>();

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyUnionOutRes item) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getName()));
        // Both numbers come from the same list, so a section with 2 unions shows "2/2".
        holder.setText(R.id.tv_count, item.getMyGroupUnionRes().size() + "/" + item.getMyGroupUnionRes().size());
        ImageView sanjiaoIv = holder.getView(R.id.iv_sanjiaoxing);
        ExpandableLayout expandableLayout = holder.getView(R.id.expandable_layout);
        // Set on every bind because recycled holders carry over their previous expansion.
        if (expandedList.contains(item.getName())) {
            expandableLayout.setExpanded(true);
        } else {
            expandableLayout.setExpanded(false);
        }
        sanjiaoIv.setSelected(expandableLayout.isExpanded());
        holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current state, updates expandedList, then flips the layout and the
                // arrow so a later rebind matches what was shown.
                boolean isExpand = expandableLayout.isExpanded();
                if (isExpand) {
                    if (expandedList.contains(item.getName())) {
                        expandedList.remove(item.getName());
                    }
                } else {
                    expandedList.add(item.getName());
                }
                expandableLayout.setExpanded(!isExpand);
                sanjiaoIv.setSelected(!isExpand);
            }
        });
        RecyclerView dataListView = holder.getView(R.id.data_list_view);
        // Removes the view animation and the item animator, so changes in the inner list appear
        // without animation.
        dataListView.setAnimation(null);
        dataListView.setItemAnimator(null);
        dataListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh inner adapter is built on each bind and given the section type, which it returns
        // with every click.
        MyGroupUnionAdapter2 adapter = new MyGroupUnionAdapter2(item.getType());
        dataListView.setAdapter(adapter);
        adapter.submitList(item.getMyGroupUnionRes());
        adapter.setOnItemClickListener(new MyGroupUnionAdapter2.OnItemClickListener() {
            @Override
            public void onClickItem(MyGroupUnionRes bean, int type) {
                // Type 1 opens MyAddedUnionActivity and type 3 opens CourseManagerActivity. Any
                // other value, such as 2, opens UnionMainActivity.
                if (type == 1) {
                    ActivityUtils.startActivity(MyAddedUnionActivity.newIntent(getContext(), bean.getId()));
                } else if (type == 3) {
                    ActivityUtils.startActivity(CourseManagerActivity.newIntent(getContext(), bean.getId()));
                } else {
                    ActivityUtils.startActivity(UnionMainActivity.newIntent(getContext(), bean.getId()));
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_expand_title, parent);
    }

}
