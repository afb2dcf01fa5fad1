// Stand-in for the OSET ad SDK: the outcome of a bidding round, reported to the ad.
package com.kc.openset.ad.bid;

public class BidAdInfo {
    private int price;
    private String adnName;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    @Override
    public String toString() {
        return adnName + "@" + price;
    }
}
