package io.bidmachine;

import io.bidmachine.utils.OffsetContext;

/**
 * An ad request in flight; it keeps the auction outcome the SDK hands it.
 */
public class AdRequest {
    public String auctionUrl;
    public AdResponse adResponse;
    public OffsetContext error;
    public Object failedRequestData;

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void processApiRequestSuccess(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public void processApiRequestLoadedFail(Object requestData, OffsetContext error) {
        this.failedRequestData = requestData;
        this.error = error;
    }
}
