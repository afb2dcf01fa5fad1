/*
 * Holds openid, nickname and headimgurl strings, each stored and returned unchanged; with Gson's
 * default naming each field reads the JSON key of the same name, so no annotations are needed.
 */
package com.common.data.response;

public class WxUserInfoRes {

    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
