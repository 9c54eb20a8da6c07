package io.bidmachine.ads.networks.gam_dynamic;

/** An ad adapter of the GAM dynamic network. */
public interface AdAdapter {
}
