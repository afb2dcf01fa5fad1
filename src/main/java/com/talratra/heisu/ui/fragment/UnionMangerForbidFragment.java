/*
 * Lists the users muted in one alliance, whose details arrive as a serialized GroupUnionDetailRes
 * argument. Each row's un-mute button asks for confirmation in a CommonPop. On confirm it calls
 * allianceDelUserBlack with the alliance id and that row's user id, and removes the row on
 * success. The add button opens MutedUnionMembersActivity with the alliance id. The list reloads
 * whenever an UpdateUnionMuteEvent arrives.
 */
package com.talratra.heisu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.UpdateUnionMuteEvent;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.UnionMutedListRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.UnionMangerForbidAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentUnionManagerForbidBinding;
import com.talratra.heisu.ui.activity.union.MutedUnionMembersActivity;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟管理 禁言
 */
public class UnionMangerForbidFragment extends BaseListFragmentV1<FragmentUnionManagerForbidBinding, UnionMutedListRes> {

    /**
     * Read in initView before super.initView. getData, the un-mute request and the add button all
     * dereference it, so it must be non-null.
     */
    private GroupUnionDetailRes mGroupUnionDetailRes;

    public static UnionMangerForbidFragment newInstance(GroupUnionDetailRes groupUnionDetailRes) {
        UnionMangerForbidFragment fragment = new UnionMangerForbidFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", groupUnionDetailRes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        mGroupUnionDetailRes = (GroupUnionDetailRes) getArguments().getSerializable("object");
        setNeedOnBus(true);
        super.initView(rootView);
        mAdapter.addOnItemChildClickListener(R.id.tv_un_forbid, (baseQuickAdapter, view, position) -> {
            // The item is captured when the button is tapped, so the confirm callback uses that
            // row's user id even though it runs later.
            UnionMutedListRes item = (UnionMutedListRes) baseQuickAdapter.getItem(position);
            CommonPop pop = new CommonPop(getActivity()).setCallBack(new CommonPop.CallBack() {
                @Override
                public void doConfirm() {
                    showRunningDialog();
                    startTask(
                            CommonBiz.getInstance().allianceDelUserBlack(mGroupUnionDetailRes.getId(), item.getUserId()),
                            dataResponse -> {
                                dismissRunningDialog();
                                // Removes the row at the tapped position locally instead of
                                // reloading the list.
                                baseQuickAdapter.removeAt(position);
                            }
                    );
                }

                // The empty body means cancelling leaves both the list and the server unchanged.
                @Override
                public void doCancel() {

                }
            });
            pop.setTitle("提醒").setContent("您将对该用户进行解除禁言，是否继续？");
            // Back press, outside taps and dragging are all turned off for this popup, so none of
            // them dismisses it.
            new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false)
                    .asCustom(pop)
                    .show();
        });

        binding.addMember.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MutedUnionMembersActivity.class);
            intent.putExtra("unionId", mGroupUnionDetailRes.getId());
            startActivity(intent);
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
        return new UnionMangerForbidAdapter();
    }

    @Override
    public void getData() {
        startTask(
                CommonBiz.getInstance().allianceMutedList(mGroupUnionDetailRes.getId()),
                dataResponse -> {
                    // The whole response list goes to doSuc with false in the slot where the paged
                    // lists pass the next-page value. The request takes only the alliance id and
                    // ignores the page index.
                    doSuc(dataResponse.data, false);
                }
        );
    }

    @Override
    protected FragmentUnionManagerForbidBinding createViewBind() {
        return FragmentUnionManagerForbidBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnionMuteList(UpdateUnionMuteEvent event) {
        refresh();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}
