/*
 * Immutable record of one report against a user, with category, status codes, handling result and
 * string timestamps.
 */
package com.common.data.response

data class ReportRecordRes(
    val categoryName: String,
    val createTime: String,
    val description: String,
    val handleResult: String,
    val handleTime: String,
    val id: Int,
    val reportedUserId: Int,
    val reportedUserAvatar: String,
    val reportedUserName: String,
    val status: Int,
    val statusDesc: String
)
