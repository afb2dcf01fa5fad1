/*
 * List screen built on BaseListActivityV1. It hands the base class its title view, swipe-refresh
 * layout, recycler view and a RewardDetailAdapter through the getter overrides, and restyles the
 * title in white. getData and itemClick have empty bodies here.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.talratra.heisu.adapter.RewardDetailAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityRewardDetailBinding;
import com.talratra.heisu.widget.TitleView;

public class RewardDetailActivity extends BaseListActivityV1<ActivityRewardDetailBinding, String> {

    public static Intent newIntent(Context context) {
        return new Intent(context, RewardDetailActivity.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // super runs first so the base setup happens before the back icon and title color are
        // changed.
        super.initView(savedInstanceState);
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white).setTitleColor(getResources().getColor(R.color.white));
    }

    @Override
    public String getNewTitle() {
        return getString(R.string.ybc_reward_detail);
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
        // Returns a new RewardDetailAdapter on every call.
        return new RewardDetailAdapter();
    }

    @Override
    protected ActivityRewardDetailBinding createViewBind() {
        return ActivityRewardDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {

    }

    @Override
    public void itemClick(BaseQuickAdapter quickAdapter, View view, int position) {

    }
}
