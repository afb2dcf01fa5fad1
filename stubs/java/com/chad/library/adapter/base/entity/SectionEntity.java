// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper:2.9): a header row or an item row.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
