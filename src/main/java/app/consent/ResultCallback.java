/*
 * Single-method callback taking a status code, throwable and raw data bytes.
 */
package app.consent;

public interface ResultCallback {
    void onResult(int status, Throwable t, byte[] data);
}
