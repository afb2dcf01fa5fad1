/*
 * Shows one alliance's courses in a paged, pull-to-refresh list, with the alliance's name, avatar,
 * id and description in a header above it. The alliance id arrives in the "id" extra and is passed
 * to every server call and to AddCourseActivity. The create button and a tap on an item's left
 * area both open AddCourseActivity: with no course for a new one, or with the tapped course to
 * edit it. The delete button calls the server and removes the row only after success. A
 * FlushCourseManagerEvent delivered on the main thread reloads the list through refresh().
 */
package com.talratra.heisu.ui.activity.union.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.common.data.event.FlushCourseManagerEvent;
import com.common.data.response.CourseListRes;
import com.common.data.response.GroupUnionDetailRes;
import com.common.net.CommonBiz;
import com.common.widget.ImageHelper;
import com.talratra.heisu.adapter.CourseManagerAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityCourseManagerBinding;
import com.talratra.heisu.widget.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseManagerActivity extends BaseListActivityV1<ActivityCourseManagerBinding, CourseListRes.RecordsBean> {

    private String mId;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, CourseManagerActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mId is read before super.initView so that anything the base setup runs already sees the
        // alliance id.
        mId = getIntent().getStringExtra("id");
        super.initView(savedInstanceState);
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white)
                .setTitleColor(Color.WHITE);

        binding.tvCreate.setOnClickListener(v -> {
            ActivityUtils.startActivity(AddCourseActivity.newIntent(this, mId, null));
        });
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.item_left, (adapter, view, position) -> {
            CourseListRes.RecordsBean item = (CourseListRes.RecordsBean) adapter.getItem(position);
            ActivityUtils.startActivity(AddCourseActivity.newIntent(this, mId, item));
        });
        // The delete button has no confirmation step; the tapped item is captured here and used
        // again when the response arrives.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.tv_delete, (adapter, view, position) -> {
            CourseListRes.RecordsBean item = (CourseListRes.RecordsBean) adapter.getItem(position);
            // The running dialog is dismissed only in the success callback.
            showRunningDialog();
            startTask(CommonBiz.getInstance().delCourses(item.getId(), mId), (response) -> {
                dismissRunningDialog();
                ToastUtils.showShort(com.talratra.heisu.R.string.operator_suc);

                // The index is looked up again when the response arrives, since the list may have
                // changed since the delete was tapped.
                int index = adapter.getItems().indexOf(item);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            });
        });
    }

    @Override
    public String getNewTitle() {
        return "课程管理";
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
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
        return new CourseManagerAdapter();
    }

    @Override
    public void getData() {
        //联盟信息
        startTask(CommonBiz.getInstance().allianceInfo(mId), (res) -> {
            // The fields are read from res.data without a null check.
            GroupUnionDetailRes data = res.data;
            binding.tvName.setText(StringUtils.null2Length0(data.getAllianceName()));
            ImageHelper.loadAvatar(binding.ivAvatar, data.getAllianceAvatar());
            // The label is prefixed to the alliance's own id, for example "联盟ID：" followed by 42
            // gives "联盟ID：42".
            binding.tvHeiSuNum.setText("联盟ID：" + data.getId());
            String allianceDescription = data.getAllianceDescription();
            binding.tvDesc.setText(allianceDescription);
        });

        //课程列表
        startTask(CommonBiz.getInstance().courses(getPageIndex(), mId), (response) -> {
            doSuc(response.data.getRecords(), response.data.isIsNextPage());
        });
    }

    @Override
    protected ActivityCourseManagerBinding createViewBind() {
        return ActivityCourseManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Any FlushCourseManagerEvent reloads the list from its first page through refresh().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushCourseManagerEvent(FlushCourseManagerEvent event) {
        refresh();
    }
}
