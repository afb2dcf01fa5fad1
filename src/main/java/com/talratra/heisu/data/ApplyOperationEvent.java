/*
 * Carries an int type together with one friend-application response; both are fixed at
 * construction and read back through the two getters.
 */
package com.talratra.heisu.data;

import com.common.data.response.FriendApplyRes;

public class ApplyOperationEvent {
    private int type;

    public ApplyOperationEvent(int type, FriendApplyRes applicationBean) {
        this.type = type;
        friendApplyRes = applicationBean;
    }

    public int getType() {
        return type;
    }

    private FriendApplyRes friendApplyRes;

    public FriendApplyRes getFriendApplicationBean() {
        return friendApplyRes;
    }
}
