package io.bidmachine.ads.networks.gam_dynamic;

/** A waterfall request of a GAM ad unit, known by its tag (d) in the log. */
public final class b0 {
    public final String d;

    public b0(String tag) {
        d = tag;
    }
}
