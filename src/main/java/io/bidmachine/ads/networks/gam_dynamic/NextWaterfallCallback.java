/*
 * Passes a server request's outcome to a WaterfallLoaderHelper. Success stores the reply as the
 * helper's next configuration, while a failure or a cancel records a message through fail.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.core.ServerRequest;
import io.bidmachine.protobuf.Waterfall;

/** Hands the server's reply to a posted waterfall result on to the helper. */
public final class NextWaterfallCallback implements ServerRequest.Callback, ServerRequest.CancelCallback {
    private final WaterfallLoaderHelper helper;

    public NextWaterfallCallback(WaterfallLoaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(ServerRequest request, Object result) {
        // The request must deliver a Waterfall.Configuration; the volatile field makes it visible
        // to threads that later read the helper.
        helper.nextConfiguration = (Waterfall.Configuration) result;
    }

    @Override
    public void onFail(ServerRequest request, Throwable error) {
        helper.fail("Request next waterfall failed (" + error + ")");
    }

    @Override
    public void onCanceled(ServerRequest request) {
        helper.fail("Request next waterfall canceled");
    }
}
