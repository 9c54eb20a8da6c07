package io.bidmachine;

/**
 * The party waiting for an auction's outcome.
 */
public interface AuctionCallback {
}
