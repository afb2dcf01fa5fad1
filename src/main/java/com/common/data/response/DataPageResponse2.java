/*
 * Generic page wrapper pairing content of type T with a nullable next-page flag. Java
 * serialization of it succeeds only if the content is serializable or null.
 */
package com.common.data.response;

import java.io.Serializable;

public class DataPageResponse2<T> implements Serializable {

    private T content;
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

    public void setNextPage(Boolean isNextPage) {
        this.isNextPage = isNextPage;
    }
}
