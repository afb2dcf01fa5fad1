/*
 * Holds a message string, readable only through getMsg after construction.
 */
package com.common.data.event;

public class ToastBean {
    public ToastBean(String msg){
        this.msg=msg;
    }
    String msg;

    public String getMsg() {
        return msg;
    }
}
