package io.bidmachine.media3.datasource;

/** An HTTP response with a failing status code (c). */
public final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int c;

    public InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode, null, 1);
        c = responseCode;
    }
}
