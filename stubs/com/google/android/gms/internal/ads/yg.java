// Stand-in for an R8-made class in Google Mobile Ads' internal package: a monitor whose c() tells its listener of a change.
package com.google.android.gms.internal.ads;

public final class yg {
    private final Runnable listener;

    public yg(Runnable listener) {
        this.listener = listener;
    }

    public void c() {
        listener.run();
    }
}
