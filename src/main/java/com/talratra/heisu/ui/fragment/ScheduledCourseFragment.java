/*
 * Lists schedule course entries for one id and status, paged through CommonBiz.schedules using the
 * base class's page index. Rows support delete, opening AddScheduledCourseActivity, and a switch
 * whose change writes the new status with putSchedules. A successful switch update posts
 * FlushScheduledCourseEvent, which this fragment and any other subscribed instance handle by
 * calling refresh, so the list reloads from the server. A delete instead drops the row locally.
 */
package com.talratra.heisu.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.FlushScheduledCourseEvent;
import com.common.data.response.SchedulesCourseRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.ScheduledCourseAdapter;
import com.talratra.heisu.base.BaseListFragment;
import com.talratra.heisu.ui.activity.union.course.AddScheduledCourseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日程课程
 */
public class ScheduledCourseFragment extends BaseListFragment<SchedulesCourseRes> {

    private String mId;
    private int mStatus;
    private String mRobotUserId;

    /**
     * The keys are "id", "id2" for the robot user id and "state" for the status. initView reads
     * them back with the same keys, so renaming a key on one side breaks the other.
     */
    public static ScheduledCourseFragment newInstance(String id, int status, String robotUserId) {
        ScheduledCourseFragment fragment = new ScheduledCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("id2", robotUserId);
        bundle.putInt("state", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        mId = getArguments().getString("id");
        mStatus = getArguments().getInt("state");
        mRobotUserId = getArguments().getString("id2");
        // This is called before super.initView; the @Subscribe handler below depends on the bus
        // being enabled for this fragment.
        setNeedOnBus(true);
        super.initView(rootView);

        // mAdapter can only be used after super.initView has run. The row item is captured at
        // click time and is removed locally once the delete succeeds.
        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (baseQuickAdapter, view, position) -> {
            SchedulesCourseRes item = ((ScheduledCourseAdapter) baseQuickAdapter).getItem(position);
            startTask(
                    CommonBiz.getInstance().delSchedules(item.getId()),
                    dataResponse -> {
                        dismissRunningDialog();
                        ToastUtils.showShort(R.string.operator_suc);
                        ((ScheduledCourseAdapter) baseQuickAdapter).remove(item);
                    }
            );
        });
        // Tapping the row body passes the list id, the tapped item and the robot user id to
        // AddScheduledCourseActivity.
        mAdapter.addOnItemChildClickListener(R.id.item_layout, (baseQuickAdapter, view, position) -> {
            SchedulesCourseRes item = (SchedulesCourseRes) baseQuickAdapter.getItem(position);
            ActivityUtils.startActivity(AddScheduledCourseActivity.newIntent(getActivity(), mId, item, mRobotUserId));
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter calls this with the switch's new state and the row's data. True becomes
        // status 1 and false becomes 0, so turning a switch off sends the item with status 0
        // through putSchedules. The running dialog covers the request and is dismissed on success
        // before the refresh event is posted.
        return new ScheduledCourseAdapter((aBoolean, data) -> {
            data.setStatus(aBoolean ? 1 : 0);
            showRunningDialog();
            startTask(
                    CommonBiz.getInstance().putSchedules(data.getId(), data),
                    dataResponse -> {
                        dismissRunningDialog();
                        EventBus.getDefault().post(new FlushScheduledCourseEvent());
                    }
            );
        });
    }

    @Override
    public void getData() {
        startTask(
                CommonBiz.getInstance().schedules(mId, this.getPageIndex(), mStatus),
                dataResponse -> {
                    // Passes the page's records and the next-page value to doSuc, which fills the
                    // adapter for the current page index.
                    doSuc(dataResponse.data.getRecords(), dataResponse.data.getNextPage());
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushScheduledCourseEvent(FlushScheduledCourseEvent event) {
        refresh();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}
