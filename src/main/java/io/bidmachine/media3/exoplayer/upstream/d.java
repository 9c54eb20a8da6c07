package io.bidmachine.media3.exoplayer.upstream;

/** Hears network type changes for the bandwidth meter (a). */
public final class d {
    public final e a;

    public d(e meter) {
        this.a = meter;
    }
}
