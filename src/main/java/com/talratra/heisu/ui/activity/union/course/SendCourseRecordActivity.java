/*
 * Shows the paged records of courses sent for one alliance, whose id comes from the "id" extra. It
 * reuses the shared BaseListActivity layout, hiding its addBlackMember view and setting the
 * background colour.
 */
package com.talratra.heisu.ui.activity.union.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.common.data.response.CourseRecordRes;
import com.common.data.response.Record;
import com.common.net.CommonBiz;
import com.talratra.heisu.adapter.SendCourseRecordAdapter;
import com.talratra.heisu.base.BaseListActivity;

public class SendCourseRecordActivity extends BaseListActivity<Record> {

    String mId;

    public static Intent newIntent(Context context, String mId) {
        Intent intent = new Intent(context, SendCourseRecordActivity.class);
        intent.putExtra("id", mId);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mId is set before super.initView so that any base setup which loads data already has the
        // alliance id.
        mId = getIntent().getStringExtra("id");
        super.initView(savedInstanceState);
        binding.addBlackMember.setVisibility(View.GONE);
        binding.layoutRoot.setBackgroundColor(getResources().getColor(R.color.bg));
    }

    @Override
    public String getNewTitle() {
        return "发送课程记录";
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new SendCourseRecordAdapter();
    }

    CourseRecordRes data;

    @Override
    public void getData() {
        startTask(CommonBiz.getInstance().getCourseRecords(getPageIndex(), mId), response -> {
            // data keeps the latest page's response; doSuc gets its records and the next-page
            // flag, which decides whether more pages load.
            data = response.data;
            doSuc(data.getRecords(), data.getIsNextPage());
        });
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
