package io.bidmachine;

/**
 * Tells the network ad units which of them won the auction.
 */
public class NetworkAdUnitManager {
    public Object auctionResult;
    public boolean auctionCleared;

    public void notifyNetworkAuctionResult(Object winner) {
        auctionResult = winner;
        auctionCleared = false;
    }

    public void notifyNetworkClearAuction() {
        auctionResult = null;
        auctionCleared = true;
    }
}
