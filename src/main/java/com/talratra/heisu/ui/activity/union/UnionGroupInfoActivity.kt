/*
 * Shows the details of one group inside a union from a MyGroupInUnionRes passed as the "object"
 * extra, and routes the user onward from it. The avatar comes from the group's own URL or, failing
 * that, from the IM conversation built from imGroupId. The join-type line depends on whether an
 * inviter is recorded. If the logged-in IM user created the group, the button opens the chat
 * directly. Otherwise the button asks the server about membership and then opens either the chat
 * or a join request, and a contact button leads to the creator's profile.
 */
package com.talratra.heisu.ui.activity.union

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import com.common.data.response.MyGroupInUnionRes
import com.common.net.CommonBiz
import com.common.widget.ImageHelper
import com.talratra.heisu.databinding.ActivityUnionGroupInfoBinding
import com.talratra.heisu.ui.activity.chat.group.AddGroupActivity
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity
import com.talratra.heisu.util.AppUtil
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils

class UnionGroupInfoActivity : BaseActivity<ActivityUnionGroupInfoBinding>() {
    override fun createViewBind(): ActivityUnionGroupInfoBinding {
        return ActivityUnionGroupInfoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra the method returns early and every view keeps its layout default.
        val info = intent.getSerializableExtra("object") ?: return
        val groupInfo = info as MyGroupInUnionRes

        if (!TextUtils.isEmpty(groupInfo.groupAvatar)) {
            ImageHelper.loadGroupAvatar(binding.avatarIv, groupInfo.groupAvatar)
        } else {
            val url =
                ImageUtil.getGroupConversationAvatar(
                    TUIGroupUtils.getConversationIdByUserId(
                        groupInfo.imGroupId, true
                    )
                )
            ImageHelper.loadGroupAvatar(binding.avatarIv, url)
        }
        binding.groupNameTv.text = groupInfo.groupName
        binding.groupHsTv.text = groupInfo.groupNo
        binding.groupMemberTv.text = groupInfo.memberCount.toString() + "人"
        // Shows the creation date, a gap of spaces, then the day count with a day suffix.
        binding.createDateTv.text = groupInfo.createdAt.toString() + "     " + groupInfo.daysBetween + "天"
        binding.introTv.text = "${groupInfo.introduction}"
        // An empty inviteUserId means the group joined by search, so the inviter name is hidden;
        // otherwise the name links to that user's profile.
        if (TextUtils.isEmpty(groupInfo.inviteUserId)) {
            binding.joinTypeTv.text = "搜索进盟"
            binding.inviteNameTv.visibility = View.GONE
        } else {
            binding.inviteNameTv.text = "${groupInfo.inviteUserName}"
            binding.inviteNameTv.visibility = View.VISIBLE
            binding.joinTypeTv.text = "邀请进盟"
            binding.inviteNameTv.setOnClickListener {
                ActivityUtils.startActivity(
                    OtherUserDetailActivity.newIntent(
                        this,
                        groupInfo.inviteUserId, "Alliance"
                    )
                )
            }
        }
        val groupId = groupInfo.imGroupId
        // The creator skips the membership check and gets no contact button, since the profile it
        // opens would be their own.
        if (TextUtils.equals(groupInfo.groupCreateUserId, TUILogin.getUserId())) { //群主
            binding.contactBtn.visibility = View.GONE
            binding.joinGroupBtn.text = "进入群聊"
            binding.joinGroupBtn.setOnClickListener {
                AppUtil.startGroupChatActivityByFriend(this, groupId, null)
            }
        } else {
            binding.contactBtn.visibility = View.VISIBLE
            binding.joinGroupBtn.text = "加入群聊"
            binding.joinGroupBtn.setOnClickListener {
                // A true result opens the chat; false or a missing value opens the join request
                // with the "by card" source and empty remaining fields, and the assertion on
                // groupId throws if imGroupId is null.
                startTask(
                    CommonBiz.getInstance().checkGroupMemberStatus(groupId),
                    { response ->
                        if (response.data != null && response.data!!) {
                            AppUtil.startGroupChatActivityByFriend(this, groupId, null)
                        } else {
                            ActivityUtils.startActivity(
                                AddGroupActivity.newIntent(
                                    this,
                                    groupId!!,
                                    "",
                                    "通过名片",
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                )
            }
        }

        // The listener is set for every viewer, but the button is only visible to non-creators.
        binding.contactBtn.setOnClickListener {
            ActivityUtils.startActivity(
                OtherUserDetailActivity.newIntent(
                    this,
                    groupInfo.groupCreateUserId, "Alliance"
                )
            )
        }
    }
}
