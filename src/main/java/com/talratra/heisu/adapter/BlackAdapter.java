/*
 * Renders contact sections as collapsible titles with a nested friend list under each. On every
 * bind the section's expanded state is restored, a fresh nested adapter is wired to the shared
 * selection list, and online statuses are fetched to fill the count label. Edit mode and the
 * selection limit come from setIsEdit and only reach nested rows when they are next bound. Long
 * presses are forwarded to a single no-argument listener.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.talratra.heisu.R;
import com.talratra.heisu.data.local.BlackEntity;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.config.TUIContactConfig;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each BlackEntity is an expandable section with its own nested MyFriendAdapter. The selection
 * list is shared by every section; each section keeps its own expanded state.
 */
public class BlackAdapter extends BaseQuickAdapter<BlackEntity, QuickViewHolder> {

    /**
     * Selection limit, set through setIsEdit. At the default of 1, a new pick replaces the
     * previous one instead of being refused.
     */
    private int maxCount = 1;
    private boolean mIsEdit;
    /**
     * Shared by every section's nested adapter, so the limit counts picks across all sections
     * together.
     */
    List<ContactItemBean> selectedFriendList = new ArrayList<>();
    /**
     * Scratch value, written and read only inside the title click handler; expandedSections holds
     * the real per-row state.
     */
    boolean isExp = false;
    /**
     * Looked up by BlackEntity equals/hashCode, so the expanded state follows the entity rather
     * than the adapter position when holders are recycled.
     */
    private final Set<BlackEntity> expandedSections = new HashSet<>();

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, BlackEntity data) {

        ImageView view = holder.getView(R.id.iv_sanjiaoxing);
        ExpandableLayout expandableLayout = holder.getView(R.id.expandable_layout);
        // Each section keeps its own expanded state, so each bind restores this row's state.
        boolean rowExp = expandedSections.contains(data);
        expandableLayout.setExpanded(rowExp);
        view.setSelected(rowExp);
        // Sections with an empty contact list ignore taps and stay collapsed. Otherwise the
        // layout's current state is flipped and recorded, so a later rebind of this entity shows
        // the same state.
        holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!data.getContactItemBeanList().isEmpty()) {
                    isExp = expandableLayout.isExpanded();
                    isExp = !isExp;
                    if (isExp) {
                        expandedSections.add(data);
                    } else {
                        expandedSections.remove(data);
                    }
                    expandableLayout.setExpanded(isExp);
                    view.setSelected(isExp);
                }
            }
        });
        // Forwarded in edit mode too. Returning true consumes the press, so the title's click
        // toggle does not also run.
        holder.getView(R.id.title_ll).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick();
                }
                return true;
            }
        });
        holder.setText(R.id.tv_name, StringUtils.null2Length0(data.getName()));
        RecyclerView dataListView = holder.getView(R.id.data_list_view);
        // A new layout manager and MyFriendAdapter are built on every bind. The nested list
        // therefore always reflects data's current contacts and the edit flag at bind time.
        dataListView.setLayoutManager(new LinearLayoutManager(getContext()));
        MyFriendAdapter friendAdapter = new MyFriendAdapter();
        dataListView.setAdapter(friendAdapter);
        friendAdapter.setIsEdit(mIsEdit);
        friendAdapter.submitList(data.getContactItemBeanList());
        // In edit mode a tap toggles the contact in the shared selection and flips the bean's
        // selected flag. Outside edit mode it opens the user's detail page.
        friendAdapter.setOnItemClickListener((adapter1, view2, position1) -> {
            ContactItemBean item1 = adapter1.getItem(position1);
            if (mIsEdit) {
                if (selectedFriendList.contains(item1)) {
                    selectedFriendList.remove(item1);
                    item1.setSelected(false);
                    friendAdapter.notifyItemChanged(position1);
                } else {
                    // Worked example: with maxCount 1 and A already picked, tapping B deselects A,
                    // clears the list and refreshes the outer adapter so A's section redraws, then
                    // adds B. With maxCount 3 and three picked, a fourth tap only shows a toast.
                    if (selectedFriendList.size() >= maxCount) {
                        if (maxCount == 1) {
                            for (int i = 0; i < selectedFriendList.size(); i++) {
                                selectedFriendList.get(i).setSelected(false);
                            }
                            selectedFriendList.clear();
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("最多选择" + maxCount + "个用户");
                            return;
                        }
                    }
                    selectedFriendList.add(item1);
                    item1.setSelected(true);
                    friendAdapter.notifyDataSetChanged();
                }
            } else {
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(), item1.getId(), ""));
            }
        });

        // Statuses are fetched only when the section reports contacts; otherwise the label is set
        // to 0/0 directly and no request is made.
        if (data.getCount() > 0) {
            loadStatusType(holder, data, friendAdapter);
        } else {
            holder.setText(R.id.tv_count, "0/0");
        }

        // Unlike the title, the expanded area swallows long presses in edit mode without notifying
        // the listener.
        expandableLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mIsEdit) {
                    return true;
                }
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick();
                }
                return true;
            }
        });
    }

    /**
     * Static, so the callback captures only the holder, entity and nested adapter passed in. It
     * builds the id list to query and an id-to-bean map so the returned statuses can be written
     * back onto the beans.
     */
    private static void loadStatusType(QuickViewHolder holder, BlackEntity data, MyFriendAdapter friendAdapter) {
        HashMap<String, ContactItemBean> dataSourceMap = new HashMap<>();
        List<String> userIDList = new ArrayList<>();

        for (ContactItemBean bean : data.getContactItemBeanList()) {
            userIDList.add(bean.getId());
            dataSourceMap.put(bean.getId(), bean);
        }
        V2TIMManager.getInstance().getUserStatus(userIDList, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
            @Override
            public void onSuccess(List<V2TIMUserStatus> v2TIMUserStatuses) {
                for (V2TIMUserStatus userStatus : v2TIMUserStatuses) {
                    // Statuses for ids not in the map are skipped.
                    ContactItemBean contactItemBean = dataSourceMap.get(userStatus.getUserID());
                    if (contactItemBean != null) {
                        contactItemBean.setStatusType(userStatus.getStatusType());
                    }
                }
                // By the time the reply arrives the holder may have been rebound to another
                // section. The count is written only if it still shows this call's adapter.
                // Example: two statuses returned for a count of 5 give 2/5.
                RecyclerView dataListView = holder.getView(R.id.data_list_view);
                if (dataListView.getAdapter() == friendAdapter) {
                    holder.setText(R.id.tv_count, v2TIMUserStatuses.size() + "/" + data.getCount());
                }
                // The refresh runs even when the holder has moved on, because the beans were
                // already updated in place.
                friendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                RecyclerView dataListView = holder.getView(R.id.data_list_view);
                if (dataListView.getAdapter() == friendAdapter) {
                    // On failure the label shows zero out of the section count, again only if the
                    // holder still shows this adapter.
                    holder.setText(R.id.tv_count, "0/" + data.getCount());
                }
                friendAdapter.notifyDataSetChanged();
                if (code == 7013) {
                    TUIContactConfig.getInstance().isShowUserStatus();
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_expand_title, parent);
    }

    /**
     * Only stores the values; nested adapters read mIsEdit when their section is next bound, so
     * the caller must refresh rows.
     */
    public void setIsEdit(boolean isEdit, int maxCount) {
        this.mIsEdit = isEdit;
        this.maxCount = maxCount;
    }

    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The callback carries no position or entity, so the receiver cannot tell which section was
     * pressed.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick();

    }

    //设置 recy item 长按事件
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
