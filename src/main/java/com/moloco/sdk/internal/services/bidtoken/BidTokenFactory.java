/*
 * Static create returns a new BidTokenFactory on each call.
 */
package com.moloco.sdk.internal.services.bidtoken;

/** Builds bid tokens. */
public final class BidTokenFactory {
    public static BidTokenFactory create() {
        return new BidTokenFactory();
    }
}
