/*
 * Shows four alliance statistics for the "id" extra, fetched once in initView. The numbers are not
 * refreshed while the screen stays open.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.data.response.MyUnionStatisticsRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.databinding.ActivityUnionStatBinding;

public class UnionStatActivity extends BaseActivity<ActivityUnionStatBinding> {

    private String mId;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, UnionStatActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected ActivityUnionStatBinding createViewBind() {
        return ActivityUnionStatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("联盟统计");

        getData();
    }

    public void getData() {
        // Each count is shown with a unit suffix, one for groups and one for people. For example,
        // totalGroupCount 12 shows as "12个".
        startTask(CommonBiz.getInstance().groupreport(mId), response -> {
            MyUnionStatisticsRes res = response.data;
            binding.tvGroupCount.setText(res.getTotalGroupCount() + "个");
            binding.tvUserCount.setText(res.getTotalMemberCount() + "人");
            binding.tvInsertGroupCount.setText(res.getTodayNewGroupCount() + "个");
            binding.tvDeleteGroupCount.setText(res.getTodayQuitGroupCount() + "个");
        });
    }
}
