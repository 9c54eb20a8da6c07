package io.bidmachine.media3.datasource;

/** An HTTP response of a content type that is not accepted. */
public final class t_2 extends HttpDataSourceException {
    public t_2(String contentType) {
        super("Invalid content type: " + contentType, null, 1);
    }
}
