/*
 * Immutable data class of String and Int fields; Java serialization works because each field type
 * is itself serializable.
 */
package com.common.data.response

import java.io.Serializable

data class ThreeBindInfoRes(
    val avatar: String,
    val createTime: String,
    val id: String,
    val isBind: Int,
    val nickName: String,
    val provider: String,
    val providerName: String,
    val updateTime: String,
    val userId: String
) : Serializable
