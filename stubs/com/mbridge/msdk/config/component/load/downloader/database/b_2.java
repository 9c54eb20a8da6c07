// Stand-in for the Mintegral SDK's download record: its key and how many bytes are saved.
package com.mbridge.msdk.config.component.load.downloader.database;

/** A download's stored record: its key and how many bytes are saved. */
public final class b_2 {
    public final String a;
    public final long b;

    public b_2(String key, long downloadedBytes) {
        a = key;
        b = downloadedBytes;
    }
}
