package com.talratra.heisu.data.response;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A named section of the user's groups (pinned, created, managed, joined) and the groups in it.
 */
public class MyGroupOutRes {

    private String name;
    private List<ContactItemBean> contactItemBeans = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ContactItemBean> getContactItemBeans() {
        return contactItemBeans;
    }
}
