/*
 * Holds one number entry's price, discount price, level, status and type codes as an immutable
 * value.
 */
package com.common.data.response

data class HsNumBeanRes(
    val category: Int,
    val description: String,
    val discountPrice: String,
    val id: Int,
    val level: Int,
    val number: String,
    val price: Double,
    val status: Int,
    val type: Int
)
