/*
 * Lists a robot's welcome messages page by page and lets the user switch each one on or off, edit
 * it or delete it. Creation arguments give the status filter, the owner type and ID, the sending
 * robot and the robot config, and getData requests pages by config ID and status. Toggle, edit and
 * delete are wired as child-click listeners on the row adapter. A successful toggle posts
 * FlushHiEvent, which this fragment also receives and answers by refreshing.
 */
package com.talratra.heisu.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.FlushHiEvent;
import com.common.data.response.WelcomeMessagesRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.HiAdapter;
import com.talratra.heisu.adapter.HiFootAdapter;
import com.talratra.heisu.base.BaseListFragment;
import com.talratra.heisu.ui.activity.robot.AddHiActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机器人欢迎语列表
 */

public class HiFragment extends BaseListFragment<WelcomeMessagesRes> {

    private int mStatus;
    private int mOwnerType;
    private String mOwnerId; //对应业务的ID
    private String mRobotUserId; //发送的机器人ID
    private String mConfigId; //机器人配置的ID
    /**
     * Static, so one value is shared by every instance; this class only resets it to false when a
     * view is destroyed.
     */
    public static boolean existUnionHi = false;

    @Override
    public void onDestroyView() {
        existUnionHi = false;
        super.onDestroyView();
    }

    public static HiFragment newInstance(int state,int ownerType,String ownerId,String robotUserId,String configId) {
        HiFragment fragment = new HiFragment();
        Bundle bundle = new Bundle();
        // These keys are read back under the same names in initView; renaming one side alone
        // leaves that field at 0 or null.
        bundle.putInt("state", state);
        bundle.putInt("type", ownerType);
        bundle.putString("id", ownerId);
        bundle.putString("id2", robotUserId);
        bundle.putString("id3", configId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View contentView) {
        setNeedOnBus(true);
        // The arguments are read before super.initView because getAdapter builds HiAdapter from
        // mOwnerType, and mAdapter is only used after that call.
        mStatus = getArguments().getInt("state");
        mOwnerType = getArguments().getInt("type");
        mOwnerId = getArguments().getString("id");
        mRobotUserId = getArguments().getString("id2");
        mConfigId = getArguments().getString("id3");
        super.initView(contentView);
        mAdapter.addOnItemChildClickListener(R.id.switch_open, (adapter, view, position) -> {
            WelcomeMessagesRes item = (WelcomeMessagesRes) adapter.getItem(position);
            // Status 1 becomes 0, and any other value becomes 1. The row is redrawn before the
            // request is sent, so the switch flips at once and the whole item is then sent with
            // its new status.
            if (item.getStatus() == 1) {
                item.setStatus(0);
            } else {
                item.setStatus(1);
            }
            mAdapter.notifyItemChanged(position);
            startTask(CommonBiz.getInstance().putWelcomeMessages(item.getId(), item), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                // The event reaches myEvent in this same fragment, which calls refresh so the list
                // is reloaded from the server.
                EventBus.getDefault().post(new FlushHiEvent());
            });

        });
        mAdapter.addOnItemChildClickListener(R.id.item_left, (adapter, view, position) -> {
            WelcomeMessagesRes item = (WelcomeMessagesRes) adapter.getItem(position);
            // The tapped item and the fragment's owner, robot and config IDs are passed so
            // AddHiActivity edits this existing message.
            ActivityUtils.startActivity(AddHiActivity.newIntent(getActivity(),mOwnerType, mOwnerId, mRobotUserId, item, mConfigId));
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_del, (adapter, view, position) -> {
            WelcomeMessagesRes item = (WelcomeMessagesRes) adapter.getItem(position);
            showRunningDialog();
            startTask(CommonBiz.getInstance().delWelcomeMessages(item.getId()), response -> {
                dismissRunningDialog();
                ToastUtils.showShort(R.string.operator_suc);
                mAdapter.remove(item);
                // After a successful delete the row is removed locally without a reload; once the
                // adapter count has dropped to one, the adapters added after the list, such as the
                // HiFootAdapter footer, are cleared.
                if (mAdapter.getItemCount()==1){
                    getHelper().clearAfterAdapters();
                }

            });

        });
        queryIsVip();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new HiAdapter(mOwnerType);
    }

    @Override
    protected BaseQuickAdapter getAfterAdapter() {
        return new HiFootAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    public void getData() {
        // mStatus is sent as its decimal text, so 1 becomes "1"; the page content and the
        // next-page value go to doSuc.
        startTask(CommonBiz.getInstance().welcomeMessages(mConfigId, getPageIndex(), mStatus + ""), response -> {
            doSuc(response.data.getContent(), response.data.getNextPage());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEvent(FlushHiEvent event) {
        refresh();
    }

}
