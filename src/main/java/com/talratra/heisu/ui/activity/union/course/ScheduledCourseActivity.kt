/*
 * Shows the scheduled course broadcasts for one id on two pages under a tab bar. Each page is a
 * ScheduledCourseFragment. The id and a robot user id come from the intent extras "id" and "id2",
 * and both are passed to each fragment. The first tab, "开启中", holds the fragment created with
 * status value 1, and the second tab, "已关闭", holds the one created with 0. Tab taps and page
 * swipes are mirrored in both directions, so the highlighted tab and the visible page stay in
 * step. The create button opens AddScheduledCourseActivity for the same ids.
 */
package com.talratra.heisu.ui.activity.union.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityScheduledCourseBinding
import com.talratra.heisu.ui.fragment.ScheduledCourseFragment
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledCourseActivity : Hilt_ScheduledCourseActivity<BaseViewModel, ActivityScheduledCourseBinding>() {
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     * Both initTab and the create button's listener read it.
     */
    private lateinit var mId: String
    private var mRobotUserId: String? = null
    /**
     * The order here must match the order of mTabEntities, because a tab's index is used directly
     * as the page index and the reverse.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra("id").toString()
        mRobotUserId = intent.getStringExtra("id2").toString()
        // mId and mRobotUserId are assigned before super.initView and initTab, so the fragments
        // are created with the real values.
        super.initView(savedInstanceState)
        mDatabind.viewTitle.setTitle("定时播课")
        initTab()

        mDatabind.tvCreate.setOnClickListener { v: View? ->

        }
    }

    override fun createObserver() {
        super.createObserver()
        // A View keeps only one click listener, so this listener replaces any that was set on
        // tvCreate earlier.
        mDatabind.tvCreate.setOnClickListener { v: View? -> ActivityUtils.startActivity(AddScheduledCourseActivity.newIntent(this@ScheduledCourseActivity, mId, null, mRobotUserId)) }
    }


    private fun initTab() {
        val title: Array<String> = arrayOf("开启中", "已关闭")
        // The range 0..<2 covers indices 0 and 1, which adds one tab entity for each title.
        for (i in 0..<2) {
            mTabEntities.add(TabEntity(title[i], 0, 0))
        }
        mDatabind.tabLayout.setTabData(mTabEntities)

        val fragment1: Fragment = ScheduledCourseFragment.newInstance(mId, 1, mRobotUserId)
        mFragments.add(fragment1)
        val fragment2: Fragment = ScheduledCourseFragment.newInstance(mId, 0, mRobotUserId)
        mFragments.add(fragment2)
        // MyPagerAdapter receives the same mFragments list, so its pages are in the same order as
        // the tabs.
        mDatabind.vp.adapter = MyPagerAdapter(supportFragmentManager, mFragments, null)
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false switches the page without the scrolling animation.
                mDatabind.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {}
        })
        mDatabind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step when the user swipes between pages instead of
                // tapping a tab.
                mDatabind.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }

    companion object {
        /**
         * The keys "id" and "id2" must match the ones initView reads.
         */
        fun newIntent(context: Context, id: String, robotUserId: String): Intent {
            val i = Intent(context, ScheduledCourseActivity::class.java)
            i.putExtra("id", id)
            i.putExtra("id2", robotUserId)
            return i
        }
    }
}
