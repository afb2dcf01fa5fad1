/*
 * Immutable value for one notice's full content, with view, like, favorite and share counts as
 * Ints.
 */
package com.common.data.response

data class SystemNoticeDetailsRes(
    val categoryName: String,
    val content: String,
    val favoriteCount: Int,
    val id: Int,
    val likeCount: Int,
    val mainImage: String,
    val publishTime: String,
    val shareCount: Int,
    val title: String,
    val viewCount: Int
)
