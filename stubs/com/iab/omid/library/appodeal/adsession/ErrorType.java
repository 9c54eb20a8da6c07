// Stand-in for OMID's ad session error types.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
