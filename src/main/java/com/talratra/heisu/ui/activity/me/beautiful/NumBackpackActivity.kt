/*
 * Hosts two tabs of the user's own premium numbers, personal and group, each shown as a
 * MyNumListFragment page in a ViewPager. Two listeners keep the tab strip and the pager in step:
 * selecting a page moves the tab highlight, and selecting a tab scrolls the pager. Because of
 * this, the tab order must match the fragment order.
 */
package com.talratra.heisu.ui.activity.me.beautiful

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.base.BaseActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityNumBackpackBinding
import com.talratra.heisu.ui.fragment.MyNumListFragment

/**
 * 我的靓号背包
 */
class NumBackpackActivity : BaseActivity<ActivityNumBackpackBinding>(){

    /**
     * One tab entry per title, with both icon ids set to 0; entry i labels page i of mFragments.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun createViewBind(): ActivityNumBackpackBinding {
        return ActivityNumBackpackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("靓号背包")
        val tab_name = mutableListOf("个人靓号","群靓号")
        for (i in tab_name.indices) {
            mTabEntities.add(TabEntity(tab_name[i], 0, 0))
        }
        binding.tabLayout.setTabData(mTabEntities)
        // Type 1 backs the first tab and type 2 the second, in the same order as the tab titles.
        mFragments.add(MyNumListFragment.newInstance(1))
        mFragments.add(MyNumListFragment.newInstance(2))
        // The third argument is null; the visible labels come from the tab data set on tabLayout
        // above.
        binding.vp.adapter = MyPagerAdapter(supportFragmentManager, mFragments, null)

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the settled page is mirrored and scroll progress is ignored, so the highlight
            // moves once the swipe lands on a page.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Smooth-scrolls to the chosen page. The onPageSelected that follows sets
                // currentTab to the same position again.
                binding.vp.setCurrentItem(position, true)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }


}
