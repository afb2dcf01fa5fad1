/*
 * Lists the user's report records page by page. The overrides give BaseListActivityV1 the title,
 * the title view, the swipe-refresh layout, the recycler view and a ReportRecordAdapter. getData
 * loads the page the base class asks for and passes each result back through doSuc.
 */
package com.talratra.heisu.ui.activity.me.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.DataPageBean;
import com.common.data.response.ReportRecordRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.ReportRecordAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityReportRecordLayoutBinding;
import com.talratra.heisu.widget.TitleView;

/**
 * 举报记录
 *
 */
public class ReportRecordActivity extends BaseListActivityV1<ActivityReportRecordLayoutBinding, ReportRecordRes> {
    @Override
    public String getNewTitle() {
        return "举报记录";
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
        // Each call returns a new adapter instance.
        return new ReportRecordAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    public void getData() {

        // Requests the page from getPageIndex, casts the response data to DataPageBean, and passes
        // its records and its has-next-page flag to doSuc.
        startTask(CommonBiz.getInstance().reportRecord(getPageIndex()), response -> doSuc(((DataPageBean) response.data).getRecords(), ((DataPageBean) response.data).isNextPage()));
    }

    @Override
    protected ActivityReportRecordLayoutBinding createViewBind() {
        return ActivityReportRecordLayoutBinding.inflate(getLayoutInflater());
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ReportRecordActivity.class);
    }


}
