/*
 * Groups a list of message beans under one time string; being Serializable, it can go where Java
 * serialization is used, though that succeeds only if the list's contents serialize too.
 */
package com.talratra.heisu.data.response;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class MyTUIMessageBeanGroup implements Serializable {
    private String time;
    private List<TUIMessageBean> tuiMessageBeans;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<TUIMessageBean> getTuiMessageBeans() {
        return tuiMessageBeans;
    }

    public void setTuiMessageBeans(List<TUIMessageBean> tuiMessageBeans) {
        this.tuiMessageBeans = tuiMessageBeans;
    }
}
