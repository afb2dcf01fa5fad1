/*
 * Binds one row per friend group: a title that expands or collapses a nested list of that group's
 * friends, and an optional radio that selects the whole group. Each bind builds a fresh
 * MyFriendAdapter and asks the IM SDK for the group's friend profiles. It then asks for their user
 * status and writes a count into the title. Selection lives in two places kept in step across all
 * groups: the shared selectedFriendList and each ContactItemBean's selected flag. currAdapter
 * remembers the last nested list touched so it can be redrawn when selection moves to another
 * group, and each change posts an UpdateSelectedDataEvent.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.UpdateSelectedDataEvent;
import com.talratra.heisu.R;
import com.talratra.heisu.data.FriendGroupBean;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.fragment.FriendGroupFragment;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.config.TUIContactConfig;
import com.xuexiang.xui.widget.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendGroupAdapter extends BaseQuickAdapter<FriendGroupBean, QuickViewHolder> {

    /**
     * In edit mode a tap on a friend toggles selection instead of opening the profile, and a long
     * press on a title is ignored; the listeners read this field when they fire, but nested lists
     * only copy it at bind time.
     */
    private boolean mIsEdit;
    /**
     * Upper bound on selectedFriendList across all groups; with the value 1 a new pick replaces
     * the old one, while with larger values a pick past the limit is refused with a toast.
     */
    private int maxCount=1;//最多选择几个

    //展开的好友分组名称
    public List<String> expandedList=new ArrayList<>();
    /**
     * Holds the same ContactItemBean objects the nested lists display, so clearing an entry's
     * selected flag changes what the other groups draw once they are refreshed.
     */
    public List<ContactItemBean> selectedFriendList = new ArrayList<>();//已选择的好友

    /**
     * Nested adapter of the group last changed by a tap or radio; when selection moves to another
     * group it is redrawn so marks cleared from its items disappear.
     */
    MyFriendAdapter currAdapter;
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, FriendGroupBean item) {
        holder.setText(R.id.tv_name, StringUtils.null2Length0(item.getGroupName()));
        ImageView sanjiaoIv = holder.getView(R.id.iv_sanjiaoxing);
        ExpandableLayout expandableLayout = holder.getView(R.id.expandable_layout);

        // A recycled holder still shows the previous group's expansion, so the state is restored
        // from expandedList by group name, without animation.
        if (expandedList.contains(item.getGroupName())){
            expandableLayout.setExpanded(true, false);
        }else {
            expandableLayout.setExpanded(false, false);
        }
        sanjiaoIv.setSelected(expandableLayout.isExpanded());
        holder.getView(R.id.title_ll).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 编辑状态下不响应长按
                if (!mIsEdit){
                    // Fires only outside edit mode; returning true consumes the long press either
                    // way, so it never also counts as a click.
                    if (onItemLongClickListener!=null){
                        onItemLongClickListener.onItemLongClick();
                    }
                }
                return true;
            }
        });
        holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps expandedList in step with the toggle: a name is added only when collapsed
                // and removed only when expanded, so each expanded group is listed once.
                boolean expanded = expandableLayout.isExpanded();
                if (expanded){
                    if (expandedList.contains(item.getGroupName())){
                        expandedList.remove(item.getGroupName());
                    }
                }else {
                    expandedList.add(item.getGroupName());
                }
                expandableLayout.setExpanded(!expanded);
                sanjiaoIv.setSelected(!expanded);
            }
        });

        RecyclerView dataListView = holder.getView(R.id.data_list_view);
        // With no item animator, the many notifyDataSetChanged calls below redraw rows without
        // change animations.
        dataListView.setAnimation(null);
        dataListView.setItemAnimator(null);
       dataListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new nested adapter is made on every bind, so checked marks come back only from the
        // selected flags set when the friend data loads.
        MyFriendAdapter adapter = new MyFriendAdapter();
        dataListView.setAdapter(adapter);
        adapter.setIsEdit(mIsEdit);

        ImageView radioIv = holder.getView(R.id.iv_radio);
        // Reset on every bind and set again only by clicks, so after a rebind the radio reads
        // unselected even when all of the group's friends are selected.
        radioIv.setSelected(false);
        if (isShow) {//过滤列表中显示
            radioIv.setVisibility(View.VISIBLE);
            radioIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = radioIv.isSelected();
                    // Selecting a whole group is refused when the group holds more friends than
                    // maxCount; with maxCount 5, a group of 6 shows the toast and changes nothing,
                    // while a group of 5 is accepted.
                    if (!selected && adapter.getItemCount() > maxCount) {
                        ToastUtils.showShort("最多选择"+maxCount+"个用户");
                        return;
                    }
                    radioIv.setSelected(!selected);
                    // Selecting or clearing a whole group replaces everything in
                    // selectedFriendList, including picks made in other groups, whose marks are cleared.
                    for (ContactItemBean old : selectedFriendList) {
                        old.setSelected(false);
                    }
                    selectedFriendList.clear();
                    // On select every item is marked and added, including items disabled by
                    // filterIds (a single tap ignores those); on deselect every item is unmarked
                    // and the list stays empty.
                    List<ContactItemBean> items = adapter.getItems();
                    for (ContactItemBean contactItemBean : items) {
                        contactItemBean.setSelected(!selected);
                        if (!selected){
                            selectedFriendList.add(contactItemBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Redraws the previously touched group so the marks cleared above disappear
                    // there too.
                    if (currAdapter != null && currAdapter != adapter) {
                        currAdapter.notifyDataSetChanged();
                    }
                    currAdapter = adapter;
                    EventBus.getDefault().post(new UpdateSelectedDataEvent());
                }
            });
        } else {
            radioIv.setVisibility(View.GONE);
        }

        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            ContactItemBean t = adapter1.getItem(position1);
            // Friends disabled by the filter list ignore taps in both edit and normal mode.
            if (!t.isEnable()){
                return;
            }
            // The first tap only records this list; the check further down then finds nothing to
            // redraw.
            if (currAdapter==null){
                currAdapter=adapter;
            }

            if (mIsEdit){
                // Tapping a friend who is already picked unpicks them and redraws just that row.
                if (selectedFriendList.contains(t)){
                    t.setSelected(false);
                    selectedFriendList.remove(t);
                    adapter.notifyItemChanged(position1);
                }else {
                    // When the list is full and maxCount is 1, the previous pick is unmarked and
                    // dropped so the new one replaces it; with maxCount 3 and three picks, the
                    // toast shows and nothing changes.
                    if (selectedFriendList.size()>=maxCount) {
                        if (maxCount != 1) {
                            ToastUtils.showShort("最多选择"+maxCount+"个用户");
                            return;
                        }
                        for (int i = 0; i < selectedFriendList.size(); i++) {
                            selectedFriendList.get(i).setSelected(false);
                        }
                        selectedFriendList.clear();
                    }
                    selectedFriendList.add(t);
                    t.setSelected(true);
                    adapter.notifyDataSetChanged();
                }
                // Recounts marked items so the group radio turns on only when every friend in this
                // group is marked.
                int isSelectedCount=0;
                List<ContactItemBean> items = adapter.getItems();
                for (ContactItemBean item1 : items) {
                    if (item1.isSelected()){
                        isSelectedCount++;
                    }
                }
                if (isSelectedCount==adapter.getItemCount()){
                    radioIv.setSelected(true);
                }else{
                    radioIv.setSelected(false);
                }
                EventBus.getDefault().post(new UpdateSelectedDataEvent());
                // When the tap lands in a different group than the last one, the older list is
                // redrawn so a pick replaced in single-choice mode loses its mark there.
                if (currAdapter!=adapter){
                    currAdapter.notifyDataSetChanged();
                    currAdapter=adapter;
                }
            }else {
                // Outside edit mode a tap opens the friend's profile page.
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getContext(),t.getId(),""));
            }
        });

        if (!CollectionUtils.isEmpty(item.getFriendIdList())) {
            V2TIMManager.getFriendshipManager().getFriendsInfo(item.getFriendIdList(), new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                    List<ContactItemBean> contactItemBeanList = new ArrayList<>();
                    // Shared list on the fragment's companion; each loaded friend is appended
                    // unless the list already contains an equal bean.
                    List<ContactItemBean> allFriendList = FriendGroupFragment.Companion.getAllFriendList();

                    for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                        ContactItemBean customUserInfo = new ContactItemBean();
                        customUserInfo.setFriend(true);
                        // The bean's group name is the friend's first friend group, or "我的好友" when
                        // the friend belongs to none.
                        customUserInfo.setGroupName(v2TIMFriendInfoResult.getFriendInfo().getFriendGroups().size()>0 ? v2TIMFriendInfoResult.getFriendInfo().getFriendGroups().get(0) : "我的好友");
                        customUserInfo.covertTIMFriend(v2TIMFriendInfoResult.getFriendInfo());
                        // The filter applies only when filterIds is non-empty; otherwise the
                        // bean's enable flag is not touched here.
                        if (!filterIds.isEmpty()) {//过滤列表中显示
                            if (filterIds.contains(v2TIMFriendInfoResult.getFriendInfo().getUserID())) {
                                customUserInfo.setEnable(false);
                            } else {
                                customUserInfo.setEnable(true);
                            }
                        }

                        // For a preselected id, any older bean with the same id is dropped from
                        // selectedFriendList and the fresh bean added, so the list holds the
                        // object this nested list displays; the loop runs backwards so removals
                        // don't shift indices not yet checked.
                        if (selectedIds.contains(v2TIMFriendInfoResult.getFriendInfo().getUserID())){//已选择
                            customUserInfo.setSelected(true);
                            for (int i = selectedFriendList.size() - 1; i >= 0; i--) {
                                if (StringUtils.equals(customUserInfo.getId(), selectedFriendList.get(i).getId())) {
                                    selectedFriendList.remove(i);
                                }
                            }
                            selectedFriendList.add(customUserInfo);
                        }else{
                            customUserInfo.setSelected(false);
                        }

                        contactItemBeanList.add(customUserInfo);

                        if (!allFriendList.contains(customUserInfo)) {
                            allFriendList.add(customUserInfo);
                        }
                    }

                    adapter.submitList(contactItemBeanList);
                    // Status is fetched only after the list is submitted, because it updates the
                    // same bean objects and then redraws the list.
                    loadStatusType(contactItemBeanList);
                }

                private void loadStatusType(List<ContactItemBean> contactItemBeanList) {
                    // Nothing to query, so the count reads "0/0".
                    if (CollectionUtils.isEmpty(contactItemBeanList)) {
                        holder.setText(R.id.tv_count, "0/0");
                        return;
                    }
                    // Maps each id to its bean so status results, which carry only a user id, can
                    // be matched back; ids not found in the map are skipped.
                    Map<String, ContactItemBean> dataSourceMap = new HashMap<>();
                    List<String> idList = new ArrayList<>();
                    for (ContactItemBean contactItemBean : contactItemBeanList) {
                        idList.add(contactItemBean.getId());
                        dataSourceMap.put(contactItemBean.getId(), contactItemBean);
                    }

                    V2TIMManager.getInstance().getUserStatus(idList, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
                        @Override
                        public void onSuccess(List<V2TIMUserStatus> v2TIMUserStatusList) {
                            for (V2TIMUserStatus v2TIMUserStatus : v2TIMUserStatusList) {
                                ContactItemBean contactItemBean = dataSourceMap.get(v2TIMUserStatus.getUserID());
                                if (contactItemBean != null) {
                                    contactItemBean.setStatusType(v2TIMUserStatus.getStatusType());
                                }
                            }

                            // The holder may have been rebound to another group before this
                            // callback, giving its list a different adapter; the count is written
                            // only when it still belongs to this bind. It is the number of status
                            // entries returned over the group's friend count, e.g. 3 entries and 5
                            // friends give "3/5".
                            if (dataListView.getAdapter() == adapter) {
                                holder.setText(R.id.tv_count, v2TIMUserStatusList.size() + "/" + item.getFriendCount());
                            }
                            // Redraws the nested list so the new status values show.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (dataListView.getAdapter() == adapter) {
                                holder.setText(R.id.tv_count, "0/" + item.getFriendCount());
                            }
                            if (code == 7013) {
                                TUIContactConfig.getInstance().isShowUserStatus();
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    // Same rebind guard as above; on failure the count shows zero over the group's
                    // friend count.
                    if (dataListView.getAdapter() == adapter) {
                        holder.setText(R.id.tv_count, "0/" + item.getFriendCount());
                    }
                }
            });
        }else {
            // A group with no friend ids gets "0/0" and an empty nested list without any SDK call.
            holder.setText(R.id.tv_count, "0/0");
            adapter.submitList(new ArrayList<>());
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_expand_title,parent);
    }
    /**
     * Does not refresh rows, so the new mode and limit take effect on the next bind, while the
     * click listeners read them when they fire.
     */
    public void setIsEdit(boolean isEdit,int maxCount) {
        this.mIsEdit = isEdit;
        this.maxCount = maxCount;
    }
    private FriendGroupAdapter.OnItemLongClickListener onItemLongClickListener;
    public void setOnItemLongClickListener(FriendGroupAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick();
    }

    /**
     * Ids to show as selected; read only when a group's friends load, which the notify here
     * triggers by rebinding every group.
     */
    List<String> selectedIds=new ArrayList<>();
    public void setSelectedFriendList(List<String> list){
        this.selectedIds=list;
        notifyDataSetChanged();
    }

    /**
     * Ids shown disabled when their group loads; an empty list leaves every bean's enable flag as
     * created.
     */
    List<String> filterIds=new ArrayList<>();
    public void setFilterList(List<String> list){
        this.filterIds=list;
        notifyDataSetChanged();
    }

    /**
     * Shows the whole-group radio when true; when false the radio is hidden and has no listener.
     */
    boolean isShow=false;
    public void showRadio(Boolean show) {
        isShow =show;
        notifyDataSetChanged();
    }

}
