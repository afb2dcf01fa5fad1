/*
 * Immutable data class of version record fields such as versionNo, minSupportVersionNo, forceFlag
 * and downloadUrl, compared by value in equals.
 */
package com.common.data.response

data class AppVersionRes(
    val createTime: String,
    val device: String,
    val downloadUrl: String,
    val fileSize: Float,
    val forceFlag: Int,
    val id: Int,
    val isDeleted: Int,
    val minSupportVersionNo: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val versionDesc: String,
    val versionName: String,
    val versionNo: Int
)
