/*
 * Immutable record pairing reply keywords with content, status and send code.
 */
package com.common.data.response

data class PersonAutoKeywordReplyRes(
    val content: String,
    val createTime: String,
    val id: String,
    val keywords: String,
    val sendWay: Int,
    val status: Int
)
