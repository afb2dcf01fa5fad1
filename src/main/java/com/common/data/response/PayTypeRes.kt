/*
 * Immutable record of one payment option: channel and method codes with descriptions.
 */
package com.common.data.response

data class PayTypeRes(
    val appId: String,
    val id: String,
    val payChannel: Int,
    val payChannelDesc: String,
    val payMethod: Int,
    val payMethodDefault: Int,
    val payMethodDesc: String,
    val sortOrder: Int
)
