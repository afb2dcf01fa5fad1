/*
 * Holds a keyword entry as content text plus a match type string, both stored unchanged; nothing
 * here interprets the match type.
 */
package com.common.data.response;

public class ItemKeywordRes {

    private String content;
    private String matchType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }
}
