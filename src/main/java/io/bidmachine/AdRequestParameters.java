package io.bidmachine;

import java.util.Objects;

/**
 * What an ad request asks for: its ads type and placement.
 */
public class AdRequestParameters {
    private final AdsType adsType;
    private final String placementId;

    public AdRequestParameters(AdsType adsType, String placementId) {
        this.adsType = adsType;
        this.placementId = placementId;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    /** Whether a response to other would answer this request too. */
    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && adsType == other.adsType && Objects.equals(placementId, other.placementId);
    }
}
