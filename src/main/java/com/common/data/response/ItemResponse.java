package com.common.data.response;

/**
 * One choice of a select list: the code sent to the server and the name shown.
 */
public class ItemResponse {

    private String code;
    private String name;

    public ItemResponse(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
