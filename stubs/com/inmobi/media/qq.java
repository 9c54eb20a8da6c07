// Stand-in for InMobi's web asset cache: keeps what it is handed.
package com.inmobi.media;

public class qq {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(com.inmobi.media.core.config.models.AdConfig.WebAssetCacheConfig a0, qq a1, android.content.Context a2) {
        last = new Object[]{a0, a1, a2};
    }
}
