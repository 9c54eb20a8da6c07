package io.bidmachine.media3.datasource;

import java.io.IOException;

/** An HTTP request failed while opening (b = 1), reading (2) or closing (3). */
public class HttpDataSourceException extends IOException {
    public final int b;

    public HttpDataSourceException(String message, Throwable cause, int type) {
        super(message, cause);
        b = type;
    }
}
