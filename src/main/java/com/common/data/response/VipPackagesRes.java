/*
 * Holds one package: id, packageName, and coinCount and price as doubles, each stored as given.
 */
package com.common.data.response;

public class VipPackagesRes {

    private String id;
    private String packageName;
    private double coinCount;
    /**
     * price and coinCount are binary doubles, so decimal amounts such as 0.1 are not held exactly;
     * both read 0.0 when unset.
     */
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(double coinCount) {
        this.coinCount = coinCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
