/*
 * Holder for a nickname and a figureurl2 string, read from JSON with Gson.
 */
package com.common.data.response;

import com.google.gson.annotations.SerializedName;

public class QQUserInfoRes {

    private String nickname;
    /**
     * Gson maps the JSON key figureurl_2 to figureurl2; without this annotation the field would
     * stay null.
     */
    @SerializedName("figureurl_2")
    private String figureurl2;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureurl2() {
        return figureurl2;
    }

    public void setFigureurl2(String figureurl2) {
        this.figureurl2 = figureurl2;
    }
}
