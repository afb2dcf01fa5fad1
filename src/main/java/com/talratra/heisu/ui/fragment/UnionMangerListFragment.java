/*
 * Shows a union's managers as a paged list, where a role-0 user can revoke managers and add new
 * ones chosen in the friend picker. newInstance packs the union detail and role into the
 * arguments, and initView reads them back. getData loads pages and rebuilds manageUserList from
 * the adapter's rows. That list is handed to the picker, and after a pick it is extended and sent
 * as the whole manager set. Deleting a manager removes the user from both the list and the
 * adapter, and both the add and delete paths post UpdateGroupEvent.
 */
package com.talratra.heisu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.UpdateGroupEvent;
import com.common.data.req.ManagerSetReq;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.ManagerRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.UnionMangerItemAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentUnionManagerListBinding;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class UnionMangerListFragment extends BaseListFragmentV1<FragmentUnionManagerListBinding, ManagerRes> {

    private GroupUnionDetailRes mGroupUnionDetailRes;

    /**
     * The keys "object" and "role" must match the ones initView reads; the union detail travels as
     * a Serializable.
     */
    public static UnionMangerListFragment newInstance(GroupUnionDetailRes data, int unionRole) {
        UnionMangerListFragment fragment = new UnionMangerListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", data);
        bundle.putInt("role", unionRole);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Both fields are assigned before super.initView, so they are already set when the base
        // class setup runs.
        mGroupUnionDetailRes = (GroupUnionDetailRes) getArguments().getSerializable("object");
        unionRole = getArguments().getInt("role");
        super.initView(rootView);
        // Only role 0 gets the visible set button that opens the friend picker; any other role has
        // it hidden with GONE.
        if (unionRole == 0) {
            binding.tvSet.setVisibility(View.VISIBLE);
            binding.tvSet.setOnClickListener(v -> gotoFriendsListPage());
        } else {
            binding.tvSet.setVisibility(View.GONE);
        }
        // A tap on a row's delete view first asks for confirmation. Only doConfirm sends
        // managerDel with the union id and that row's user id, and it removes the row only after
        // the request succeeds.
        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (adapter, view, position) -> {
            CommonPop commonPop = new CommonPop(getActivity());
            commonPop.setCallBack(new CommonPop.CallBack() {
                @Override
                public void doConfirm() {
                    ManagerRes mangerRes = (ManagerRes) adapter.getItem(position);
                    showRunningDialog();
                    ManagerSetReq managerSetReq = new ManagerSetReq();
                    managerSetReq.setAllianceId(mGroupUnionDetailRes.getId());
                    managerSetReq.setUserId(mangerRes.getUserId());
                    startTask(CommonBiz.getInstance().managerDel(managerSetReq), response -> {
                        dismissRunningDialog();
                        // The ID list is kept in step with the rows, so the next picker launch and
                        // the next managerSet request no longer include the revoked user.
                        manageUserList.remove(mangerRes.getUserId());
                        adapter.removeAt(position);
                        EventBus.getDefault().post(new UpdateGroupEvent());
                    });
                }

                @Override
                public void doCancel() {

                }
            });
            commonPop.setTitle("提醒").setContent("是否撤销当前管理员？");
            // Back, an outside touch and dragging cannot close this popup, so the user has to pick
            // one of its buttons.
            new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(commonPop).show();
        });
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
        return new UnionMangerItemAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void getData() {
        startTask(CommonBiz.getInstance().managerList(getPageIndex(), mGroupUnionDetailRes.getId()), response -> {
            dismissRunningDialog();
            // Each response rebuilds the ID list from every row the adapter holds after the load.
            List<ManagerRes> list = response.data.getContent();
            doSuc(list, response.data.getNextPage());
            manageUserList.clear();
            for (Object item : mAdapter.getItems()) {
                manageUserList.add(((ManagerRes) item).getUserId());
            }

            // Edit mode is switched on again after every page load, and only for role 0.
            if (unionRole == 0) {
                ((UnionMangerItemAdapter) mAdapter).setEdit(true);
            }
        });

    }

    /**
     * Holds the user IDs of the loaded managers. The picker receives it as "list2", and the result
     * handler appends to it and sends all of it in managerSet.
     */
    private List<String> manageUserList = new ArrayList<>();
    int unionRole;

    /**
     * Opens the friend picker to choose additional union managers.
     */
    private void gotoFriendsListPage() {

        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putInt("type", 12);
        // The list is cast to Serializable so it can be put in the bundle; the picker then gets
        // the current manager IDs.
        bundle.putSerializable("list2", (Serializable) manageUserList);
        Intent intent = new Intent(getContext(), SelectFriendActivity.class);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    /**
     * The launcher is registered as a field initializer, so it exists before the fragment starts,
     * which registerForActivityResult requires. Only RESULT_OK with non-null data is handled.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            List<ContactItemBean> beans = (List<ContactItemBean>) data.getSerializableExtra("list");
            // Picked IDs are appended to the existing managers, and the full list is joined with
            // commas. For example, managers ["a","b"] plus a picked "c" give userIds "a,b,c".
            for (ContactItemBean n : beans) {
                manageUserList.add(n.getId());
            }
            ManagerSetReq req = new ManagerSetReq();
            req.setAllianceId(mGroupUnionDetailRes.getId());
            req.setUserIds(String.join(",", manageUserList));
            showRunningDialog();
            // On success the list is refreshed and an UpdateGroupEvent is posted to EventBus
            // subscribers.
            startTask(CommonBiz.getInstance().managerSet(req), (response) -> {
                refresh();
                EventBus.getDefault().post(new UpdateGroupEvent());
            });
        }
    });

    @NotNull
    @Override
    protected FragmentUnionManagerListBinding createViewBind() {
        return FragmentUnionManagerListBinding.inflate(getLayoutInflater());
    }
}
