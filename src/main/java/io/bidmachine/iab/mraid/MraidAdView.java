package io.bidmachine.iab.mraid;

import io.bidmachine.iab.b_2;

/** An MRAID ad view; here only its full-screen ad listener. */
public class MraidAdView {
    public static int z;
    public b_2 listener;

    public void b(b_2 listener) {
        this.listener = listener;
    }
}
