package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.AdExtension;

/**
 * WaterfallLoader casts its event sink to this type, so any other WaterfallEventSink passed there
 * would fail.
 */
public final class WaterfallEventTracker extends io.bidmachine.media3.extractor.mp4.k_2 implements WaterfallEventSink {

    public WaterfallEventTracker(AdExtension.EventConfiguration config) {
        super(config);
    }
}
