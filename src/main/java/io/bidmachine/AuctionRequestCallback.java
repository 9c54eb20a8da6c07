package io.bidmachine;

/**
 * Hands an auction's outcome to the ad request that started it.
 */
public final class AuctionRequestCallback implements AuctionCallback {
    public final AdRequest adRequest;
    public final Object requestData;
    public final String auctionUrl;

    public AuctionRequestCallback(AdRequest adRequest, Object requestData, String auctionUrl) {
        this.adRequest = adRequest;
        this.requestData = requestData;
        this.auctionUrl = auctionUrl;
    }
}
