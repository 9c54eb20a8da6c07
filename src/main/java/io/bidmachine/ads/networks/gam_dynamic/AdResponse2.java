package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** What a loaded ad tells of itself: its estimated price and the network's response info. */
public final class AdResponse2 {
    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    public final String adResponse;

    public AdResponse2(Waterfall.Result.EstimatedPrice estimatedPrice, String adResponse) {
        this.estimatedPrice = estimatedPrice;
        this.adResponse = adResponse;
    }
}
