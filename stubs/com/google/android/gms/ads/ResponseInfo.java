// Stand-in for Google Mobile Ads' ResponseInfo: the response id.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public String toString() {
        return "{\"Response ID\":\"" + responseId + "\"}";
    }
}
