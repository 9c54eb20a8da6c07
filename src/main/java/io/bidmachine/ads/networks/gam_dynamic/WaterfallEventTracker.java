package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.AdExtension;

/**
 * WaterfallLoader casts its event sink to this type, so any other CompositeRecord passed there
 * would fail.
 */
public final class WaterfallEventTracker extends io.bidmachine.media3.extractor.mp4.k_2 implements CompositeRecord {

    public WaterfallEventTracker(AdExtension.EventConfiguration config) {
        super(config);
    }
}
