/*
 * Shows the management screen for an alliance passed whole in the intent, with three tabbed pages:
 * group list, managers and muted list. initView reads the details before initTab and flushView,
 * because both use them. A tab strip and a ViewPager show the same three pages, and two listeners
 * keep them in step, one in each direction. The role extra reaches only the manager-list page.
 */
package com.talratra.heisu.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.BaseActivity;
import com.common.data.response.GroupUnionDetailRes;
import com.common.widget.ImageHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talratra.heisu.adapter.MyPagerAdapter;
import com.talratra.heisu.data.local.TabEntity;
import com.talratra.heisu.databinding.ActivityUnionManagerBinding;
import com.talratra.heisu.ui.fragment.UnionMangerForbidFragment;
import com.talratra.heisu.ui.fragment.UnionMangerGroupFragment;
import com.talratra.heisu.ui.fragment.UnionMangerListFragment;

import java.util.ArrayList;
import java.util.List;

public class UnionManagerActivity extends BaseActivity<ActivityUnionManagerBinding> {

    /**
     * Read from the "object" extra in initView. It must be set before initTab builds the fragments
     * from it.
     */
    private GroupUnionDetailRes mGroupUnionDetailRes;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Taken from the "role" extra, defaulting to 0 when it is absent.
     */
    int unionRole;

    /**
     * The receiver reads these extras back with getSerializableExtra and getIntExtra under the
     * same keys.
     */
    public static Intent newIntent(Context context, GroupUnionDetailRes res, int role) {
        Intent intent = new Intent(context, UnionManagerActivity.class);
        intent.putExtra("object", res);
        intent.putExtra("role", role);
        return intent;
    }


    @Override
    protected ActivityUnionManagerBinding createViewBind() {
        return ActivityUnionManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupUnionDetailRes = (GroupUnionDetailRes) getIntent().getSerializableExtra("object");
        binding.viewTitle.setTitle("联盟管理");

        initTab();
        flushView();

    }


    private void initTab() {
        unionRole = getIntent().getIntExtra("role", 0);
        // The title order must match the order fragments are added below, because a tab index is
        // used directly as a page index.
        String[] mtitles = {"群列表", "联盟管理员", "禁言名单"};
        for (String mtitle : mtitles) {
            mTabEntities.add(new TabEntity(mtitle, 0, 0));
        }
        binding.tabLayout.setTabData(mTabEntities);

        UnionMangerGroupFragment unionMangerGroupFragment = UnionMangerGroupFragment.newInstance(mGroupUnionDetailRes);
        UnionMangerListFragment unionMangerListFragment = UnionMangerListFragment.newInstance(mGroupUnionDetailRes, unionRole);
        UnionMangerForbidFragment unionMangerForbidFragment = UnionMangerForbidFragment.newInstance(mGroupUnionDetailRes);
        mFragments.add(unionMangerGroupFragment);
        mFragments.add(unionMangerListFragment);
        mFragments.add(unionMangerForbidFragment);

        // One adapter serves all three fragments, and page positions follow their insertion order.
        binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, null));

        /// tab点击事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                binding.vp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        /// viewpager滑动事件
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the tab highlight on the same index as the visible page.
                binding.tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void flushView() {
        // Fills the header from the details passed in the intent, with no network request. A null
        // name shows as an empty string.
        ImageHelper.loadAvatar(binding.ivAvatar, mGroupUnionDetailRes.getAllianceAvatar());
        binding.tvName.setText(StringUtils.null2Length0(mGroupUnionDetailRes.getAllianceName()));
        binding.tvHeiSuNum.setText("联盟ID：" + mGroupUnionDetailRes.getAllianceNo());
    }
}
