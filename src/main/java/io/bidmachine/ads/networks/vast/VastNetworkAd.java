package io.bidmachine.ads.networks.vast;

import io.bidmachine.iab.vast.activity.p_2;

/** The VAST network's ad; g is the player that shows it. */
public class VastNetworkAd {
    public p_2 g;
}
