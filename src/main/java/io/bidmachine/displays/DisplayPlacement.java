package io.bidmachine.displays;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

/** A display placement: its ad type (c) and content type (d). */
public final class DisplayPlacement {
    public final AdsType c;
    public final AdContentType d;

    public DisplayPlacement(AdsType adsType, AdContentType contentType) {
        c = adsType;
        d = contentType;
    }
}
