package com.common.data.response

/**
 * 描述:群组信息返回对象
 */
data class GroupInfoStateRes(
    val full: Boolean,
    val groupId: Int,
    val hasBackupGroup: Boolean,
    val imGroupId: String,
    val needApproved: Boolean
)
