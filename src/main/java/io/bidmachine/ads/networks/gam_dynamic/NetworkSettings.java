package io.bidmachine.ads.networks.gam_dynamic;

/** The network's settings handed to an ad adapter. */
public interface NetworkSettings {
}
