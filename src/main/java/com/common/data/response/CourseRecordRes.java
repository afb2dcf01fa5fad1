/*
 * Stores one page of Record entries and whether another page follows.
 */
package com.common.data.response;

import java.util.List;

public class CourseRecordRes {

    private List<Record> records;
    /**
     * Nullable Boolean; unboxing it in a condition while it is null throws NullPointerException.
     */
    private Boolean isNextPage;

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public Boolean getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(Boolean isNextPage) {
        this.isNextPage = isNextPage;
    }
}
