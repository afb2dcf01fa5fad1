/*
 * Shows two tabs, each paired with a child fragment page in a ViewPager, and keeps the tab strip
 * and the pager in step in both directions. initView builds the tab titles and the fragment list
 * in the same order, so a position means the same thing to both widgets. A DiscoverSwitchPageEvent
 * from the event bus can move both widgets to the tab index it carries.
 */
package com.talratra.heisu.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.base.BaseFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.DiscoverSwitchPageEvent
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.FragmentDiscoverBinding
import com.talratra.heisu.ui.fragment.discover.GoldMallFragment
import com.talratra.heisu.ui.fragment.discover.TaskCenterFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {

    override fun createViewBind(): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.inflate(layoutInflater)
    }

    /**
     * Entry i holds the title for page i in mFragments; the two lists must keep the same order and
     * length.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initView(contentView: View) {
        setNeedOnBus(true)
        val ss = arrayOf("任务中心", "金币商城")
        for (i in ss.indices) {
            mTabEntities.add(TabEntity(ss[i],0,0))
        }
        binding!!.tabLayout.setTabData(mTabEntities)
        mFragments.add(TaskCenterFragment())
        mFragments.add(GoldMallFragment())
        // With only two pages, a limit of 3 keeps both child fragments alive after they are first
        // created.
        binding!!.viewPager.offscreenPageLimit = 3
        binding!!.viewPager.adapter = MyPagerAdapter(childFragmentManager, mFragments, null)
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pager to tab: a swipe moves the tab indicator.
                binding!!.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab to pager: a tap scrolls to the matching page with animation.
                binding!!.viewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })

    }

    /**
     * Runs on the main thread because it changes views; event.tab should be 0 or 1 to match the
     * two pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTaskList(event: DiscoverSwitchPageEvent) {
        val tab = event.tab
        binding!!.tabLayout.currentTab = tab
        binding!!.viewPager.setCurrentItem(tab, true)
    }
}
