/*
 * Shows a pull-to-refresh, paged list of one alliance's history audit records. newIntent stores
 * the alliance id under the "id" extra, and initView copies it into allianceId. getData asks
 * CommonBiz.hisAuditsList for the current page of that alliance and passes each page's content and
 * next-page value to doSuc. Item clicks are ignored.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.HistoryRecordAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityHistoryRecordBinding;
import com.talratra.heisu.widget.TitleView;

//历史记录
public class HistoryRecordActivity extends BaseListActivityV1<ActivityHistoryRecordBinding, MyGroupInUnionRes> {
    private String allianceId;

    public static Intent newIntent(Context context, String allianceId) {
        Intent intent = new Intent(context, HistoryRecordActivity.class);
        intent.putExtra("id", allianceId);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assigned before super.initView, so the id is already set if the base setup asks for
        // data.
        allianceId = getIntent().getStringExtra("id");
        super.initView(savedInstanceState);

    }

    @Override
    public String getNewTitle() {
        return "历史记录";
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
        return new HistoryRecordAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {

        // getPageIndex comes from the base list activity, so this method only builds the request
        // for whichever page it reports, always scoped to allianceId.
        startTask(CommonBiz.getInstance().hisAuditsList(getPageIndex(), allianceId), response -> {

            doSuc(response.data.getContent(), response.data.getNextPage());

        });

    }

    @Override
    protected ActivityHistoryRecordBinding createViewBind() {
        return ActivityHistoryRecordBinding.inflate(getLayoutInflater());
    }
}
