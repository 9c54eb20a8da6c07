package io.bidmachine.iab.mraid;

import io.bidmachine.iab.b_2;

/**
 * An MRAID ad view: its full-screen ad listener, the content it loads (c), the content loaded last
 * and whether its load finished.
 */
public class MraidAdView {
    public static int z;
    public b_2 listener;
    public String c;
    public volatile String content;
    public volatile boolean loaded;

    /** Loads the content, then runs the callback. */
    public void a(Runnable onLoaded, String content) {
        this.content = content;
        onLoaded.run();
    }

    public void b(b_2 listener) {
        this.listener = listener;
    }
}
