package com.common.data.event;

/**
 * Posted when a circle post changes; type 0 deleted, 1 like changed, 99 published.
 */
public class CircleEvent {

    public int type;
    public String postId;

    public CircleEvent(int type) {
        this.type = type;
    }

    public CircleEvent(int type, String postId) {
        this.type = type;
        this.postId = postId;
    }
}
