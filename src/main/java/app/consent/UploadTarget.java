package app.consent;

import java.util.Map;

/** Where a batch goes: the upload URL and the request headers. */
public final class UploadTarget {
    public final String url;
    public final Map<String, String> headers;

    public UploadTarget(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
