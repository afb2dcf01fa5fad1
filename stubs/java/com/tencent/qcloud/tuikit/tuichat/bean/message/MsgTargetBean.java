// Stand-in of the chat UI kit (TUIChat): a user (type 1, shown as "@name") or group (type 2, "/name") named in a text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class MsgTargetBean implements Serializable {
    private String id;
    private String name;
    private int type;

    public MsgTargetBean() {
    }

    public MsgTargetBean(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
