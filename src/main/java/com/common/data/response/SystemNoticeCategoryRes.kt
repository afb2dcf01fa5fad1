/*
 * Immutable category value whose id is a String, not an Int.
 */
package com.common.data.response

data class SystemNoticeCategoryRes(
    val icon: String,
    val id: String,
    val name: String
)
