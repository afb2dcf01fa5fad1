// Stand-in for the AnyThink (TopOn) mediation SDK: how the host tells a bidding ad the outcome.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double winnerPrice, double secondPrice, Map<String, Object> eventMessage);

    void notifyBidLoss(String winnerSsp, double winnerPrice, Map<String, Object> eventMessage);

    void notifyBidDisplay(boolean winnerDisplay, double winnerBidPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
