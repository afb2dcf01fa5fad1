/*
 * Holds a tips message string, either passed in or defaulted.
 */
package com.common.data.event;

public class LogoutEvent {
    String tips;

    public LogoutEvent(String tips) {
        this.tips=tips;
    }

    /**
     * Without an argument, tips is set to a fixed Chinese message, so getTips never returns null
     * on this path.
     */
    public LogoutEvent() {
        this.tips="您的登录状态已过期，请重新登录";

    }

    public String getTips() {
        return tips;
    }

    /**
     * Tips remains mutable after construction, so a receiver can replace the message.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }
}
