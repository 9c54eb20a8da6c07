// Stand-in for OMID's ad session: keeps the registered ad view.
package com.iab.omid.library.appodeal.adsession;

public class AdSession {
    public volatile android.view.View adView;

    public void registerAdView(android.view.View view) {
        this.adView = view;
    }
}
