/*
 * Shows a paged list of batch notifications for one owner on top of BaseListActivityV1. getData
 * requests the current page for mOwnerType and mOwnerId and hands the page content and next-page
 * value to doSuc. Tapping a row's left area opens BatchNoticeDetailActivity with that item, and
 * the create button opens it with null. Deleting calls the server and, for owner type 1, requires
 * VIP first. A FlushBatchNoticeEvent on the main thread reloads the list so changes made elsewhere
 * appear.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.FlushBatchNoticeEvent;
import com.common.data.response.NotificationsRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.BatchNoticeAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityBatchNoticeBinding;
import com.talratra.heisu.util.VIPTipsUtils;
import com.talratra.heisu.widget.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量通知
 */
public class BatchNoticeActivity extends BaseListActivityV1<ActivityBatchNoticeBinding, NotificationsRes> {

    /**
     * Read from the Intent before super.initView so it is already set whenever getAdapter passes
     * it to BatchNoticeAdapter.
     */
    private int mOwnerType;
    private String mOwnerId;
    private String mRobotUserId;

    public static Intent newIntent(Context context, int type, String id, String id2) {
        Intent intent = new Intent(context, BatchNoticeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("id2", id2);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        super.initView(savedInstanceState);
        // Child-click listeners are attached after super.initView returns, and only then is
        // mAdapter used here.
        mAdapter.addOnItemChildClickListener(R.id.layout_item_left, (adapter, view, position) -> {
            NotificationsRes item = (NotificationsRes) adapter.getItem(position);
            ActivityUtils.startActivity(BatchNoticeDetailActivity.newIntent(this, mOwnerType, mOwnerId,mRobotUserId, item));

        });
        mAdapter.addOnItemChildClickListener(R.id.tv_del, (adapter, view, position) -> {
            // Type-1 owners without VIP get the tips and no delete request is sent.
            if (mOwnerType == 1 && !isVIP) {
                VIPTipsUtils.showTips(this, null);
                return;
            }
            // The item object is captured now so the success callback can find its current index,
            // even if the list shifted meanwhile.
            NotificationsRes item = (NotificationsRes) adapter.getItem(position);
            showRunningDialog();
            startTask(CommonBiz.getInstance().delNotifications(item.getId()), data -> {
                dismissRunningDialog();
                // The row is removed only after the server confirms, at the item's current position.
                int index = mAdapter.getItems().indexOf(item);
                if (index >= 0) {
                    mAdapter.removeAt(index);
                }
            });
        });

        binding.tvCreate.setOnClickListener(v -> {
            ActivityUtils.startActivity(BatchNoticeDetailActivity.newIntent(this, mOwnerType, mOwnerId,mRobotUserId, null));
        });

        queryIsVip();
    }

    @Override
    public String getNewTitle() {
        return "批量通知";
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
        // Builds a fresh adapter on each call, configured with the owner type.
        return new BatchNoticeAdapter(mOwnerType);
    }

    @Override
    public void getData() {
        // Requests one page for the current page index; doSuc receives that page's content and the
        // next-page value from the response.
        startTask(CommonBiz.getInstance().notifications(mOwnerType, mOwnerId, getPageIndex()), data ->
                doSuc(data.data.getContent(), data.data.getNextPage()));
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }

    @Override
    protected ActivityBatchNoticeBinding createViewBind() {
        return ActivityBatchNoticeBinding.inflate(getLayoutInflater());
    }


    /**
     * Runs on the main thread because refresh reloads the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushBatchNoticeEvent(FlushBatchNoticeEvent event) {
        refresh();
    }

}
