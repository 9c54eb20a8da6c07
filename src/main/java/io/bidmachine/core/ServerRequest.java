/*
 * Performs one HTTP exchange off the caller's thread. request(executor) hands execute to the
 * executor, which opens the connection, lets the RequestBinder set headers and supply body bytes,
 * checks for a 2xx status, reads the whole reply and has the binder turn it into a result. The
 * result, or any thrown error, then goes to the Callback unless cancel() ran first. Set the
 * callback before request, because execute reads it only after the exchange ends.
 */
package io.bidmachine.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * One HTTP request: the binder writes the body and reads the reply; the callback hears the result.
 */
public class ServerRequest {
    public interface Callback {
        void onSuccess(ServerRequest request, Object result);

        void onFail(ServerRequest request, Throwable error);
    }

    public interface CancelCallback {
        void onCanceled(ServerRequest request);
    }

    public final String url;
    public final String method;
    public final Object body;
    public final int timeout;
    public final RequestBinder binder;
    /**
     * Volatile because the setters and cancel() may run on another thread while execute reads
     * these fields on the executor's thread.
     */
    private volatile Callback callback;
    private volatile CancelCallback cancelCallback;
    private volatile boolean canceled;

    public ServerRequest(String url, String method, Object body, int timeout, RequestBinder binder) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.timeout = timeout;
        this.binder = binder;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * The flag is set before the cancel callback runs, so an exchange still on the executor skips
     * its success or fail callback. A connection that is already open is not interrupted.
     */
    public void cancel() {
        canceled = true;
        CancelCallback cb = cancelCallback;
        if (cb != null) {
            cb.onCanceled(this);
        }
    }

    public void request(Executor executor) {
        executor.execute(this::execute);
    }

    private void execute() {
        // A request canceled before the executor reaches it sends nothing and reports nothing.
        if (canceled) {
            return;
        }
        Object result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            binder.prepareHeaders(this, connection);
            byte[] data = binder.obtainData(this, connection, body);
            // A null body from the binder, which is what the default obtainData returns, sends the
            // request with no output stream.
            if (data != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200..299, for example 404 or 500, is thrown here and reaches
            // onFail without the reply body being read.
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            result = binder.createSuccessResult(this, connection, bytes.toByteArray());
        } catch (Throwable t) {
            Callback cb = callback;
            if (cb != null && !canceled) {
                cb.onFail(this, t);
            }
            return;
        }
        Callback cb = callback;
        if (cb != null && !canceled) {
            cb.onSuccess(this, result);
        }
    }
}
