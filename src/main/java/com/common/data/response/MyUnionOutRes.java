/*
 * Holds a name, an int type and a list of MyGroupUnionRes entries, each exposed through a plain
 * getter and setter.
 */
package com.common.data.response;

import java.util.List;

public class MyUnionOutRes {

    private String name;
    private int type;
    /**
     * The list is stored and returned by reference and is null until set, so changes a caller
     * makes to it show through the getter.
     */
    private List<MyGroupUnionRes> myGroupUnionRes;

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

    public List<MyGroupUnionRes> getMyGroupUnionRes() {
        return myGroupUnionRes;
    }

    public void setMyGroupUnionRes(List<MyGroupUnionRes> myGroupUnionRes) {
        this.myGroupUnionRes = myGroupUnionRes;
    }
}
