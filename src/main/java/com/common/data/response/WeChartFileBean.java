/*
 * Holds a file's name, path and size, all as strings stored unchanged.
 */
package com.common.data.response;

public class WeChartFileBean {

    private String name;
    private String path;
    /**
     * size is text, not a number, so comparing or summing sizes needs parsing.
     */
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
