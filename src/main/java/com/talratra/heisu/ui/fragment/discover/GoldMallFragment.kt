/*
 * Hosts the gold-coin shop: a tab strip and a ViewPager of goods lists, one page per category
 * fetched from the server, plus a header with the user's coin balance. initView links the tabs and
 * the pager so each follows the other, sets up the record and rules links, and requests the
 * categories once. The balance is requested again on every onResume.
 */
package com.talratra.heisu.ui.fragment.discover

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.base.BaseFragment
import com.common.data.local.Constant
import com.common.net.CommonBiz
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.FragmentGoldMallBinding
import com.talratra.heisu.ui.activity.WebPageActivity
import com.talratra.heisu.ui.activity.discover.ExchangeRecordActivity

/**
 * 金币商城
 */
class GoldMallFragment : BaseFragment<FragmentGoldMallBinding>() {

    override fun createViewBind(): FragmentGoldMallBinding {
        return FragmentGoldMallBinding.inflate(layoutInflater)
    }

    override fun initView(contentView: View) {
        // Swiping the pager moves the tab highlight, and the tab listener below scrolls the pager
        // when a tab is tapped, so both stay on the same index.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.recordTv.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ExchangeRecordActivity::class.java
                )
            )
        }
        // The rules page opens in WebPageActivity with the url from Constant.exchange_rule and a
        // fixed title.
        binding.rulesTv.setOnClickListener {
            startActivity(
                Intent(requireActivity(), WebPageActivity::class.java)
                    .putExtra("url", Constant.exchange_rule)
                    .putExtra("title", "规则")
            )
        }

        getGoodsCategory()
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the balance refreshes after returning from another screen such
        // as the exchange record.
        queryAccountInfo()
    }

    private fun getGoodsCategory() {
        startTask(
            CommonBiz.getInstance().GoodsCategory(),
            {
                val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
                val mFragments: ArrayList<Fragment> = ArrayList()
                // Tabs and fragments are added in the same pass over the response, so tab i and
                // page i refer to the same category.
                it.data.forEach { record ->
                    mTabEntities.add(TabEntity(record.name, 0, 0))
                    mFragments.add(GoodsListFragment().newInstance(record.id))
                }

                binding.tabLayout.setTabData(mTabEntities)
                // The child fragment manager is used because the pages live inside this fragment.
                binding.viewPager.adapter = MyPagerAdapter(childFragmentManager, mFragments, null)
            })
    }

    fun queryAccountInfo() {
        startTask(
            CommonBiz.getInstance().accountInfo(),
            {
                // A null data body returns early and keeps whatever balance was shown last.
                if (it.data == null) {
                    return@startTask
                }
                // 获取金币
                val goldCoin = it.data.goldCoin
                // For example, a goldCoin of 120 gives the label 我的金币120.
                binding.goldTv.text = "我的金币" + goldCoin
            })
    }
}
