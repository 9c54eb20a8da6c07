/*
 * Static create returns a new BidTokenService on every call.
 */
package com.moloco.sdk.internal.services.bidtoken;

/** Serves bid tokens. */
public final class BidTokenService {
    public static BidTokenService create() {
        return new BidTokenService();
    }
}
