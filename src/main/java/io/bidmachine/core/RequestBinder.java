package io.bidmachine.core;

import java.net.URLConnection;

/**
 * Binds a request to HTTP: its headers, the body bytes, and the result read from the reply.
 */
public abstract class RequestBinder {
    public void prepareHeaders(ServerRequest request, URLConnection connection) {
    }

    public byte[] obtainData(ServerRequest request, URLConnection connection, Object requestBody) throws Exception {
        return null;
    }

    public abstract Object createSuccessResult(ServerRequest request, URLConnection connection, byte[] responseBytes)
            throws Exception;
}
