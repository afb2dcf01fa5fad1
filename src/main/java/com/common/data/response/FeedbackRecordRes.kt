package com.common.data.response

/**
 * 描述:投诉反馈详细信息
 */

data class FeedbackRecordRes(
    val contactPhone: String,
    val content: String,
    val createTime: String,
    val feedbackType: Int,
    val id: String,
    val imagesUrl: String,
    val rewardStatus: Int,
    val status: Int
)
