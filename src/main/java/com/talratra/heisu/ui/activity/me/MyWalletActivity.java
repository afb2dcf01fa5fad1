/*
 * Wallet screen with two tabs, income and withdrawal records, each backed by a fragment in a
 * ViewPager. The tab layout and the pager update each other: a tab tap moves the pager, and a
 * swipe moves the tab. The withdraw button opens WithdrawApplyActivity, and a WithdrawRecordEvent
 * received through EventBus jumps straight to the records tab.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.WithdrawRecordEvent;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityMyWalletBinding;
import com.talratra.heisu.ui.fragment.MyIncomeFragment;
import com.talratra.heisu.ui.fragment.MyWithdrawFragment;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {


    /**
     * Parallel to mFragments by index, with 0 for income and 1 for withdrawal records. The two
     * lists must stay in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, MyWalletActivity.class);
    }

    @Override
    protected ActivityMyWalletBinding createViewBind() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets a white back icon and white title text on the title view.
        binding.viewTitle.setTitle(R.string.ybc_my_wallet).setIvBack(R.mipmap.ic_back_white).setTitleColor(getResources().getColor(R.color.white));
        initTab();
        initListener();
        loadData();

    }

    private void loadData() {
        TUILogin.getUserId();
        showRunningDialog();

    }

    private void initListener() {
        binding.tvWithdraw.setOnClickListener(view -> ActivityUtils.startActivity(WithdrawApplyActivity.newIntent(this)));
    }


    private void initTab() {
        String[] mTitles = new String[]{getString(R.string.ybc_my_income), getString(R.string.ybc_withdraw_record)};
        // Adds one tab entry for each title, in the same order as the fragments added below.
        for (int i1 = 0, length = mTitles.length; i1 < length; i1++) {
            mTabEntities.add(new TabEntity(mTitles[i1], 0, 0));
        }
        binding.tabLayout.setTabData(mTabEntities);
        mFragments.add(MyIncomeFragment.newInstance());
        mFragments.add(MyWithdrawFragment.newInstance());
        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, null));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                binding.vp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes between pages.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawRecordEvent(WithdrawRecordEvent result) {
        // Index 1 is MyWithdrawFragment, as set up in initTab. Both the pager and the tab are
        // moved so the two stay in sync.
        binding.vp.setCurrentItem(1);
        binding.tabLayout.setCurrentTab(1);
    }

}
