package com.common.data.response

/**
 * 描述:群组信息
 */
data class GroupInfoRes(
    val groupName: String,
    val groupNo: String,
    val maxMemberCount: String,
    val memberCount: String,
    val groupImage:String
)
