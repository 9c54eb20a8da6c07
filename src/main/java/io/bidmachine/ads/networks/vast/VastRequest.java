package io.bidmachine.ads.networks.vast;

import io.bidmachine.internal.InternalListener;

/**
 * A VAST ad request and whom it reports to.
 */
public class VastRequest {
    public InternalListener internalListener;
    public Object callbackHolder;
}
