/*
 * Holds one resourceUrl string, stored and returned as given, null until set.
 */
package com.common.data.response;

public class TutorialRes {

    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
