/*
 * Holds one word with an int id and an int matchType, each stored as given.
 */
package com.common.data.response;

public class SensitiveWordRes {

    private int id;
    private String word;
    /**
     * matchType reads 0 when unset; its codes are not defined here.
     */
    private int matchType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
