// Stand-in for the WindMill (ToBid) mediation SDK: a client-bidding price.
package com.windmill.sdk.models;

public class BidPrice {
    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return price;
    }
}
