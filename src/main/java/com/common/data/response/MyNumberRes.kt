/*
 * Holds one number record tied to a userId, with its premiumNumberId, obtainType, status and
 * timestamps.
 */
package com.common.data.response

data class MyNumberRes(
    val category: Int,
    val createTime: String,
    val id: Int,
    val premiumNumberId: String,
    val level: Int,
    val number: String,
    val obtainType: Int,
    val status: Int,
    val type: Int,
    val updateTime: String,
    val userId: Int
)
