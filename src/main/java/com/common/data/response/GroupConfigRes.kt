package com.common.data.response

/**
 * 描述:群组配置项
 */
data class GroupConfigRes(
    val configKey: String,
    val configValue: String
)
