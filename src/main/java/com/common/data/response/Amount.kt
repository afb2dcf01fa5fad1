/*
 * Immutable value class pairing the integers availableAmount and pendingAmount, compared field by
 * field.
 */
package com.common.data.response

data class Amount(
    val availableAmount: Int,
    val pendingAmount: Int
)
