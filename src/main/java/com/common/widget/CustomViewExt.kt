/*
 * Sets a RecyclerView's layout manager, adapter and nested-scrolling flag in one call, then
 * returns the same view for chaining.
 */
package com.common.widget

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
    return this
}
