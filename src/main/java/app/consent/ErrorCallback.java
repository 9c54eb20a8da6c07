/*
 * Single-method callback taking a URL, status, throwable, raw body and headers.
 */
package app.consent;

import java.util.Map;

public interface ErrorCallback {
    void onError(String url, int status, Throwable t, byte[] responseBody, Map headers);
}
