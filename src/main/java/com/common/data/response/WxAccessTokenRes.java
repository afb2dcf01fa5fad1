/*
 * Holds an access token and openid read from JSON with Gson.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

public class WxAccessTokenRes {

    /**
     * Gson maps the JSON key access_token to accessToken; openid needs no annotation because
     * Gson's default naming reads the key of the same name.
     */
    @SerializedName("access_token")
    private String accessToken;
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
