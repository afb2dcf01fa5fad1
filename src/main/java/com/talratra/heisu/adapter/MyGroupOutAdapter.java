/*
 * Shows collapsible sections, each a MyGroupOutRes whose ContactItemBean list is rendered by a
 * nested MyGroupAdapter. Which sections are expanded is kept by section name in expandedList, so
 * the state survives rebinding. A click on an inner row updates the host activity's selection
 * fields and then calls notifyDataSetChanged on this outer adapter. That rebinds every section
 * with fresh inner adapters, so the radios pick up the change. Outside the selection activities, a
 * click opens the group.
 */
package com.talratra.heisu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.data.response.MyGroupOutRes;
import com.talratra.heisu.ui.activity.AddConversationSelActivity;
import com.talratra.heisu.ui.activity.SelMulGroupActivity;
import com.talratra.heisu.ui.activity.SelSingleGroupActivity;
import com.talratra.heisu.util.AppUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class MyGroupOutAdapter extends BaseQuickAdapter<MyGroupOutRes, QuickViewHolder> {

    /**
     * Read only when a section is bound, so setIsEdit affects sections bound after the call, not
     * inner lists already on screen.
     */
    private boolean mIsEdit;

    public MyGroupOutAdapter() {
    }

    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }

    /**
     * Keyed by section name, so two sections with the same name share their expanded state.
     */
    public List<String> expandedList = new ArrayList<>();

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyGroupOutRes item) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getName()));
        // Both sides use the same list size, so a section with 4 groups reads "4/4".
        holder.setText(R.id.tv_count, item.getContactItemBeans().size() + "/" + item.getContactItemBeans().size());
        ImageView sanjiaoIv = holder.getView(R.id.iv_sanjiaoxing);
        ExpandableLayout expandableLayout = holder.getView(R.id.expandable_layout);
        // Set on every bind because recycled holders keep the previous section's expansion.
        if (expandedList.contains(item.getName())) {
            expandableLayout.setExpanded(true);
        } else {
            expandableLayout.setExpanded(false);
        }
        sanjiaoIv.setSelected(expandableLayout.isExpanded());
        holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the layout's current state and records it in expandedList before
                // animating, so a later rebind restores the same state.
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
        // A new layout manager and inner adapter are created on each bind. The inner adapter takes
        // mIsEdit as it is at that moment.
        RecyclerView dataListView = holder.getView(R.id.data_list_view);
        dataListView.setLayoutManager(new LinearLayoutManager(getContext()));
        MyGroupAdapter adapter = new MyGroupAdapter(mIsEdit);
        dataListView.setAdapter(adapter);
        adapter.submitList(item.getContactItemBeans());
        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
            ContactItemBean bean = baseQuickAdapter.getItem(index);
            Activity mActivity = (Activity) getContext();
            if (mActivity instanceof SelSingleGroupActivity) {
                SelSingleGroupActivity activity = (SelSingleGroupActivity) mActivity;
                // Stores the chosen bean and rebinds all sections, so the radio of the earlier
                // choice in another section clears too.
                activity.mSelContactItemBean = bean;
                notifyDataSetChanged();
            } else if (mActivity instanceof SelMulGroupActivity) {
                SelMulGroupActivity activity = (SelMulGroupActivity) mActivity;
                // Rows already in hasSelId ignore clicks. Otherwise the id is toggled in selMap
                // and flushView lets the activity refresh its own views.
                if (activity.hasSelId.contains(bean.getId())) {
                    return;
                }
                if (activity.selMap.containsKey(bean.getId())) {
                    activity.selMap.remove(bean.getId());
                } else {
                    activity.selMap.put(bean.getId(), bean);
                }
                notifyDataSetChanged();
                activity.flushView();
            } else if (mActivity instanceof AddConversationSelActivity) {
                AddConversationSelActivity activity = (AddConversationSelActivity) mActivity;
                // Same toggle as the multi-select host, applied to this activity's hasSelId and
                // selMap.
                if (activity.hasSelId.contains(bean.getId())) {
                    return;
                }
                if (activity.selMap.containsKey(bean.getId())) {
                    activity.selMap.remove(bean.getId());
                } else {
                    activity.selMap.put(bean.getId(), bean);
                }
                notifyDataSetChanged();
                activity.flushView();
            } else {
                // Any other host opens the clicked group through AppUtil.
                AppUtil.startGroup(bean);
            }
        });

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_expand_title, parent);
    }

}
