/*
 * Shows scheduled group sends in two tabs, each backed by a GroupSendTimeFragment created with a
 * status argument: "1" for the first tab and "-1" for the second. The tab strip and the ViewPager
 * are kept in step by two listeners. Each page selection also refreshes the fragment on that page.
 * The two create buttons, one on the empty view and one normal, open the same SendPop. A group
 * selection from it opens GroupSendDetailActivity and closes this screen. The title's right-hand
 * text only shows a toast.
 */
package com.talratra.heisu.ui.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivityV2
import com.common.pop.SendPop
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityGroupSendTimeBinding
import com.talratra.heisu.ui.fragment.GroupSendTimeFragment
import com.lxj.xpopup.XPopup
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

class GroupSendTimeActivity : BaseActivityV2<BaseViewModel, ActivityGroupSendTimeBinding>() {
    /**
     * Filled once in initTab, so index i here matches index i in mFragments and page i of the
     * pager.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()


    /**
     * Holds the fragments in page order, which the pager adapter reads and the tab listener
     * indexes by position.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, GroupSendTimeActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.viewTitle.setTitle("定时群发").setRightTv("群发规则") {
            ToastUtils.showShort("群发规则")
        }
        initTab()
    }

    /**
     * The click listeners are attached here rather than in initView, and both buttons lead to the
     * same popup.
     */
    override fun createObserver() {
        super.createObserver()
        mDatabind.tvCreateEmpty.setOnClickListener { createSendMsg() }
        mDatabind.tvCreate.setOnClickListener { createSendMsg() }
    }

    private fun createSendMsg() {
        val sendPop = SendPop(this).setCallBack(object : SendPop.CallBack {
            override fun sendFriend() {
                val bundle = Bundle().apply {
                    putInt("count", Integer.MAX_VALUE)
                    // The friend picker is started by its TUICore name with type 8, and no result
                    // is awaited.
                    putInt("type", 8)
                }
                TUICore.startActivity(
                    this@GroupSendTimeActivity,
                    "SelectFriendActivity",
                    bundle
                )
            }

            override fun sendGroup() {
                val bundle = Bundle().apply {
                    putInt("count", Integer.MAX_VALUE)
                    putBoolean("search", true)
                    putBoolean("group_radio", true)
                }
                TUICore.startActivityForResult(
                    this@GroupSendTimeActivity,
                    "SelectAllGroupActivity",
                    bundle
                ) { result ->
                    if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                        val data = result.data

                        val list: List<ContactItemBean> =
                            data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                        // This passes 2 and 2, where the plain group-send list passes 2 and 1 for
                        // the same kind of group selection.
                        ActivityUtils.startActivity(
                            GroupSendDetailActivity.newIntent(
                                this@GroupSendTimeActivity,
                                list,
                                2,
                                2
                            )
                        );
                        this@GroupSendTimeActivity.finish()
                    }
                }
            }
        })

        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true) //设置是否可以拖拽关闭
            .enableDrag(true)
            .asCustom(sendPop)
            .show()
    }

    private fun initTab() {
        val mTitles = arrayOf("开启中", "已关闭")
        for (i in 0..1) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        // The argument "1" goes to the first tab and "-1" to the second, in the same order as
        // mTitles.
        val fragment1 = GroupSendTimeFragment.newInstance("1")
        val fragment2 = GroupSendTimeFragment.newInstance("-1")
        mDatabind.tabLayout.setTabData(mTabEntities)
        mFragments.add(fragment1)
        mFragments.add(fragment2)
        mDatabind.vp.adapter = MyPagerAdapter(
            supportFragmentManager, mFragments, null
        )
        // A tab tap switches the page without animation, and re-tapping the current tab does
        // nothing because onTabReselect is empty.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {}
        })
        mDatabind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs for both swipes and tab taps, since onTabSelect moves the pager. It syncs the
            // tab strip and then reloads the page that became visible.
            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
                if (position == 0) {
                    fragment1.refresh()
                } else {
                    fragment2.refresh()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
