/*
 * Lists recommended unions in a pull-to-refresh list, and opens the apply screen for a union when
 * its join button is tapped. The base list fragment drives loading through getData and binds rows
 * with UnionNoticeListAdapter. Tapping a row itself does nothing.
 */
package com.talratra.heisu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.MyGroupUnionRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.UnionNoticeListAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentListBinding;
import com.talratra.heisu.ui.activity.union.ApplyAddGroupUnionActivity;

import org.jetbrains.annotations.NotNull;

public class UnionNoticeFragment extends BaseListFragmentV1<FragmentListBinding, MyGroupUnionRes> {

    public static UnionNoticeFragment newInstance() {
        return new UnionNoticeFragment();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The join button passes only the tapped item's id to ApplyAddGroupUnionActivity, with the
        // other two arguments left empty.
        mAdapter.addOnItemChildClickListener(R.id.tv_join, (baseQuickAdapter, view, i) -> {
            MyGroupUnionRes userRes = (MyGroupUnionRes) baseQuickAdapter.getItem(i);
            ActivityUtils.startActivity(ApplyAddGroupUnionActivity.newIntent(getActivity(), userRes.getId(), "", ""));
        });
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new UnionNoticeListAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void getData() {
        // Requests the current page with a null second argument. It passes false to doSuc in the
        // place where the manager list passes the server's next-page value.
        startTask(CommonBiz.getInstance().recommend(getPageIndex(), null), response -> doSuc(response.data, false));
    }

    @NotNull
    @Override
    protected FragmentListBinding createViewBind() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }

}
