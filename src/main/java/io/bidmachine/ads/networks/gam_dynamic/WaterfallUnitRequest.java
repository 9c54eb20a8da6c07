package io.bidmachine.ads.networks.gam_dynamic;

/** A waterfall request of a GAM ad unit, known by its tag (d) in the log. */
public final class WaterfallUnitRequest {
    public final String d;

    public WaterfallUnitRequest(String tag) {
        d = tag;
    }
}
