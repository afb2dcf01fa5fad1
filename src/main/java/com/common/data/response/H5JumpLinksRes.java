/*
 * Holds a single URL string, null until set.
 */
package com.common.data.response;

public class H5JumpLinksRes {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
