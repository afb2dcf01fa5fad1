/*
 * Wraps one page of typed records with counters and next-page flags.
 */
package com.common.data.response

data class DataPageBean<T>(
    val current: Int,
    val isNextPage: Boolean,
    val nextPage: Boolean,
    val pageSize: Int,
    val records: List<T>,
    val total: Int,
    val totalPages: Int
)
