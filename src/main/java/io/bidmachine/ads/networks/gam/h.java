package io.bidmachine.ads.networks.gam;

import java.util.EnumMap;
import java.util.Map;

import io.bidmachine.AdsFormat;

/**
 * Ads of Google Ad Manager kept by format and key; {@link #c} guards {@link #b}.
 */
public class h {
    public final Map<AdsFormat, Map<Object, Object>> b = new EnumMap<>(AdsFormat.class);
    public final Object c = new Object();
}
