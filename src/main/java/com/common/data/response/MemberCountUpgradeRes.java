/*
 * Describes one member-count upgrade option as a Serializable bean of plain fields, with getters
 * and setters that only read and write them.
 */
package com.common.data.response;

import java.io.Serializable;

public class MemberCountUpgradeRes implements Serializable {

    private String id;
    private int upgradeType;
    private int memberCount;
    /**
     * price is a double, so it holds binary fractions, and sums of prices can pick up rounding
     * error.
     */
    private double price;
    /**
     * The accessor pair for this boolean is isIsUpgrade and setIsUpgrade, while a field-name
     * mapper such as Gson still uses the key isUpgrade.
     */
    private boolean isUpgrade;
    private int coinCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }
}
