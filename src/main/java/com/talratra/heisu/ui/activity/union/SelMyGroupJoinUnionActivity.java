/*
 * Lets the user pick groups to place in a union, in two modes. Opened with newIntent and a union
 * detail, it lists only groups the user owns, and on confirm it sends the picked groups' service
 * ids with allianceGroupAdd. Opened with newIntent2, isAdd and a preselected list decide which
 * groups appear, and confirming returns the selection to the caller. selMap holds the picks by
 * group id; flushView mirrors it into the horizontal CreateGroupAdapter strip and the bottom bar.
 * The presenter's onDataSourceChanged fills allGroupList, which searchGroup filters locally.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.RefreshAllianceGroupEvent;
import com.common.data.req.AllianceGroupAddReq;
import com.common.data.response.GroupUnionDetailRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupAdapter;
import com.talratra.heisu.adapter.MyGroupAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivitySelMyGroupJoinUnionBinding;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

//选择群加入联盟，
//选择联盟群 加入联盟
public class SelMyGroupJoinUnionActivity extends BaseListActivityV1<ActivitySelMyGroupJoinUnionBinding, ContactItemBean> implements IContactListView {
    private CreateGroupAdapter mCreateGroupAdapter;
    private ContactPresenter presenter;
    public GroupUnionDetailRes mGroupUnionDetailRes;
    /**
     * Selected groups keyed by id, so tapping the same group twice adds it and then removes it.
     */
    public Map<String, ContactItemBean> selMap = new HashMap<>();
    /**
     * Defaults to true when the extra is absent, as it is with newIntent.
     */
    public boolean isAdd = true;

    public static Intent newIntent(Context context, GroupUnionDetailRes object) {
        Intent intent = new Intent(context, SelMyGroupJoinUnionActivity.class);
        intent.putExtra("object", object);
        return intent;
    }

    public static Intent newIntent2(Context context, List<ContactItemBean> contactItemBeans, boolean isAdd) {
        Intent intent = new Intent(context, SelMyGroupJoinUnionActivity.class);
        intent.putExtra("list", (Serializable) contactItemBeans);
        intent.putExtra("isAdd", isAdd);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupUnionDetailRes = (GroupUnionDetailRes) getIntent().getSerializableExtra("object");
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        // Only entries with item type 0 are preselected; other types in the passed list are
        // skipped.
        List<ContactItemBean> temp = (List<ContactItemBean>) getIntent().getSerializableExtra("list");
        if (temp != null) {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).getItemType() == 0) {
                    selMap.put(temp.get(i).getId(), temp.get(i));
                }
            }
        }
        // Created before super.initView because getData calls presenter.loadDataSource.
        presenter = new ContactPresenter();
        presenter.setContactListView(this);
        super.initView(savedInstanceState);
        binding.viewSearch.setHint("通过群名称/群ID");
        initRv();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean item = (ContactItemBean) adapter.getItem(position);
            // A group whose custom info already carries a union id cannot be picked; the tap only
            // shows a toast.
            if (!TextUtils.isEmpty(CommonUtils.getGroupUnionID(item.getCustomInfo()))) {
                ToastUtils.showShort("该群已加入联盟。");
                return;
            }
            if (selMap.containsKey(item.getId())) {
                selMap.remove(item.getId());
            } else {
                selMap.put(item.getId(), item);
            }
            // Redraws the tapped row and rebuilds the bottom strip and count from selMap.
            adapter.notifyItemChanged(position);
            flushView();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // Service ids come from the strip's items, which flushView keeps equal to selMap's
            // values.
            List<String> groupServiceIds = new ArrayList<>();
            List<ContactItemBean> items = mCreateGroupAdapter.getItems();
            for (ContactItemBean item : items) {
                groupServiceIds.add(CommonUtils.getGroupServiceId(item.getCustomInfo()));
            }
            // With a union detail, the picks go to the server and listeners are told to refresh
            // through RefreshAllianceGroupEvent. Without one, the selected items are handed back
            // to the caller under "list".
            if (mGroupUnionDetailRes != null) {
                AllianceGroupAddReq req = new AllianceGroupAddReq();
                req.setAllianceId(mGroupUnionDetailRes.getId());
                req.setGroupIds(groupServiceIds);
                showRunningDialog();
                startTask(CommonBiz.getInstance().allianceGroupAdd(req), response -> {
                    dismissRunningDialog();
                    ToastUtils.showShort(R.string.operator_suc);
                    EventBus.getDefault().post(new RefreshAllianceGroupEvent());
                    finish();
                });
            } else {
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) mCreateGroupAdapter.getItems());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.viewSearch.setCallBack(new SearchView.CallBack() {
            @Override
            public void doSearch(String key) {
                searchGroup(key);
            }

            @Override
            public void doClick() {

            }
        });
    }

    public void searchGroup(String key) {
        // An empty key restores the full list. Otherwise a group matches when its display name
        // contains the key or its group HS number equals it exactly: the key "12" matches the name
        // "Team 12", and HS number "12" but not "123". Either way the page index is reset to 1
        // before doSuc.
        if (TextUtils.isEmpty(key)) {
            mPageIndex = 1;
            doSuc(allGroupList, false);
            return;
        }
        List<ContactItemBean> temp = new ArrayList<>();
        for (ContactItemBean item : allGroupList) {
            String displayName = item.getDisplayName();
            String groupHsNo = CommonUtils.getGroupHsNo(item.getCustomInfo());
            if (!displayName.contains(key) && !groupHsNo.equals(key)) {
                continue;
            }
            temp.add(item);
        }
        mPageIndex = 1;
        doSuc(temp, false);
    }

    @Override
    public String getNewTitle() {
        return "选择我的群入盟";
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.fragmentList.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentList.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MyGroupAdapter(true);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        presenter.loadDataSource(3);
    }

    @Override
    protected ActivitySelMyGroupJoinUnionBinding createViewBind() {
        return ActivitySelMyGroupJoinUnionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDataChanged(ContactItemBean contactItemBean) {

    }
    /**
     * Latest groups from the presenter, cleared and refilled on every data change; searchGroup
     * filters this list rather than reloading.
     */
    List<ContactItemBean> allGroupList = new ArrayList<>();
    @Override
    public void onDataSourceChanged(List<ContactItemBean> contactItemBeanList) {
        allGroupList.clear();
        if (isAdd) {
            for (ContactItemBean item : contactItemBeanList) {
                // Add mode lists only groups the user owns (role 400).
                if (item.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                    allGroupList.add(item);
                }
            }
        } else {
            // Outside add mode, only groups already in selMap are listed, so the screen shows just
            // the preselected groups.
            for (ContactItemBean item : contactItemBeanList) {
                if (selMap.containsKey(item.getId())) {
                    allGroupList.add(item);
                }
            }
        }
        doSuc(allGroupList, false);
    }

    public void flushView() {
        binding.tvCount.setText(getString(R.string.has_select_count_, selMap.size()));
        // HashMap values have no fixed order, so the strip's order need not follow the order of
        // taps.
        List<ContactItemBean> list = selMap.values().stream().collect(Collectors.toList());
        mCreateGroupAdapter.submitList(list);
        // For example, in add mode with two picks the count reads 2 and the bar shows, and
        // removing both hides it. Outside add mode the bar stays visible even with no picks.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        if (isAdd) {
            if (selMap.isEmpty()) {
                binding.layoutBottom.setVisibility(View.GONE);
            }
        } else {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelMyGroupJoinUnionActivity.this);
        // The selected-group strip scrolls horizontally; flushView runs once here so the count and
        // bar reflect any preselected groups before the list loads.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvData.setLayoutManager(layoutManager);
        //实例化并设置Adapter
        mCreateGroupAdapter = new CreateGroupAdapter();
        binding.rvData.setAdapter(mCreateGroupAdapter);
        flushView();
    }
}
