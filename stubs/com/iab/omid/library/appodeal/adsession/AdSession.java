// Stand-in for an OMID ad session: keeps the registered ad view, the errors reported to it and whether it was finished.
package com.iab.omid.library.appodeal.adsession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSession {
    public final List<Object[]> errors = new CopyOnWriteArrayList<>();
    public boolean finished;
    public volatile android.view.View adView;

    public void registerAdView(android.view.View view) {
        this.adView = view;
    }

    public void error(ErrorType errorType, String message) {
        errors.add(new Object[] {errorType, message});
    }

    public void finish() {
        finished = true;
    }
}
