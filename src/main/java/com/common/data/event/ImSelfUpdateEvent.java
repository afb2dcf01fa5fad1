/*
 * Wraps one IM SDK full user info object in a public field.
 */
package com.common.data.event;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class ImSelfUpdateEvent {
    /**
     * The given object reference is kept as is; null is accepted without checks.
     */
    public ImSelfUpdateEvent(V2TIMUserFullInfo v2TIMUserFullInfo) {
        this.v2TIMUserFullInfo=v2TIMUserFullInfo;
    }

    public V2TIMUserFullInfo v2TIMUserFullInfo;
}
