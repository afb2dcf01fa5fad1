/*
 * Holds a type code and an ID string, with two invite fields left unset.
 */
package com.common.data.event;

public class FindGroupOrUserEvent {
    /**
     * Sets only type and imId, so inviteId and inviteNickname stay null until assigned directly.
     */
    public FindGroupOrUserEvent(int type,String im) {
        this.imId=im;
        this.type=type;
    }

    public int type;
    public String imId;
    public String inviteId;
    public String inviteNickname;
}
