/*
 * Immutable value holder for one notice record; the data class supplies value-based equality,
 * hashing and copy.
 */
package com.common.data.response

data class SystemNoticeRes(
    val categoryId: String,
    val id: Int,
    val mainImage: String,
    val publishTime: String,
    val redirectUrl: String,
    val summary: String,
    val title: String,
    val viewCount: Int
)
