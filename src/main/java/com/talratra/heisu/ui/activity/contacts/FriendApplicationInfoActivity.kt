package com.talratra.heisu.ui.activity.contacts

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.data.response.FriendApplyRes
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.data.ApplyOperationEvent
import com.talratra.heisu.databinding.ActivityFriendApplicationInfoBinding
import com.talratra.heisu.util.HsUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

/**
 * Shows the profile behind a friend application. Accept, refuse and blacklist post
 * ApplyOperationEvent with codes 1, 2 and 3 and then close the screen; the event's subscriber
 * performs the action.
 */
class FriendApplicationInfoActivity :
    BaseActivity<ActivityFriendApplicationInfoBinding>() {
    var friendApp: FriendApplyRes? = null
    var targetId: String = ""
    override fun createViewBind(): ActivityFriendApplicationInfoBinding =
        ActivityFriendApplicationInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        friendApp = intent.getSerializableExtra("object") as FriendApplyRes
        // When true, the application was sent by this user. The label reads as our own message, a
        // waiting state shows, and all three action buttons are hidden.
        val isOwnApplication = intent.getBooleanExtra("is", false)

        if (isOwnApplication) {
            binding.liuyanTv.text = "我的留言："
            binding.waitTv.visibility = android.view.View.VISIBLE
            binding.acceptBtn.visibility = android.view.View.GONE
            binding.refuseBtn.visibility = android.view.View.GONE
            binding.blacklistBtn.visibility = android.view.View.GONE
        }

        binding.acceptBtn.setOnClickListener {
            EventBus.getDefault()
                .post(ApplyOperationEvent(1, friendApp))
            finish()
        }
        binding.refuseBtn.setOnClickListener {
            EventBus.getDefault()
                .post(ApplyOperationEvent(2, friendApp))
            finish()
        }
        binding.blacklistBtn.setOnClickListener {
            EventBus.getDefault()
                .post(ApplyOperationEvent(3, friendApp))
            finish()
        }
        showData()
    }

    fun showData() {
        // Without application data there is nothing to show, so the screen closes with a toast.
        if (null == friendApp) {
            ToastUtils.showShort("数据异常~")
            finish()
            return
        }
        // The applicant's friendId is the single user whose profile is fetched.
        targetId = friendApp!!.friendId
        binding.tvWording.text = friendApp!!.message
        getUserInfo()
    }

    fun getUserInfo() {
        V2TIMManager.getInstance().getUsersInfo(
            listOf(targetId),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(userFullInfo: List<V2TIMUserFullInfo>) {
                    // Only one ID is requested, so only the first result is read.
                    val info = userFullInfo[0]
                    val signature = info.selfSignature
                    binding.signatureTv.text = signature.orEmpty()
                    val customInfo = info.customInfo
                    val isVip = CommonUtils.isUserVip(customInfo)
                    val isPremium = CommonUtils.isUserPremium(customInfo)
                    val isCancel = CommonUtils.userIsCancel(customInfo)
                    val isHideHs = CommonUtils.isHideHs(customInfo)
                    val hsNo = CommonUtils.getHsNo(customInfo)

                    val userValue = CommonUtils.accountHealthLevel(customInfo)
                    binding.healthView.setItemLevel(userValue)
                    // Cancelled accounts always get a masked ID, a placeholder name in grey, the
                    // default logo and no badges, whatever their hide setting.
                    if (isCancel) {
                        binding.tvHsNum.text = "黑速ID：${HsUtils.maskString(hsNo)}"
                        binding.tvName.text = "【已注销】"
                        binding.tvName.setTextColor(Color.parseColor("#999A9D"))
                        binding.ivVip.visibility = View.GONE
                        binding.ivLiang.visibility = View.GONE
                        ImageHelper.load(binding.ivAvatar, R.mipmap.heisu_logo_icon)
                    } else {
                        // For active accounts the ID is masked only when the user chose to hide
                        // it.
                        val value = if (isHideHs) CommonUtils.maskString(hsNo) else hsNo
                        binding.tvHsNum.text = "黑速ID：$value"
                        binding.tvName.text = info.nickName.toString()
                        ImageHelper.loadAvatar(binding.ivAvatar, info.faceUrl)
                        binding.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
                        binding.ivLiang.visibility =
                            if (isPremium) View.VISIBLE else View.GONE
                        // A red name marks VIP or premium users; all others get the dark colour.
                        if (isVip || isPremium) {
                            binding.tvName.setTextColor(Color.parseColor("#F95151"))
                        } else {
                            binding.tvName.setTextColor(Color.parseColor("#01112A"))
                        }
                    }
                }

                // On failure the layout keeps its default values.
                override fun onError(code: Int, desc: String) {}
            },
        )
    }


}
