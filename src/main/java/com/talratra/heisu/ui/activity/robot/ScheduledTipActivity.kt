/*
 * Lists scheduled reminders for one owner in two tabs, open and closed, each a
 * ScheduledTipFragment filtered by a status string. newIntent packs the owner type, owner id and
 * robot user id into extras, which initView reads back and passes to both fragments and to the
 * create button. The tab strip and the ViewPager keep each other in step through paired listeners.
 * The create button is gated by VIP status for owner type 1.
 */
package com.talratra.heisu.ui.activity.robot

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityScheduledTipBinding
import com.talratra.heisu.ui.fragment.ScheduledTipFragment
import com.talratra.heisu.util.VIPTipsUtils

import java.util.ArrayList

class ScheduledTipActivity : BaseActivity<ActivityScheduledTipBinding>() {

    private var fragment1: ScheduledTipFragment? = null

    private var fragment2: ScheduledTipFragment? = null
    private val mTabEntities = ArrayList<CustomTabEntity?>()
    private val mFragments: MutableList<Fragment?> = ArrayList()
    private var mOwnerType: Int = 0
    private var mOwnerId: String? = null
    private var mRobotUserId: String? = null

    override fun createViewBind(): ActivityScheduledTipBinding {

        return ActivityScheduledTipBinding.inflate(layoutInflater)
    }


    companion object {

        /**
         * The extra keys "type", "id" and "id2" must match the ones read in initView; if the type
         * is missing, it falls back to 0.
         */
        fun newIntent(context: Context, ownerType: Int, ownerId: String, robotUserId: String): Intent {
            val intent = Intent(context, ScheduledTipActivity::class.java)
            intent.putExtra("type", ownerType)
            intent.putExtra("id", ownerId)
            intent.putExtra("id2", robotUserId)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mOwnerType = intent.getIntExtra("type", 0)
        mOwnerId = intent.getStringExtra("id")
        mRobotUserId = intent.getStringExtra("id2")
        binding.viewTitle.setTitle("定时提醒")
        binding.tvCreate.setOnClickListener {
            // Only owner type 1 requires VIP; every other type opens the detail screen directly.
            if (mOwnerType==1 &&  !isVIP){
                VIPTipsUtils.showTips(this,null)
            }else {
                ActivityUtils.startActivity(ScheduledTipDetailActivity.newIntent(this,mOwnerType,mOwnerId,null,mRobotUserId))
            }
        }
        initTab()
        queryIsVip()

    }

    private fun initTab() {
        val mTitles = arrayOf("开启中", "已关闭")
        for (title in mTitles) {
            mTabEntities.add(TabEntity(title, 0, 0))

        }
        // Status "1" pairs with the first title and "0" with the second. The titles array and the
        // fragment order must stay aligned, because the tab index is also used as the page index.
        fragment1 = ScheduledTipFragment.newInstance(mOwnerType, mOwnerId, "1",mRobotUserId)
        fragment2 = ScheduledTipFragment.newInstance(mOwnerType, mOwnerId, "0",mRobotUserId)
        binding.tabLayout.setTabData(mTabEntities)
        mFragments.add(fragment1!!)
        mFragments.add(fragment2!!)
        binding.vp.adapter = MyPagerAdapter(
            supportFragmentManager, mFragments,
            null
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching without a smooth scroll jumps straight to the page; onPageSelected
                // then sets currentTab back to the same position.
                binding.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    fun getFragment1(): ScheduledTipFragment? {
        return fragment1
    }

    /**
     * Replacing this field does not touch mFragments or the adapter, so the pager keeps showing
     * the instance created in initTab.
     */
    fun setFragment1(fragment1: ScheduledTipFragment?) {
        this.fragment1 = fragment1
    }

    fun getFragment2(): ScheduledTipFragment? {
        return fragment2
    }

    fun setFragment2(fragment2: ScheduledTipFragment?) {
        this.fragment2 = fragment2
    }

}
