/*
 * Holds the URL the privacy sheet shows and prints it for logs.
 */
package io.bidmachine.rendering.model;

/**
 * What the privacy sheet shows.
 */
public final class PrivacySheetParams {
    public final String url;

    public PrivacySheetParams(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // For url "x" this gives "PrivacySheetParams{x}".
        return "PrivacySheetParams{" + url + "}";
    }
}
