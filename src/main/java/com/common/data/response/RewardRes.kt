/*
 * Immutable value for one reward entry; every property is non-null.
 */
package com.common.data.response

/**
 * Type and status each carry an Int code plus a text description.
 */
data class RewardRes(
    val createTime: String,
    val id: Int,
    val inviteeAvatar: String,
    val inviteeHsno: Int,
    val inviteeId: Int,
    val inviteeNickname: String,
    val orderId: String,
    val rewardAmount: Double,
    val rewardType: Int,
    val rewardTypeDesc: String,
    val status: Int,
    val statusDesc: String,
    val userId: Int
)
