/*
 * Lets VIP users pick a friend-activity period and opens FriendActiveFilterActivity with that
 * period given as a day count. All six rows share onClick. A user without VIP gets only a TipsPop
 * offering the VIP center. VIP users launch the filter screen with an int "day" extra.
 */
package com.talratra.heisu.ui.activity.contacts

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import com.common.pop.TipsPop
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityFriendActiveBinding
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2
import com.lxj.xpopup.XPopup

/**
 * 朋友活跃度
 */
class FriendActiveActivity : BaseActivity<ActivityFriendActiveBinding>(), View.OnClickListener {
    override fun createViewBind(): ActivityFriendActiveBinding {
        return ActivityFriendActiveBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("好友活跃度")
        binding.weekRl.setOnClickListener(this)
        binding.twoWeekRl.setOnClickListener(this)
        binding.monthRl.setOnClickListener(this)
        binding.threeMonthRl.setOnClickListener(this)
        binding.sixMonthRl.setOnClickListener(this)
        binding.yearRl.setOnClickListener(this)
        queryIsVip()
    }

    override fun onClick(view: View) {
        // The VIP gate runs before any row is handled, so a tap from a user without VIP never
        // reaches the filter screen.
        if (!isVIP) {
            val commonPop = TipsPop(this, "此功能需要先开通VIP才能使用")
            commonPop.setCancelTxt("取消")
            commonPop.showCancelBtn(true)
            commonPop.setOkTxt("去开通")
            commonPop.setCallBack(object : TipsPop.CallBack {
                override fun clickConfirm(view: View) {
                    ActivityUtils.startActivity(VipCenterActivityV2.newIntent(this@FriendActiveActivity))
                }

                override fun cancel() {
                }
            })
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(commonPop)
                .show()
            return
        }
        // The intent is built once, and the when only adds the extra. For example, tapping
        // three_month_rl sends day = 90; the six rows map to 7, 14, 30, 90, 180 and 365. Only the
        // six rows registered in initView use this listener, so each launch carries exactly one
        // day value.
        val intent = Intent(this, FriendActiveFilterActivity::class.java)
        when (view.id) {
            R.id.week_rl -> {
               intent.putExtra("day", 7)

            }

            R.id.two_week_rl -> {
                intent.putExtra("day", 14)

            }

            R.id.month_rl -> {
                intent.putExtra("day", 30)

            }

            R.id.three_month_rl -> {
                intent.putExtra("day", 90)

            }

            R.id.six_month_rl -> {
               intent.putExtra("day", 180)

            }

            R.id.year_rl -> {
               intent.putExtra("day", 365)

            }
        }
        startActivity(intent)
    }
}
