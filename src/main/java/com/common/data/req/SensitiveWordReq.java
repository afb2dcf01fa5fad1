/*
 * Holds one sensitive word with its config id, config type and match type.
 */
package com.common.data.req;

public class SensitiveWordReq {

    /**
     * The three int fields default to 0, so an unset configId, configType or matchType cannot be
     * told apart from an explicit 0.
     */
    private int configId;
    private int configType;
    private String word;
    private int matchType;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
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
