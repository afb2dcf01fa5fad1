/*
 * Shows a two-page screen in which a tab strip and a ViewPager stay in step, each page being a
 * PeopleHsNumFragment built with argument 1 or 2. initView fills the tab titles and the fragment
 * list in matching order and attaches the pager adapter. It then links the two views both ways:
 * swipes select the tab, and tab taps move the pager.
 */
package com.talratra.heisu.ui.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.R
import com.common.base.BaseFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.FragmentBeautifulNumberBinding
import com.talratra.heisu.ui.fragment.discover.PeopleHsNumFragment

class BeautifulNumberFragment(val showBack:Boolean=false) :BaseFragment<FragmentBeautifulNumberBinding>() {
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Kept in the same order as mTabEntities, so tab i and page i refer to the same content.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun createViewBind(): FragmentBeautifulNumberBinding {
      return FragmentBeautifulNumberBinding.inflate(layoutInflater)
    }
    override fun initView(contentView: View) {
        if (showBack){
            binding.ivBack.visibility=View.VISIBLE
            // Casts context to Activity, so the host must be an Activity for the back tap to
            // finish it.
            binding.ivBack.setOnClickListener {
                (context as Activity).finish()
            }
        }else{
            binding.ivBack.visibility=View.GONE
        }
        val ss = arrayOf(getString(R.string.ybc_people_hs_num), getString(R.string.ybc_group_hs_num))
        for (i in 0 until  2) {
            mTabEntities.add(TabEntity(ss[i], 0, 0))
        }
        binding.tabLayout.setTabData(mTabEntities)
        mFragments.add(PeopleHsNumFragment.newInstance(1))
        mFragments.add(PeopleHsNumFragment.newInstance(2))
        binding.vp.adapter = MyPagerAdapter(childFragmentManager, mFragments, null)
        binding.vp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step when the user swipes between pages.
                binding.tabLayout.currentTab=position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        //设置监听
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing true animates the pager to the tapped tab's page instead of jumping to
                // it.
                binding.vp.setCurrentItem(position,true)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }


}
