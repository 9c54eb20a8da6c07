package io.bidmachine.ads.networks.adaptiverendering.measurer;

/** An ad view measurer: its log tag a and OMID session e. */
public class d {
    public final io.bidmachine.utils.i a = new io.bidmachine.utils.i("AdaptiveRenderingMeasurer");
    public volatile com.iab.omid.library.appodeal.adsession.AdSession e;
}
