package io.bidmachine.ads.networks.gam_dynamic;

/** The adapter callback handed to a waterfall. */
public interface AdapterCallback extends AdapterListener {
}
