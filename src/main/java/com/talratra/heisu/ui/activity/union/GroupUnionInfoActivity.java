/*
 * Shows a union's header (avatar, name, number, up to two tags, description) above a paged list of
 * its member groups. Each backend page yields IM group ids, which are looked up with the Tencent
 * IM SDK and turned into ContactItemBean rows. The title's right button toggles a manage mode. In
 * that mode, tapping rows adds them to or removes them from selMap, which feeds a count and a
 * horizontal strip of selected groups. A quit, either per row or for the whole selection, sends
 * one GroupQuitReq per group and refreshes the list afterwards.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.req.GroupQuitReq;
import com.common.data.response.DataPageResponse;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupAdapter;
import com.talratra.heisu.adapter.GroupUnionInfoAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityGroupUnionInfoBinding;
import com.talratra.heisu.widget.TitleView;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GroupUnionInfoActivity extends BaseListActivityV1<ActivityGroupUnionInfoBinding, ContactItemBean> {
    private String mId;
    private GroupUnionDetailRes mGroupUnionDetailRes;
    /**
     * Adapter for the horizontal strip showing the currently selected groups.
     */
    private CreateGroupAdapter mCreateGroupAdapter;
    /**
     * Selected rows keyed by ContactItemBean id; selecting the same id twice removes it instead of
     * adding a duplicate.
     */
    public Map<String, ContactItemBean> selMap = new HashMap<>();


    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, GroupUnionInfoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set before the base class setup runs; getData sends mId with every page request.
        mId = getIntent().getStringExtra("id");
        super.initView(savedInstanceState);
        binding.viewTitle.setRightTv("管理", v -> {
            // mAdapter comes from getAdapter, so the cast holds as long as getAdapter returns a
            // GroupUnionInfoAdapter.
            GroupUnionInfoAdapter adapter = (GroupUnionInfoAdapter) mAdapter;
            if (adapter.isEdit()) {
                adapter.setIsEdit(false);
                binding.viewTitle.setRightTv("管理");
                binding.layoutBottom.setVisibility(View.GONE);
                binding.tvApplyJoin.setVisibility(View.VISIBLE);
            } else {
                adapter.setIsEdit(true);
                binding.viewTitle.setRightTv("取消");
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvApplyJoin.setVisibility(View.GONE);
                // Entering manage mode refreshes the count and the strip from whatever selMap
                // holds.
                flushView();
            }
            // A full rebind is needed because every row changes how it draws when the mode flips.
            adapter.notifyDataSetChanged();
        });
        initRv();
        mAdapter.addOnItemChildClickListener(R.id.tv_quit, (adapter, view, position) -> {
            ContactItemBean itemBean = (ContactItemBean) adapter.getItem(position);
            // The group id for the quit request is taken from the row's custom info via
            // getGroupHsNo, not from the IM group id.
            String groupHsNo = CommonUtils.getGroupHsNo(itemBean.getCustomInfo());
            GroupQuitReq groupQuitReq = new GroupQuitReq();
            groupQuitReq.setAllianceId(mId);
            groupQuitReq.setGroupId(groupHsNo);
            showRunningDialog();
            startTask(CommonBiz.getInstance().groupQuit(groupQuitReq), r ->{
                dismissRunningDialog();
                refresh();
            });
        });
        binding.tvQuit.setOnClickListener(v->{
            if (selMap.isEmpty()){
                ToastUtils.showShort("请选择要退出的联盟");
                return;
            }
            showRunningDialog();
            // Starts a batch: the counter is reset and the target size is captured before any
            // request is sent. Success and error both call processResult, so the batch finishes
            // once every request has answered.
            count = 0;
            final int size = selMap.size();
            for (Map.Entry<String, ContactItemBean> entry : selMap.entrySet()) {
                ContactItemBean value = entry.getValue();
                String groupHsNo = CommonUtils.getGroupHsNo(value.getCustomInfo());
                GroupQuitReq groupQuitReq = new GroupQuitReq();
                groupQuitReq.setAllianceId(mId);
                groupQuitReq.setGroupId(groupHsNo);
                showRunningDialog();
                startTask(CommonBiz.getInstance().groupQuit(groupQuitReq), r ->processResult(size), e -> processResult(size));
            }
        });
        loadUnionDetail();

    }

    /**
     * Shared counter of finished quit requests in the current batch.
     */
    private int count;

    /**
     * Counts one finished request and runs the completion steps only when the count reaches the
     * batch size. For example, with 3 selected the counts run 1, 2, 3, and at 3 it refreshes,
     * clears the selection and resets the strip.
     */
    private void processResult(int size) {
        count++;
        if (count == size) {
            dismissRunningDialog();
            refresh();
            selMap.clear();
            flushView();
        }
    }

    /**
     * Fetches the union's details and fills the header; this runs separately from the paged list
     * loading.
     */
    private void loadUnionDetail() {
        showRunningDialog();
        startTask(CommonBiz.getInstance().allianceInfo(mId), r -> {
            dismissRunningDialog();
            mGroupUnionDetailRes = r.data;
            ImageHelper.load(binding.ivAvatar, mGroupUnionDetailRes.getAllianceAvatar());
            binding.tvName.setText(StringUtils.null2Length0(mGroupUnionDetailRes.getAllianceName()));
            binding.tvHeiSuNum.setText(getString(R.string.hei_su_num_, mGroupUnionDetailRes.getAllianceNo()));
            if (!TextUtils.isEmpty(mGroupUnionDetailRes.getAllianceTags())) {
                // "字符串,字符串,字符串"
                List<String> arrayList = Arrays.asList(mGroupUnionDetailRes.getAllianceTags().split(","));
                // Only the first two tags are shown. For example, "a,b,c" puts "a" in tvLabel and
                // "b" in tvLabel2, and "c" is dropped.
                for (int i = 0; i < arrayList.size(); i++) {
                    if (i == 0) {
                        binding.tvLabel.setText(arrayList.get(0));
                        binding.tvLabel.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        binding.tvLabel2.setText(arrayList.get(1));
                        binding.tvLabel2.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The description view is hidden when the description is empty and shown otherwise.
            if (TextUtils.isEmpty(mGroupUnionDetailRes.getAllianceDescription())) {
                binding.tvDesc.setVisibility(View.GONE);
            } else {
                binding.tvDesc.setText(mGroupUnionDetailRes.getAllianceDescription());
                binding.tvDesc.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected ActivityGroupUnionInfoBinding createViewBind() {
        return ActivityGroupUnionInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getNewTitle() {
        return "群联盟信息";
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
        // Returns a new GroupUnionInfoAdapter; other methods cast mAdapter to this type.
        return new GroupUnionInfoAdapter();
    }

    /**
     * Rows are selectable only in manage mode. A tap toggles the row's id in selMap, redraws that
     * row and updates the count and strip.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactItemBean itemBean = (ContactItemBean) adapter.getItem(position);
        GroupUnionInfoAdapter groupUnionInfoAdapter = (GroupUnionInfoAdapter) mAdapter;
        if (groupUnionInfoAdapter.isEdit()) {
            if (selMap.containsKey(itemBean.getId())) {
                selMap.remove(itemBean.getId());
            } else {
                selMap.put(itemBean.getId(), itemBean);
            }
            groupUnionInfoAdapter.notifyItemChanged(position);
            flushView();
        }
    }

    @Override
    public void getData() {
        // Requests one page of member groups for mId with the fixed arguments 1 and "". Rows
        // without an IM group id are skipped, and the rest are passed to the IM SDK.
        startTask(CommonBiz.getInstance().groupList(getPageIndex(), mId, 1, ""), r -> {
            DataPageResponse<List<MyGroupInUnionRes>> data = r.data;
            List<MyGroupInUnionRes> content = data.getContent();
            List<String> groupIds = new ArrayList<>();
            for (MyGroupInUnionRes myGroupInUnionRes : content) {
                if (TextUtils.isEmpty(myGroupInUnionRes.getImGroupId())) {
                    continue;
                }
                groupIds.add(myGroupInUnionRes.getImGroupId());
            }
            // If no row on the page has an IM id, it still reports an empty page with the
            // backend's next page, so paging can go on.
            if (CollectionUtils.isEmpty(groupIds)) {
                doSuc(new ArrayList<>(), data.getNextPage());
                return;
            }
            V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    if (CollectionUtils.isEmpty(v2TIMGroupInfoResults)) {
                        doSuc(new ArrayList<>(), data.getNextPage());
                        return;
                    }
                    List<ContactItemBean> list = new ArrayList<>();
                    for (V2TIMGroupInfoResult v2TIMGroupInfoResult : v2TIMGroupInfoResults) {
                        ContactItemBean bean = new ContactItemBean();
                        // Each IM result's group info is converted into a ContactItemBean; the
                        // list follows the order the SDK returns.
                        bean.covertTIMGroupBaseInfo(v2TIMGroupInfoResult.getGroupInfo());
                        list.add(bean);

                    }
                    doSuc(list, data.getNextPage());

                }

                @Override
                public void onError(int code, String desc) {
                    // IM errors are wrapped as an Exception carrying the SDK's description and
                    // passed to doError.
                    doError(new Exception(desc));
                }
            });
        });
    }

    /**
     * Sets up the horizontal strip of selected groups, which is separate from the main paged list.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        mCreateGroupAdapter = new CreateGroupAdapter();
        binding.rvData.setAdapter(mCreateGroupAdapter);
    }

    /**
     * Shows the selection count and submits a new list built from selMap's values. The strip's
     * order follows HashMap iteration, not the order of selection.
     */
    public void flushView() {
        binding.tvCount.setText(getString(R.string.has_select_count_, selMap.size()));
        List<ContactItemBean> list = selMap.values().stream().collect(Collectors.toList());
        mCreateGroupAdapter.submitList(list);

    }
}
