// Stand-in for InMobi's ad config with its web asset cache settings.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
