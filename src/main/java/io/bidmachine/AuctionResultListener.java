package io.bidmachine;

import io.bidmachine.utils.SdkError;

/**
 * Receives the outcome of an auction request.
 */
public interface AuctionResultListener {
    void handleAdResponse(AdResponse adResponse);

    void onAuctionFailed(SdkError error);
}
