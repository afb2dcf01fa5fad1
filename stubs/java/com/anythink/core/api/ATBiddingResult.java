// Stand-in for the AnyThink (TopOn) mediation SDK: a client-bidding answer.
package com.anythink.core.api;

public final class ATBiddingResult {
    private final double price;
    private final String token;
    private final ATBiddingNotice notice;
    private final ATAdConst.CURRENCY currency;

    private ATBiddingResult(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        this.price = price;
        this.token = token;
        this.notice = notice;
        this.currency = currency;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(price, token, notice, currency);
    }

    @Override
    public String toString() {
        return token + "@" + price + " " + currency;
    }
}
