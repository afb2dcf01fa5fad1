/*
 * Carries one coverUrl string, which is null until setCoverUrl stores a value.
 */
package com.common.data.response;

public class CircleCoverRes {

    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
