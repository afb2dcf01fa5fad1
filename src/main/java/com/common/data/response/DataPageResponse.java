/*
 * Generic page wrapper whose content of type T comes from the JSON key "datas", with a flag read
 * from the key "isNextPage".
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataPageResponse<T> implements Serializable {


    @SerializedName("datas")
    private T content;

    /**
     * The flag is a boxed Boolean, so getNextPage returns null when the key is absent. Unboxing
     * that null to boolean throws.
     */
    @SerializedName("isNextPage")
    private Boolean isNextPage;


    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public Boolean getNextPage() {
        return isNextPage;
    }

    public void setNextPage(Boolean nextPage) {
        isNextPage = nextPage;
    }
}
