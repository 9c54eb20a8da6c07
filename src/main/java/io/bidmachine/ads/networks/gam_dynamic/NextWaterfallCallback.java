package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.core.i;
import io.bidmachine.protobuf.Waterfall;

/** Hands the server's reply to a posted waterfall result on to the helper. */
public final class NextWaterfallCallback implements i.Callback, i.CancelCallback {
    private final WaterfallLoaderHelper helper;

    public NextWaterfallCallback(WaterfallLoaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(i request, Object result) {
        helper.nextConfiguration = (Waterfall.Configuration) result;
    }

    @Override
    public void onFail(i request, Throwable error) {
        helper.fail("Request next waterfall failed (" + error + ")");
    }

    @Override
    public void onCanceled(i request) {
        helper.fail("Request next waterfall canceled");
    }
}
