// Stand-in for the Facebook SDK's AccessToken: a Facebook access token.
package com.facebook;

/**
 * A Facebook access token.
 */
public final class AccessToken {
    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);
    }
}
