/*
 * Immutable value; date windows, minimum amount and fee rate are all plain strings.
 */
package com.common.data.response

data class Rules(
    val applyEndDate: String,
    val applyStartDate: String,
    val minAmount: String,
    val receiveEndDate: String,
    val receiveStartDate: String,
    val transactionFeeRate: String
)
