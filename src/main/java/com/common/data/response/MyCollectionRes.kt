/*
 * Holds one saved message record: its content, sender id, name and face URL, source, status and
 * timestamps.
 */
package com.common.data.response

/**
 * Timestamps are kept as strings, while msgType, sourceType and status are integer codes.
 */
data class MyCollectionRes(
    val content: String,
    val createTime: String,
    val id: String,
    val msgFromId: String,
    val msgType: Int,
    val sourceId: String,
    val sourceType: Int,
    val status: Int,
    val updateTime: String,
    val msgFromName: String,
    val msgFromFaceUrl: String,
    val userId: String
)
