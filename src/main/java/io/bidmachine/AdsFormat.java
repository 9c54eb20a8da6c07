package io.bidmachine;

/** An ad format as the server names it, with its ad type. */
public enum AdsFormat {
    Banner("banner", AdsType.Banner),
    Interstitial("interstitial", AdsType.Interstitial),
    Rewarded("rewarded", AdsType.Rewarded),
    Native("native", AdsType.Native);

    private final String remoteName;
    private final AdsType adsType;

    AdsFormat(String remoteName, AdsType adsType) {
        this.remoteName = remoteName;
        this.adsType = adsType;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public AdsType getAdsType() {
        return adsType;
    }
}
