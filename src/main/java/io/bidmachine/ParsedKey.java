package io.bidmachine;

import io.bidmachine.utils.OffsetContext;

/**
 * Receives the outcome of an auction request.
 */
public interface ParsedKey {
    void handleAdResponse(AdResponse adResponse);

    void onAuctionFailed(OffsetContext error);
}
