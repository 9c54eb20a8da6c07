// Stand-in for the Facebook SDK's AccessTokenAppIdPair: an access token and app id pair.
package com.facebook.appevents;

/**
 * An access token and app id pair.
 */
public final class AccessTokenAppIdPair {
}
