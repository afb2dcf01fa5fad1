/*
 * One page of SensitiveWordRes records plus a boolean telling whether another page follows.
 */
package com.common.data.response;

import java.util.List;

public class SensitiveWordsPageRes {

    private List<SensitiveWordRes> records;
    /**
     * The accessors name the property nextPage while the field is isNextPage, so a field-based
     * mapper such as Gson expects the JSON key isNextPage.
     */
    private boolean isNextPage;

    public List<SensitiveWordRes> getRecords() {
        return records;
    }

    public void setRecords(List<SensitiveWordRes> records) {
        this.records = records;
    }

    public boolean isNextPage() {
        return isNextPage;
    }

    public void setNextPage(boolean isNextPage) {
        this.isNextPage = isNextPage;
    }
}
