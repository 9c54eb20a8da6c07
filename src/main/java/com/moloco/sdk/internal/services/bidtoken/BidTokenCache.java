package com.moloco.sdk.internal.services.bidtoken;

/** Cache of generated bid tokens. */
public final class BidTokenCache {
    public static BidTokenCache create() {
        return new BidTokenCache();
    }
}
