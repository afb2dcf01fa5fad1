/*
 * Carries a group ID and a sequence ID together as one public value pair.
 */
package com.common.data.event;

public class AdminRevokeMsgEvent {
    public String seqId;
    public String groupId;
    /**
     * The parameters come group first, then sequence, while the fields are declared the other way
     * round.
     */
    public AdminRevokeMsgEvent(String groupId, String seqId) {
        this.seqId = seqId;
        this.groupId=groupId;
    }
}
