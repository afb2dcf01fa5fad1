/*
 * Response giving an account's health level and score.
 */
package com.common.data.response;

import java.math.BigDecimal;

public class AccountHealthAssessRes {

    //1-差；2-低；3-良；4-高；5-极高
    public int healthLevel;

    /**
     * BigDecimal keeps the score's decimal digits exactly, unlike a double; the level is held
     * apart as a public int.
     */
    private BigDecimal healthScore;


    public int getHealthLevel() {
        return healthLevel;
    }

    public void setHealthLevel(int healthLevel) {
        this.healthLevel = healthLevel;
    }

    public BigDecimal getHealthScore() {
        return healthScore;
    }

    public void setHealthScore(BigDecimal healthScore) {
        this.healthScore = healthScore;
    }
}
