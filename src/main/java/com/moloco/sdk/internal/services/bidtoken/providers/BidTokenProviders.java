package com.moloco.sdk.internal.services.bidtoken.providers;

/** Bid token providers: the main one and the fallback used when it has no token. */
public final class BidTokenProviders {
    private final boolean fallback;

    private BidTokenProviders(boolean fallback) {
        this.fallback = fallback;
    }

    public boolean isFallback() {
        return fallback;
    }

    public static final class Factory {
        public static BidTokenProviders createProvider() {
            return new BidTokenProviders(false);
        }

        public static BidTokenProviders createFallbackProvider() {
            return new BidTokenProviders(true);
        }
    }
}
