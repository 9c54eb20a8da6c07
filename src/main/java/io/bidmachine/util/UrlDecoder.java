/*
 * Decodes URL-encoded text as UTF-8: plus signs become spaces and percent escapes become
 * characters.
 */
package io.bidmachine.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes URL-encoded query values.
 */
public final class UrlDecoder {

    private UrlDecoder() {
    }

    public static String decode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }
}
