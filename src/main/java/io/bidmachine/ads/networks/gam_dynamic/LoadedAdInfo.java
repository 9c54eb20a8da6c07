package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** What a loaded ad tells of itself: its estimated price and the network's response info. */
public final class LoadedAdInfo {
    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    public final String adResponse;

    public LoadedAdInfo(Waterfall.Result.EstimatedPrice estimatedPrice, String adResponse) {
        this.estimatedPrice = estimatedPrice;
        this.adResponse = adResponse;
    }
}
