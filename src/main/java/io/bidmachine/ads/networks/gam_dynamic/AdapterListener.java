package io.bidmachine.ads.networks.gam_dynamic;

/** The adapter side that the ads a waterfall creates report to. */
public interface AdapterListener {
}
