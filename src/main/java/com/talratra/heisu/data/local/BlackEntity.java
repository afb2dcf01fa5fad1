package com.talratra.heisu.data.local;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable section of the contact list: its name, its size and its contacts.
 */
public class BlackEntity {

    private String name;
    private int count;
    private List<ContactItemBean> contactItemBeanList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ContactItemBean> getContactItemBeanList() {
        return contactItemBeanList;
    }
}
