/*
 * Immutable notice value; its type comes as an Int code and a name.
 */
package com.common.data.response

data class ServiceNoticeRes(
    val createTime: String,
    val noticeContent: String,
    val noticeTitle: String,
    val typeName: String,
    val type: Int
)
