/*
 * Carries a union ID together with the inviter's ID and nickname.
 */
package com.common.data.event;

public class InviteJoinUnionEvent {

    /**
     * All three values are stored exactly as passed; no field is derived from another.
     */
    public InviteJoinUnionEvent(String unionId,String inviteId,String inviteNickname) {
        this.unionId=unionId;
        this.inviteId=inviteId;
        this.inviteNickname=inviteNickname;
    }
    public String unionId;
    public String inviteId;
    public String inviteNickname;
}
