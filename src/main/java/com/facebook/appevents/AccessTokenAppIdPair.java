package com.facebook.appevents;

/**
 * An access token and app id pair.
 */
public final class AccessTokenAppIdPair {
}
