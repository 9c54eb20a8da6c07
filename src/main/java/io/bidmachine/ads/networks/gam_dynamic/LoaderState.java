package io.bidmachine.ads.networks.gam_dynamic;

import java.util.concurrent.atomic.AtomicBoolean;

/** One waterfall's state: done once a unit loaded, and the helper that asked for it. */
public final class LoaderState {
    public final WaterfallLoaderHelper helper;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public LoaderState(WaterfallLoaderHelper helper) {
        this.helper = helper;
    }
}
