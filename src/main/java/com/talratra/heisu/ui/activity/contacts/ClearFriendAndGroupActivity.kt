/*
 * Offers four cleanup entries for friends and groups, each gated behind VIP status. Every tap goes
 * to onClick. For a user without VIP, it shows a TipsPop whose confirm button opens the VIP
 * center, then stops. For VIP users, only the deleted-friends entry opens a screen; the other
 * three just show a toast.
 */
package com.talratra.heisu.ui.activity.contacts

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.pop.TipsPop
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityClearFriendAndGroupBinding
import com.talratra.heisu.ui.activity.contacts.clear.DeletedFriendActivity
import com.talratra.heisu.ui.activity.me.vip.VipCenterActivityV2
import com.lxj.xpopup.XPopup

// 清理好友和群
class ClearFriendAndGroupActivity : BaseActivity<ActivityClearFriendAndGroupBinding>(),
    View.OnClickListener {
    override fun createViewBind(): ActivityClearFriendAndGroupBinding {
        return ActivityClearFriendAndGroupBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("清理好友/群")
        binding.delRl.setOnClickListener(this)
        binding.offRl.setOnClickListener(this)
        binding.friendBanRl.setOnClickListener(this)
        binding.groupBanRl.setOnClickListener(this)
        queryIsVip()
    }

    override fun onClick(view: View) {
        // The check comes before the id dispatch, so no entry does anything for a user without
        // VIP. Cancelling the popup does nothing either.
        if (!isVIP) {
            val commonPop = TipsPop(this, "此功能需要先开通VIP才能使用")
            commonPop.setCancelTxt("取消")
            commonPop.showCancelBtn(true)
            commonPop.setOkTxt("去开通")
            commonPop.setCallBack(object : TipsPop.CallBack {
                override fun clickConfirm(view: View) {
                    ActivityUtils.startActivity(VipCenterActivityV2.newIntent(this@ClearFriendAndGroupActivity))
                }

                override fun cancel() {
                }
            })
            // The popup is attached to whichever activity is on top. Back presses, outside taps
            // and dragging cannot dismiss it.
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(commonPop)
                .show()
            return
        }
        when (view.id) {
            R.id.del_rl -> {
                startActivity(Intent(this, DeletedFriendActivity::class.java))
            }

            // These three entries only show a short toast naming the category and open no screen.
            R.id.off_rl -> {
                ToastUtils.showShort("注销的好友")
            }

            R.id.friend_ban_rl -> {
                ToastUtils.showShort("被封禁的好友")
            }

            R.id.group_ban_rl -> {
                ToastUtils.showShort("被封禁的群聊")
            }
        }
    }
}
