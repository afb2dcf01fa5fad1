/*
 * Pairs a URL with a type string, both held in public fields.
 */
package com.common.data.event;

public class ImageAndVideoEvent {
    public String url;
    public ImageAndVideoEvent(String url,String type) {
        this.url=url;
        this.type=type;
    }

    public String type;
}
