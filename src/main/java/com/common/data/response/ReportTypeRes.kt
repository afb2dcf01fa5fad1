/*
 * Immutable report category with name, description and integer sort order.
 */
package com.common.data.response

data class ReportTypeRes(
    val description: String,
    val id: Int,
    val name: String,
    val sortOrder: Int
)
