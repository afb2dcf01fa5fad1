/*
 * Pairs one Amount with one Rules value in an immutable data class.
 */
package com.common.data.response

data class WithdrawalRulesRes(
    val amount: Amount,
    val rules: Rules
)
