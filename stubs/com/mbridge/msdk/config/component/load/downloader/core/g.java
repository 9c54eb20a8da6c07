// Stand-in for the Mintegral SDK's download core: waits on a latch for its stored record before it resumes.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b_2;

import java.util.concurrent.CountDownLatch;

/** A download that waits (on a latch) for its stored record before it resumes. */
public final class g {
    public volatile b_2 a;

    /** The stored record has been read: keep it and let the waiting download go on. */
    public static void a(g download, CountDownLatch latch, b_2 record) {
        download.a = record;
        latch.countDown();
    }
}
