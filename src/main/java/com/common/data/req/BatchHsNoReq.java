/*
 * Wraps one list of user ids; setUserIds keeps the given list reference and accepts null.
 */
package com.common.data.req;

import java.util.List;

public class BatchHsNoReq {

    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
