package com.common.data.event;

import java.util.Map;

/**
 * Carries the fields of a group-invite message that the user tapped.
 */
public class InviteJoinGroupEvent {

    private final Map<String, String> data;

    public InviteJoinGroupEvent(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
