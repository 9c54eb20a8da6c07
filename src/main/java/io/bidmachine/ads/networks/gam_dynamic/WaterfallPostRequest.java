package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** POSTs a waterfall's result to the refresh URL. */
public final class WaterfallPostRequest extends io.bidmachine.core.ServerRequest {
    public WaterfallPostRequest(String url, Waterfall.Result result, int timeout) {
        super(url, "POST", result, timeout, new WaterfallRequest());
    }
}
