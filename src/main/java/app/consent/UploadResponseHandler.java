/*
 * Sends one HTTP POST on whatever thread runs it and always ends with a single callback call
 * carrying what it got. run opens the connection, streams the body, and reads the status, headers
 * and body. It then disconnects in finally before calling back, so the connection is closed by the
 * time the callback sees the result.
 */
package app.consent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts one batch to url with the given headers on the event queue, then hands the status, any
 * failure, the response body and headers to the callback. A status outside 200 to 299 reaches it
 * as an error.
 */
public final class UploadResponseHandler implements Runnable {
    private final String appId;
    private final URL url;
    private final byte[] body;
    private final Map<String, String> headers;
    private final ErrorCallback callback;

    public UploadResponseHandler(BatchUploader uploader, String appId, URL url, byte[] body, Map<String, String> headers, ErrorCallback callback) {
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        // These stay at 0 and null when an IOException hits before a response arrives, for example
        // a failed connect.
        int status = 0;
        Throwable failure = null;
        byte[] response = null;
        Map<String, java.util.List<String>> responseHeaders = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // The exact length is fixed up front, so the body is streamed rather than buffered
            // whole.
            connection.setFixedLengthStreamingMode(body.length);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            status = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            // Statuses below 400 carry their body on the input stream and others on the error
            // stream; a 404 still yields its error body, and the check below adds the failure.
            response = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status < 200 || status >= 300) {
                failure = new IOException("Upload of " + appId + " failed with HTTP " + status);
            }
        } catch (IOException e) {
            failure = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // This call is outside the try, so an exception thrown by the callback is not caught here.
        callback.onError(url.toString(), status, failure, response, responseHeaders);
    }

    private static byte[] read(InputStream in) throws IOException {
        // getErrorStream can return null when there is no body; that case becomes an empty array
        // rather than null.
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
