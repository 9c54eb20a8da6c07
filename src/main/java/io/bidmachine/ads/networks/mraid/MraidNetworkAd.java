package io.bidmachine.ads.networks.mraid;

import io.bidmachine.iab.mraid.y_2;

/** The MRAID network's ad; b is the MRAID ad it shows. */
public class MraidNetworkAd {
    public y_2 b;
}
