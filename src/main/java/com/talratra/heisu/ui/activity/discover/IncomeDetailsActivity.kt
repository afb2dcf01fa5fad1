/*
 * Shows the gold and heisu coin balances above a tabbed pager with two record lists, one per
 * currency, and lets the user convert either currency into the other. The tab strip and the
 * ViewPager update each other on selection. The balances are kept as strings, filled by
 * queryAccountInfo and passed to the conversion popup. A successful conversion reloads both
 * balances and asks every record fragment to refresh.
 */
package com.talratra.heisu.ui.activity.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityIncomeDetailsBinding
import com.talratra.heisu.ui.fragment.discover.DetailsRecordFragment
import com.talratra.heisu.ui.pop.GoldConvertPop
import com.talratra.heisu.ui.pop.IncomeIntroducePop
import com.lxj.xpopup.XPopup

/**
 * 收益明细
 */
class IncomeDetailsActivity : BaseActivity<ActivityIncomeDetailsBinding>() {

    /**
     * The starting tab comes from the "tab" extra and defaults to 0. Index 0 is the gold records
     * tab and 1 the heisu coin records tab, following the order of mTitles.
     */
    var tabIndex = 0

    /**
     * Holds only DetailsRecordFragment instances, which refreshListData relies on when it casts
     * each entry.
     */
    val fragmentList = mutableListOf<Fragment>()

    /**
     * Both balances stay "0" until the account query returns, so a popup opened earlier shows zero
     * balances.
     */
    var hsCoin = "0" // 黑速币余额
    var goldCoin = "0" //金币余额

    override fun createViewBind(): ActivityIncomeDetailsBinding {
        return ActivityIncomeDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tabIndex = intent.getIntExtra("tab", 0)
        binding.titleView.setTitle("收益明细")

        val mTabEntities = ArrayList<CustomTabEntity>()
        val mTitles = arrayOf("金币记录", "黑速币记录")
        // The list is cleared first so that it holds exactly one fragment per title.
        fragmentList.clear()
        for ((i, name) in mTitles.withIndex()) {
            mTabEntities.add(TabEntity(name, 0, 0))
            // Each fragment is given its tab index: 0 for gold records and 1 for heisu coin
            // records.
            fragmentList.add(DetailsRecordFragment(i))
        }
        binding.tabLayout.setTabData(mTabEntities)
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager, fragmentList, null)
        // The tab strip and the pager are both set to tabIndex, because neither sync listener
        // below is registered yet.
        binding.tabLayout.currentTab = tabIndex
        binding.viewPager.setCurrentItem(tabIndex, true)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the user swipes pages. The tab listener below
                // does the reverse.
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.convertBtn.setOnClickListener {
            showConvertPop(it)
        }

        // This only closes the screen.
        binding.earnGoldTv.setOnClickListener {
            this@IncomeDetailsActivity.finish()
        }

        //金币、黑速币余额
        queryAccountInfo()
    }

    /**
     * Null data keeps the previous balances on screen.
     */
    fun queryAccountInfo() {
        startTask(CommonBiz.getInstance().accountInfo()) {
            if (it.data == null) return@startTask

            goldCoin = it.data.goldCoin.toString()
            hsCoin = it.data.heisuCoin.toString()

            binding.goldTv.text = goldCoin
            binding.hsbTv.text = hsCoin
        }
    }

    fun refreshListData() {
        fragmentList.forEach {
            (it as DetailsRecordFragment).refresh()
        }
    }

    fun showConvertPop(view: View) {
        XPopup.Builder(this)
            .atView(view)
            .hasShadowBg(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(GoldConvertPop(this, hsCoin, goldCoin, object : GoldConvertPop.CallBack {
                // Type 1 converts heisu coins to gold and sends the amount as "heisuCoins". Any
                // other type converts gold to heisu coins and sends it as "goldCoins".
                override fun exchange(type: Int, coin: String) {
                    val map = mutableMapOf<String, String>()
                    if (type == 1) {
                        map["heisuCoins"] = coin
                        startTask(CommonBiz.getInstance().hsb2Gold(map)) {
                            // A conversion changes both currencies, so on success both balances
                            // and both record lists are reloaded.
                            ToastUtils.showShort("兑换成功")
                            //金币、黑速币余额, 积分记录列表
                            queryAccountInfo()
                            refreshListData()
                        }
                    } else {
                        map["goldCoins"] = coin
                        startTask(CommonBiz.getInstance().gold2Hs(map)) {
                            ToastUtils.showShort("兑换成功")
                            //金币、黑速币余额, 积分记录列表
                            queryAccountInfo()
                            refreshListData()
                        }
                    }

                }

            }))
            .show()
    }

    /**
     * Anchors an introduction popup to the given view with no vertical offset. The popup closes on
     * back, an outside tap or a drag.
     */
    fun showIntroduce(view: View) {
        XPopup.Builder(this)
            .atView(view)
            .offsetY(ConvertUtils.dp2px(0f))
            .hasShadowBg(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(IncomeIntroducePop(this))
            .show()
    }


}
