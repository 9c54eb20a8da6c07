package io.bidmachine.core;

import java.net.URLConnection;

/**
 * Binds a request to HTTP: its headers, the body bytes, and the result read from the reply.
 */
public abstract class f {
    public void prepareHeaders(i request, URLConnection connection) {
    }

    public byte[] obtainData(i request, URLConnection connection, Object requestBody) throws Exception {
        return null;
    }

    public abstract Object createSuccessResult(i request, URLConnection connection, byte[] responseBytes)
            throws Exception;
}
