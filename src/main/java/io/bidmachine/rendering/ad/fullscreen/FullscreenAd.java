package io.bidmachine.rendering.ad.fullscreen;

/** A full-screen rendered ad and its listener c. */
public class FullscreenAd {
    public com.google.android.gms.internal.ads.i42 c;
}
