/*
 * Shows one group member's profile and, depending on the viewer's own role in the group, switches
 * and a row for admin rights, muting, blacklisting and kicking. The data arrives in a chain of
 * async IM SDK calls. initView checks the extras and calls getUserGroupInfo, which reads the roles
 * of the viewer and the target. That leads to getGroupInfo, which reads the ban, service group id
 * and member protection flags from the group's custom info. Only then do getUserInfo and getFriend
 * render the profile and the friend button, because both depend on those flags and on selfRole.
 * Whenever code sets a switch's checked state, it first detaches this activity as the listener so
 * that the change does not send another request to the server.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.req.GroupBlackReq
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityUserProfileBinding
import com.talratra.heisu.ui.activity.chat.person.AddFriendActivity
import com.talratra.heisu.ui.pop.CopyContentPop
import com.talratra.heisu.util.AppUtil
import com.talratra.heisu.util.HsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 群成员资料
 */
class GroupMemberInfoActivity : BaseActivity<ActivityUserProfileBinding>(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Assigned in createViewBind and used by every callback below to update the views.
     */
    lateinit var binding: ActivityUserProfileBinding
    var targetId: String = ""
    var imGroupId: String = ""
    /**
     * Backend id of the group, taken from the group's custom info by getGroupInfo; addBlacklist
     * sends it instead of imGroupId, and it stays empty until group info has loaded.
     */
    var serviceGroupId: String = ""
    // 200 成员，300 管理员，400 群主
    var targetRole: Int = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER
    /**
     * Stays at member until getUserGroupInfo finds the current user in its result, so if that
     * lookup fails the viewer is treated as a plain member.
     */
    var selfRole: Int = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER
    /**
     * Both flags are filled by getGroupInfo; until it succeeds isBan is false, so the ban checks
     * in the handlers let operations through.
     */
    var isMemberProtect: Boolean = false
    var isBan: Boolean = false

    override fun createViewBind(): ActivityUserProfileBinding {
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which the two checks below reject by showing a
        // toast and closing the screen.
        targetId = intent.getStringExtra("chatId").orEmpty()
        imGroupId = intent.getStringExtra("groupId").orEmpty()
        binding.viewTitle.setTitle("群成员资料")
        if (TextUtils.isEmpty(targetId)) {
            ToastUtils.showShort("群成员不存在~")
            finish()
            return
        }
        if (TextUtils.isEmpty(imGroupId)) {
            ToastUtils.showShort("群组不存在~")
            finish()
            return
        }
        binding.viewAddFriend.setOnClickListener(this)
        binding.viewSendMsg.setOnClickListener(this)
        binding.kickLayout.setOnClickListener(this)
        binding.switchMuted.setOnCheckedChangeListener(this)
        binding.switchBlack.setOnCheckedChangeListener(this)
        binding.switchAdmin.setOnCheckedChangeListener(this)
        // Starts the load chain: member roles, then group info, then the user profile and friend
        // status.
        getUserGroupInfo()

    }

    fun getUserInfo() {
        // Only the target's id is requested, so profiles[0] is always the target's profile.
        val userIds: MutableList<String> = java.util.ArrayList()
        userIds.add(targetId)
        V2TIMManager.getInstance().getUsersInfo(userIds,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(profiles: List<V2TIMUserFullInfo>) {
                    if (profiles.isEmpty()) {
                        return
                    }
                    val info = profiles[0]
                    binding.nicknameTv.text = info.nickName
                    val isVip = CommonUtils.isUserVip(info.customInfo)
                    val isLiang = CommonUtils.isUserPremium(info.customInfo)
                    val hsNo = CommonUtils.getHsNo(info.customInfo)
                    val hideHs = CommonUtils.isHideHs(info.customInfo)
                    binding.ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
                    binding.liangIv.visibility = if (isLiang) View.VISIBLE else View.GONE

                    // The nickname color depends only on the VIP and premium flags read from the
                    // user's custom info.
                    if (isVip || isLiang) {
                        binding.nicknameTv.setTextColor(Color.parseColor("#FD0909"))
                    } else {
                        binding.nicknameTv.setTextColor(Color.parseColor("#01112A"))
                    }
                    // A user who hides their ID is always shown masked; otherwise owners and
                    // admins see the full ID, and plain members see it masked only when member
                    // protection is on. For example, a plain member viewing a protected group gets
                    // a masked, disabled ID.
                    if (hideHs) {
                        binding.tvHsNum.isEnabled = false
                        binding.tvHsNum.text = "黑速ID：${HsUtils.maskString(hsNo)}"
                    } else {
                        if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                            binding.tvHsNum.text = "黑速ID：${hsNo}"
                            binding.tvHsNum.isEnabled = true
                        } else {
                            if (isMemberProtect) {
                                binding.tvHsNum.text = "黑速ID：${HsUtils.maskString(hsNo)}"
                                binding.tvHsNum.isEnabled = false
                            } else {
                                binding.tvHsNum.text = "黑速ID：${hsNo}"
                                binding.tvHsNum.isEnabled = true
                            }
                        }
                    }

                    // Copying depends only on isMemberProtect and hideHs, not on selfRole, so an
                    // owner in a protected group sees the full ID but the long press returns false
                    // and shows no popup.
                    binding.tvHsNum.setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {
                            if (!isMemberProtect && !hideHs) {
                                XPopup.Builder(this@GroupMemberInfoActivity)
                                    .atView(v)
                                    .offsetX(ConvertUtils.dp2px(20f))
                                    .hasShadowBg(false)
                                    .popupAnimation(null)
                                    .animationDuration(0)
                                    .popupPosition(PopupPosition.Top)
                                    .asCustom(CopyContentPop(this@GroupMemberInfoActivity, binding.tvHsNum,"复制黑速ID",hsNo))
                                    .show()
                                return true
                            }
                            return false
                        }
                    })

                    ImageHelper.loadAvatar(binding.ivAvatar, info.faceUrl)
                    // The signature view is changed only when the profile has a signature;
                    // otherwise it keeps its layout text.
                    info.selfSignature?.let {
                        binding.signatureTv.text = "$it"
                    }
                }

                // Errors are ignored, so the header keeps its layout defaults.
                override fun onError(code: Int, desc: String?) {

                }
            })

    }


    fun getUserGroupInfo() {

        // The viewer and the target are fetched in one request; the loop below tells them apart by
        // comparing each userID with the logged-in id.
        val userIds: MutableList<String> = java.util.ArrayList()
        userIds.add(TUILogin.getUserId())
        userIds.add(targetId)
        V2TIMManager.getGroupManager().getGroupMembersInfo(imGroupId, userIds,
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(memberFullInfos: List<V2TIMGroupMemberFullInfo>) {
                    // Group info is still loaded so that the profile and friend button render, but
                    // both roles keep their defaults and the management rows keep their layout
                    // visibility.
                    if (memberFullInfos.isEmpty()) {
                        getGroupInfo()
                        return
                    }
                    var info: V2TIMGroupMemberFullInfo? = null
                    // Every entry that is not the viewer counts as the target; if targetId equals
                    // the viewer's own id, only the self branch matches and info stays null.
                    for (inf in memberFullInfos) {
                        val id = inf.userID
                        if (TextUtils.equals(id, TUILogin.getUserId())) {
                            selfRole = inf.role
                        } else {
                            info = inf
                            targetRole = inf.role
                        }
                    }

                    // selfRole is already set at this point, which getUserInfo and getFriend rely
                    // on when group info returns.
                    getGroupInfo()

                    if (info == null) {
                        return
                    }
                    // Only the admin case is set here; for any other role the switch keeps its
                    // layout state.
                    if (targetRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        binding.switchAdmin.setOnCheckedChangeListener(null)
                        binding.switchAdmin.isChecked = true
                        binding.switchAdmin.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                    }
                    // An empty or missing group name card falls back to the user's nickname.
                    binding.tvGroupNickname.text =
                        if (info.nameCard == null || info.nameCard.isEmpty()) info.nickName else info.nameCard
                    binding.switchMuted.setOnCheckedChangeListener(null)
                    // The target counts as muted only while muteUntil is later than the server
                    // time; muteUntil 0 or a past time leaves the switch off.
                    if (info.muteUntil > 0 && info.muteUntil > V2TIMManager.getInstance().serverTime) {
                        binding.switchMuted.setChecked(true)
                    } else {
                        binding.switchMuted.setChecked(false)
                    }
                    binding.switchMuted.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                    // All management rows are hidden first and then shown by role. The owner gets
                    // every row. An admin gets mute, blacklist and kick, but only for a plain
                    // member, with no admin row and no first divider. A plain member gets none.
                    binding.adminLayout.visibility = View.GONE
                    binding.mutedLayout.visibility = View.GONE
                    binding.blackLayout.visibility = View.GONE
                    binding.kickLayout.visibility = View.GONE
                    binding.lineView1.visibility = View.GONE
                    binding.lineView2.visibility = View.GONE
                    binding.lineView3.visibility = View.GONE
                    if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                        binding.adminLayout.visibility = View.VISIBLE
                        binding.mutedLayout.visibility = View.VISIBLE
                        binding.blackLayout.visibility = View.VISIBLE
                        binding.kickLayout.visibility = View.VISIBLE
                        binding.lineView1.visibility = View.VISIBLE
                        binding.lineView2.visibility = View.VISIBLE
                        binding.lineView3.visibility = View.VISIBLE
                    }
                    if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        if (targetRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                            binding.mutedLayout.visibility = View.VISIBLE
                            binding.blackLayout.visibility = View.VISIBLE
                            binding.kickLayout.visibility = View.VISIBLE
                            binding.lineView2.visibility = View.VISIBLE
                            binding.lineView3.visibility = View.VISIBLE
                        }
                    }
                }

                // On failure the rest of the chain still runs, so the profile loads with default
                // roles.
                override fun onError(code: Int, desc: String?) {
                    getGroupInfo()
                }
            })
    }

    fun getFriend() {
        V2TIMManager.getFriendshipManager()
            .checkFriend(listOf(targetId),
                1,
                object : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                    override fun onSuccess(userInfos: List<V2TIMFriendCheckResult>) {
                        if (userInfos.isEmpty()) {
                            return
                        }
                        val result = userInfos[0]
                        // When resultType is 1 the send message button is shown; any other value
                        // shows the add friend button instead.
                        if (result.resultType == 1) {
                            binding.viewAddFriend.visibility = View.GONE
                            binding.viewSendMsg.visibility = View.VISIBLE
                        } else {
                            // For a plain member in a protected group, the add friend button is
                            // greyed out, disabled and relabelled, so onClick never receives it.
                            binding.viewAddFriend.visibility = View.VISIBLE
                            binding.viewSendMsg.visibility = View.GONE
                            // 群成员保护
                            if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER && isMemberProtect) {
                                binding.addTv.text = "已开启群成员保护"
                                binding.viewAddFriend.setBackgroundColor(Color.parseColor("#f4f4f4"))
                                binding.addTv.setTextColor(Color.parseColor("#666666"))
                                binding.viewAddFriend.setEnabled(false)
                                binding.addIcon.visibility = View.GONE
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
    }

    fun getGroupInfo() {
        V2TIMManager.getGroupManager()
            .getGroupsInfo(listOf(imGroupId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(groupList: List<V2TIMGroupInfoResult>) {
                    // With no result the chain stops, and neither the profile nor the friend
                    // button gets filled in.
                    if(groupList.isEmpty()){
                        return
                    }
                    val group = groupList[0].groupInfo
                    val customInfo = group.customInfo
                    isBan = CommonUtils.isGroupBan(customInfo)
                    serviceGroupId = CommonUtils.getGroupServiceId(customInfo)
                    isMemberProtect = CommonUtils.isMemberProtect(customInfo)
                    // These run only after group info arrives, because both read isMemberProtect
                    // set just above. They also read selfRole, which getUserGroupInfo sets before
                    // requesting group info.
                    getUserInfo()
                    getFriend()
                }

                // Errors are ignored, which also leaves the profile and friend status unloaded.
                override fun onError(code: Int, desc: String?) {

                }
            })
    }


    /**
     * One handler serves all three switches and dispatches by view id. When the group is banned,
     * it shows a toast and puts the switch back to its previous state with the listener detached,
     * so that reverting does not call back into this method.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.switch_admin) {
            if(isBan){
                ToastUtils.showShort("该群已被封禁，无法操作")
                binding.switchAdmin.setOnCheckedChangeListener(null)
                binding.switchAdmin.isChecked = !isChecked
                binding.switchAdmin.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                return
            }
            setGroupManager(isChecked)
        } else if (buttonView.id == R.id.switch_muted) {
            if(isBan){
                ToastUtils.showShort("该群已被封禁，无法操作")
                binding.switchMuted.setOnCheckedChangeListener(null)
                binding.switchMuted.isChecked = !isChecked
                binding.switchMuted.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                return
            }
            setMemberMuted(isChecked)
        } else if (buttonView.id == R.id.switch_black) {
            if(isBan){
                ToastUtils.showShort("该群已被封禁，无法操作")
                binding.switchBlack.setOnCheckedChangeListener(null)
                binding.switchBlack.isChecked = !isChecked
                binding.switchBlack.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                return
            }
            //弹窗
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(CommonPop(this)
                    .setContent("加入黑名单的同时会将用户踢出群聊，是否继续？")
                    .setTitle("提示")
                    .setCallBack(object : CommonPop.CallBack {
                        // Confirming starts the backend blacklist call, which then kicks the
                        // member.
                        override fun doConfirm() {
                            addBlacklist()
                        }

                        // Cancelling unchecks the blacklist switch without sending any request.
                        override fun doCancel() {
                            binding.switchBlack.setOnCheckedChangeListener(null)
                            binding.switchBlack.isChecked=false
                            binding.switchBlack.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                        }
                    }))
                .show()


        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.view_add_friend) {
            // Opens the friend request screen with "Group" and the IM group id as extra arguments.
            ActivityUtils.startActivity(
                AddFriendActivity.newIntent(
                    this,
                    targetId,
                    "Group",
                    imGroupId
                )
            )
        } else if (v.id == R.id.view_send_msg) {
            AppUtil.startChatActivityByFriend(this, targetId)
        }else if (v.id == R.id.kick_layout) {
            // Kicking is blocked for banned groups; there is no switch to revert here.
            if(isBan){
                ToastUtils.showShort("该群已被封禁，无法操作")
                return
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(CommonPop(this)
                    .setContent("确定要将当前成员踢出群聊吗？")
                    .setTitle("提示")
                    .setCallBack(object : CommonPop.CallBack {
                        override fun doConfirm() {
                            kickMember()
                        }

                        override fun doCancel() {
                        }
                    }))
                .show()

        }

    }

    //设置管理员
    fun setGroupManager(isChecked: Boolean) {
        // Checked promotes the target to admin and unchecked demotes them to member.
        val role = if (isChecked) V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN else V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER
        V2TIMManager.getGroupManager()
            .setGroupMemberRole(imGroupId, targetId, role, object : V2TIMCallback {
                override fun onSuccess() {
                    ToastUtils.showShort("操作成功")
                    // targetRole changes only after the server accepts; on failure the switch is
                    // flipped back with the listener detached.
                    targetRole = role
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("操作失败")
                    binding.switchAdmin.setOnCheckedChangeListener(null)
                    binding.switchAdmin.isChecked = !isChecked
                    binding.switchAdmin.setOnCheckedChangeListener(this@GroupMemberInfoActivity)
                }
            })

    }

    //设置禁言
    fun setMemberMuted(isChecked: Boolean) {
        // 0 seconds lifts the mute; checked gives 60·60·24·365 = 31,536,000 seconds, one 365-day
        // year.
        var time = 0
        if (isChecked) {
            time = 60 * 60 * 24 * 365
        }
        V2TIMManager.getGroupManager()
            .muteGroupMember(imGroupId, targetId, time, object : V2TIMCallback {
                override fun onSuccess() {
                    ToastUtils.showShort("操作成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("操作失败")
                }
            })
    }

    //踢出群聊
    fun kickMember() {
        // Removes only targetId, with an empty reason string and 0 as the last argument.
        V2TIMManager.getGroupManager()
            .kickGroupMember(imGroupId, listOf(targetId), "", 0,
                object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                    override fun onSuccess(t: List<V2TIMGroupMemberOperationResult>) {
                        // The toast shows first, then the screen closes after 1500 ms; the
                        // coroutine is tied to the activity's lifecycle, so it is cancelled if the
                        // activity is destroyed first.
                        lifecycleScope.launch {
                            ToastUtils.showShort("操作成功")
                            delay(1500)
                            finish()
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        ToastUtils.showShort("操作失败")
                    }
                })

    }

    //加入黑名单
    fun addBlacklist() {
        // Blacklisting goes through the app's own backend, using serviceGroupId rather than the IM
        // group id.
        val groupBlackReq = GroupBlackReq()
        groupBlackReq.setGroupId(serviceGroupId)
        groupBlackReq.setBlackUserId(targetId)
        // kickMember is called from the block passed to startTask, so the IM kick follows the
        // backend request instead of being sent alongside it.
        startTask(CommonBiz.getInstance().addUserBlack(groupBlackReq)) {
            kickMember()
        }
    }

}
