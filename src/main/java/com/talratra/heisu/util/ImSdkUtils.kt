/*
 * Wraps the Tencent IM group manager for three single-member actions: reading a member's role,
 * removing a member and muting one. Role lookup and removal put the user id in a one-element list
 * and forward the SDK result or error to the caller through TUIChatUtils. Muting hands the
 * caller's callback straight to the SDK.
 */
package com.talratra.heisu.util

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

object ImSdkUtils {
    /**
     * 获取群成员角色
     * @param groupId 群id
     * @param id 用户id
     */
    fun getGroupMemberRole(
        groupId: String,
        id: String,
        callBack: IUIKitCallback<Map<String, Int>>
    ) {
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, listOf(id),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(v2TIMGroupMemberFullInfos: List<V2TIMGroupMemberFullInfo>) {
                    val map = LinkedHashMap<String, Int>()
                    // The result map is keyed by the group id, not the user id, and always has one
                    // entry. The value 400 stays when the SDK returns no member; otherwise the
                    // first member's role replaces it.
                    map.put(groupId, 400)
                    if (v2TIMGroupMemberFullInfos.isNotEmpty()) {
                        map.put(groupId, v2TIMGroupMemberFullInfos[0].role)
                    }
                    TUIChatUtils.callbackOnSuccess(callBack, map)
                }
                override fun onError(code: Int, desc: String?) {
                    TUIChatUtils.callbackOnError(callBack, code, desc)
                }
            })
    }

    /**
     * 把目标人员移除群聊
     * @param imGroupId 群id
     * @param targetId 目标用户id
     */
    fun kickGroupMember(imGroupId: String, targetId: String, callBack: IUIKitCallback<List<V2TIMGroupMemberOperationResult>>) {
        V2TIMManager.getGroupManager().kickGroupMember(imGroupId, listOf(targetId), "", 0, object :
            V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onSuccess(t: List<V2TIMGroupMemberOperationResult>) {
                TUIChatUtils.callbackOnSuccess(callBack, t)
            }

            override fun onError(code: Int, desc: String) {
                // Only this failure path shows a toast; the caller's callback still receives the
                // error code and text afterwards.
                ToastUtils.showShort("操作失败")
                TUIChatUtils.callbackOnError(callBack, code, desc)
            }

        })
    }

    /**
     * 把目标人员在群聊禁言
     * @param groupId 群id
     * @param targetId 目标用户id
     */
    fun muteGroupMember(groupId: String, targetId: String, callBack: V2TIMCallback) {
        // No toast or wrapping here: success and failure go straight to the given callback.
        V2TIMManager.getGroupManager().muteGroupMember(groupId, targetId, 31536000 , callBack)
    }
}
