package io.bidmachine.ads.networks.gam_dynamic;

/** Where a waterfall's events go. */
public interface WaterfallEventSink {
}
