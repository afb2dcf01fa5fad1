/*
 * Lists reminders for an owner type and owner id, filtered by a status string and paged by the
 * base class's page index. Rows can be deleted, opened in ScheduledTipDetailActivity, or switched
 * on and off through putReminders. When the owner type is 1 and isVIP is false, delete and switch
 * are blocked and a VIP tip is shown instead. queryIsVip is called at the end of initView. A
 * successful switch posts FlushScheduledTipEvent, which flushScheduledTipEvent turns into a
 * refresh.
 */
package com.talratra.heisu.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.FlushScheduledTipEvent;
import com.common.data.response.RemindersRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.ScheduledTipAdapter;
import com.talratra.heisu.base.BaseListFragment;
import com.talratra.heisu.ui.activity.robot.ScheduledTipDetailActivity;
import com.talratra.heisu.util.VIPTipsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日程提醒
 */
public class ScheduledTipFragment extends BaseListFragment<RemindersRes> {
    private int mOwnerType;

    private String mOwnerId;

    private String mRobotUserId;
    /**
     * Kept as a field because the switch callback built in getAdapter uses it to rebind a row
     * after the VIP tip closes.
     */
    ScheduledTipAdapter adapter;

    /**
     * This status is a string, unlike the integer status in the course list, and is passed
     * unchanged to the reminders query.
     */
    private String mStatus;

    public static ScheduledTipFragment newInstance(int ownerType, String ownerId, String status, String robotUserId) {
        ScheduledTipFragment fragment = new ScheduledTipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", ownerType);
        bundle.putString("id", ownerId);
        bundle.putString("id2", robotUserId);
        bundle.putString("state", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        mOwnerType = getArguments().getInt("type");
        mOwnerId = getArguments().getString("id");
        mRobotUserId = getArguments().getString("id2");
        mStatus = getArguments().getString("state");
        setNeedOnBus(true);
        super.initView(rootView);
        mAdapter.addOnItemChildClickListener(R.id.tv_del, (baseQuickAdapter, view, position) -> {
            // With owner type 1 and no VIP, the delete stops here before any request is made.
            if (mOwnerType == 1 && !isVIP) {
                VIPTipsUtils.showTips(requireActivity(), null);
                return;
            }

            RemindersRes item = (RemindersRes) baseQuickAdapter.getItem(position);

            // The dialog stays open until the delete returns. On success, the captured item is
            // removed without reloading.
            showRunningDialog();
            startTask(
                    CommonBiz.getInstance().delReminders(item.getId()),
                    dataResponse -> {
                        dismissRunningDialog();
                        ToastUtils.showShort(R.string.operator_suc);
                        mAdapter.remove(item);
                    }
            );
        });

        mAdapter.addOnItemChildClickListener(R.id.layout_item_left, (baseQuickAdapter, view, position) -> {
            RemindersRes item = (RemindersRes) baseQuickAdapter.getItem(position);
            ActivityUtils.startActivity(ScheduledTipDetailActivity.newIntent(getActivity(), mOwnerType, mOwnerId, item, mRobotUserId));
        });

        queryIsVip();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
         // Called with the switch's new state, the row data and its position. In the blocked case
         // the item's status is never changed. notifyItemChanged, on either confirm or cancel,
         // then rebinds the row from its unchanged data and puts the switch back. Otherwise true
         // becomes "1" and false becomes "0" before the update is sent.
         adapter = new ScheduledTipAdapter((aBoolean, data, position) -> {
            if (mOwnerType == 1 && !isVIP) {
                VIPTipsUtils.showTips(requireActivity(), new TipsPop.CallBack() {
                    @Override
                    public void clickConfirm(View view) {
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void cancel() {
                        adapter.notifyItemChanged(position);
                    }
                });
                return;
            }
            data.setStatus(aBoolean ? "1" : "0");
            showRunningDialog();
            startTask(
                    CommonBiz.getInstance().putReminders(data.getId(), data),
                    dataResponse -> {
                        dismissRunningDialog();
                        EventBus.getDefault().post(new FlushScheduledTipEvent());
                    }
            );
        });
        return adapter;
    }

    @Override
    public void getData() {
        startTask(
                CommonBiz.getInstance().reminders(mOwnerType, mOwnerId, this.getPageIndex(), mStatus),
                dataResponse -> {
                    // This response exposes its rows through getContent, while the course list
                    // reads getRecords; both pass the next-page value to doSuc.
                    doSuc(dataResponse.data.getContent(), dataResponse.data.getNextPage());
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushScheduledTipEvent(FlushScheduledTipEvent event) {
        refresh();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}
